/*
 * Checks that the category list screen stores a pin, a deactivation and a new order in
 * PreferenceStore, and that EntryEditActivity follows those preferences the next time it opens.
 * Rows are read as view holders by adapter position, where position 0 starts as Blood sugar, 1 as
 * Insulin and 6 as Pulse, as the asserts after the clicks confirm.
 */
package com.faltenreich.diaguard.feature.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.entry.edit.EntryEditActivity;
import com.faltenreich.diaguard.feature.entry.edit.EntryEditActivityTest;
import com.faltenreich.diaguard.feature.preference.data.PreferenceStore;
import com.faltenreich.diaguard.shared.data.database.entity.Category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryListFragmentTest {

    private static CategoryListFragment open() {
        // setup() takes the activity through creation and resume, so the fragment is already in
        // fragment_container when it is looked up.
        FragmentActivity activity = Robolectric.buildActivity(CategoryListActivity.class).setup().get();
        return (CategoryListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static CategoryViewHolder row(CategoryListFragment fragment, int position) {
        return (CategoryViewHolder) fragment.list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void togglesAndReordersCategoriesForTheEntryScreen() {
        CategoryListFragment fragment = open();
        assertEquals("Blood sugar", row(fragment, 0).titleLabel.getText().toString());
        assertTrue(row(fragment, 6).activeCheckBox.isChecked());
        row(fragment, 6).pinnedCheckBox.performClick();
        row(fragment, 1).activeCheckBox.performClick();
        fragment.moveItem(6, 0);

        PreferenceStore preferences = PreferenceStore.getInstance();
        assertTrue(preferences.isCategoryPinned(Category.PULSE));
        assertFalse(preferences.isCategoryActive(Category.INSULIN));
        assertEquals(Category.PULSE, preferences.getSortedCategories()[0]);
        // A second, freshly built screen reads the stored order, so Pulse at the top proves the
        // move was persisted and not only applied to the open adapter.
        assertEquals("Pulse", open().list.findViewHolderForAdapterPosition(0).itemView
                .<android.widget.TextView>findViewById(R.id.titleLabel).getText().toString());

        EntryEditActivity entryScreen = EntryEditActivityTest.open(null);
        // A new entry starts with the pinned categories in the stored order, so Pulse comes first.
        // Insulin, now deactivated, no longer has a button in the add menu.
        assertEquals(List.of(Category.PULSE, Category.BLOODSUGAR, Category.MEAL), entryScreen.layoutMeasurements.getCategories());
        assertEquals(null, entryScreen.fabMenu.findViewWithTag(Category.INSULIN));
    }
}
