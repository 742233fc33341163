/*
 * Orders two categories ascending by the sort index the preference store holds for each, returning
 * a negative, zero or positive value in the way a Comparator does.
 */
package com.faltenreich.diaguard.feature.category;

import com.faltenreich.diaguard.feature.preference.data.PreferenceStore;
import com.faltenreich.diaguard.shared.data.database.entity.Category;

/**
 * Compares categories by the user's order from the settings.
 */
public class CategoryComparatorFactory {

    public static CategoryComparatorFactory instance;

    public int compare(Category first, Category second) {
        PreferenceStore preferenceStore = PreferenceStore.getInstance();
        // Integer.compare gives the sign without the overflow that subtracting the indices could
        // cause.
        return Integer.compare(preferenceStore.getCategorySortIndex(first), preferenceStore.getCategorySortIndex(second));
    }
}
