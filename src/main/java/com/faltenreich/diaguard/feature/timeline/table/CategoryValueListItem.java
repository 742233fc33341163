package com.faltenreich.diaguard.feature.timeline.table;

import com.faltenreich.diaguard.shared.data.database.entity.Category;

/**
 * Up to three values of one category in one time slot.
 */
public class CategoryValueListItem {

    public final Category category;
    public float value1;
    public float value2;
    public float value3;

    public CategoryValueListItem(Category category) {
        this.category = category;
    }
}
