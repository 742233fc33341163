/*
 * Tests the entry search: free text matched against notes and tags, a tag preset by
 * EntrySearchActivity.startWithTag, and the empty state. storeEntries() prepares an older entry
 * with a note and a newer entry linked to the Sport tag, so that one query can hit each of them
 * through a different field. RecyclerView rows only exist after measure and layout, so open() and
 * row() force both before view holders are read.
 */
package com.faltenreich.diaguard.feature.entry.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.faltenreich.diaguard.DiaguardApplication;
import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.entry.edit.EntryEditActivity;
import com.faltenreich.diaguard.shared.data.database.entity.BloodSugar;
import com.faltenreich.diaguard.shared.data.database.entity.Entry;
import com.faltenreich.diaguard.shared.data.database.entity.EntryTag;
import com.faltenreich.diaguard.shared.data.database.entity.Tag;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.EntryLinkDao;
import unnamed.MeasurementDaoTest;
import unnamed.TagDao;

@RunWith(RobolectricTestRunner.class)
public class EntrySearchFragmentTest {

    private Entry older;
    private Entry newer;
    private Tag sport;

    @Before
    public void storeEntries() throws Exception {
        ((DiaguardApplication) RuntimeEnvironment.getApplication()).seedImport.get();
        // The note is set after store() and written again through createOrUpdate so that it
        // becomes part of the stored entry.
        older = MeasurementDaoTest.store(DateTime.now().minusDays(2), MeasurementDaoTest.measurement(new BloodSugar(), 95));
        older.setNote("Long walk in the park");
        unnamed.MeasurementDao.getInstance().createOrUpdate(older);
        newer = MeasurementDaoTest.store(DateTime.now().minusDays(1), MeasurementDaoTest.measurement(new BloodSugar(), 140));
        // Sport is looked up among the tags already present rather than created here.
        sport = TagDao.getInstance().getAll().stream().filter(tag -> tag.getName().equals("Sport")).findFirst().get();
        EntryTag link = new EntryTag();
        link.setEntry(newer);
        link.setTag(sport);
        EntryLinkDao.getInstance().createOrUpdate(link);
    }

    private static EntrySearchFragment open(Intent intent) {
        FragmentActivity activity = Robolectric.buildActivity(EntrySearchActivity.class, intent).setup().get();
        EntrySearchFragment fragment = (EntrySearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Measuring with zero specs and laying out at 1000 × 2000 gives the list a size, so it
        // binds rows that findViewHolderForAdapterPosition can return.
        fragment.list.measure(0, 0);
        fragment.list.layout(0, 0, 1000, 2000);
        return fragment;
    }

    private static String row(EntrySearchFragment fragment, int position) {
        // Layout is repeated because the adapter changes after every query, and new rows only
        // appear after another layout pass.
        fragment.list.measure(0, 0);
        fragment.list.layout(0, 0, 1000, 2000);
        return ((TextView) fragment.list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    @Test
    public void findsNotesAndTagsNewestFirstAndOpensAResult() {
        EntrySearchFragment fragment = open(new Intent(RuntimeEnvironment.getApplication(), EntrySearchActivity.class));
        fragment.searchView.editText.requestFocus();
        // WALK in capitals still finds the note, so matching ignores case, and the icon becomes
        // visible once the field holds text.
        fragment.searchView.setQuery("WALK");
        assertEquals(1, fragment.list.getAdapter().getItemCount());
        assertTrue(row(fragment, 0).contains("Long walk in the park"));
        assertEquals(View.VISIBLE, fragment.searchView.iconView.getVisibility());

        // The letter r occurs in both the note and the Sport tag, so both entries match, with the
        // newer 140 entry first.
        fragment.searchView.setQuery("r");
        assertEquals(2, fragment.list.getAdapter().getItemCount());
        assertTrue(row(fragment, 0).contains("140"));
        fragment.list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row click opens EntryEditActivity with the newer entry's id.
        Intent opened = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EntryEditActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(newer.getId(), opened.getLongExtra(EntryEditActivity.EXTRA_ENTRY_ID, 0));

        // Clicking the icon empties the result list.
        fragment.searchView.iconView.performClick();
        assertEquals(0, fragment.list.getAdapter().getItemCount());
    }

    @Test
    public void presetsATagFromStartWithTag() {
        android.app.Activity context = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // startWithTag is given a plain activity, and the intent it starts is then used to open
        // the search screen.
        EntrySearchActivity.startWithTag(context, sport);
        EntrySearchFragment fragment = open(shadowOf(context).getNextStartedActivity());
        // The tag's name is preset as the query, and it matches only the newer entry.
        assertEquals("Sport", fragment.searchView.getQuery());
        assertEquals(1, fragment.list.getAdapter().getItemCount());
        assertTrue(row(fragment, 0).contains("140"));
    }

    @Test
    public void showsTheEmptyTextForNoMatch() {
        EntrySearchFragment fragment = open(new Intent(RuntimeEnvironment.getApplication(), EntrySearchActivity.class));
        fragment.searchView.setQuery("nothing like this");
        assertEquals(0, fragment.list.getAdapter().getItemCount());
        // A query without matches shows the empty view and hides the progress view.
        assertEquals(View.VISIBLE, fragment.listEmptyView.getVisibility());
        assertEquals(View.GONE, fragment.progressView.getVisibility());
    }
}
