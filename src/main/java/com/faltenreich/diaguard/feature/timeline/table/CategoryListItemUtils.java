/*
 * Merges several slot items into one by summing value1, value2 and value3 separately.
 */
package com.faltenreich.diaguard.feature.timeline.table;

import com.faltenreich.diaguard.shared.data.database.entity.Category;

import java.util.List;

/**
 * Holds only static helpers; the private constructor prevents instances.
 */
public final class CategoryListItemUtils {

    private CategoryListItemUtils() {
    }

    /**
     * One item whose values are the sums of the items' values.
     */
    public static CategoryValueListItem combine(Category category, List<CategoryValueListItem> items) {
        // The result takes the category passed in, not the items' own, and an empty list gives all
        // zeros. Example: (1, 2, 0) and (3, 0, 0) give (4, 2, 0).
        CategoryValueListItem sum = new CategoryValueListItem(category);
        for (CategoryValueListItem item : items) {
            sum.value1 += item.value1;
            sum.value2 += item.value2;
            sum.value3 += item.value3;
        }
        return sum;
    }
}
