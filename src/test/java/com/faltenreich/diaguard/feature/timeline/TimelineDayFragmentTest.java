/*
 * Stores two readings this morning and one last night, then opens the timeline from the drawer. It
 * checks the day's table, entry list and chart, opens an entry, and pages back a day. The slot
 * helper reads one table cell as text by row and slot column.
 */
package com.faltenreich.diaguard.feature.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TableRow;
import android.widget.TextView;

import com.faltenreich.diaguard.MainActivity;
import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.dashboard.DashboardFragmentTest;
import com.faltenreich.diaguard.feature.entry.edit.EntryEditActivity;
import com.faltenreich.diaguard.shared.data.database.entity.BloodSugar;
import com.faltenreich.diaguard.shared.data.database.entity.Entry;
import com.faltenreich.diaguard.shared.data.database.entity.Insulin;
import com.google.android.material.navigation.NavigationView;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MeasurementDaoTest;

@RunWith(RobolectricTestRunner.class)
public class TimelineDayFragmentTest {

    private static String slot(TimelineDayFragment fragment, int row, int column) {
        // The column is offset by one because each row's first child comes before the slot cells.
        return ((TextView) ((TableRow) fragment.table.getChildAt(row)).getChildAt(column + 1)).getText().toString();
    }

    @Test
    public void showsADaysEntriesInSlotsAndListAndOpensThem() throws Exception {
        DateTime today = DateTime.now().withTimeAtStartOfDay();
        Entry morning = MeasurementDaoTest.store(today.withTime(7, 30, 0, 0), MeasurementDaoTest.measurement(new BloodSugar(), 110),
                MeasurementDaoTest.measurement(new Insulin(), 4, 1, 0));
        MeasurementDaoTest.store(today.withTime(6, 10, 0, 0), MeasurementDaoTest.measurement(new BloodSugar(), 130));
        MeasurementDaoTest.store(today.minusDays(1).withTime(21, 0, 0, 0), MeasurementDaoTest.measurement(new BloodSugar(), 90));

        MainActivity activity = DashboardFragmentTest.launch();
        activity.onNavigationItemSelected(((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.nav_timeline));
        TimelineDayFragment fragment = (TimelineDayFragment) DashboardFragmentTest.shown(activity);

        // The readings at 6:10 and 7:30 share column 3 and show 120, the mean of 130 and 110.
        // Yesterday's 21:00 reading later appears in column 10, which fits two-hour slots. Row 2
        // shows the insulin sum 4 + 1 + 0 = 5.
        assertEquals("120", slot(fragment, 1, 3));
        assertEquals("", slot(fragment, 1, 10));
        assertEquals("5", slot(fragment, 2, 3));
        // Only today's two entries are listed, the 7:30 one second. The chart holds one point for
        // each of today's two blood sugar readings.
        assertEquals(2, fragment.entryList.getChildCount());
        assertTrue(((TextView) fragment.entryList.getChildAt(1)).getText().toString().contains("Insulin: 4 / 1 / 0"));
        assertEquals(2, fragment.chart.getData().getEntryCount());

        fragment.entryList.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EntryEditActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(morning.getId(), intent.getLongExtra(EntryEditActivity.EXTRA_ENTRY_ID, 0));

        // The back button moves to the previous day, where only the 21:00 reading of 90 is shown
        // and listed.
        activity.findViewById(R.id.back_button).performClick();
        assertEquals(today.minusDays(1), fragment.getDay());
        assertEquals("90", slot(fragment, 1, 10));
        assertEquals(1, fragment.entryList.getChildCount());
    }
}
