package com.faltenreich.diaguard.shared.data.database.entity;

import com.j256.ormlite.field.DatabaseField;

/**
 * The values of one category that an entry holds.
 */
public abstract class Measurement extends BaseEntity {

    @DatabaseField(columnName = "entry_id", foreign = true, foreignAutoRefresh = true, index = true)
    private Entry entry;

    public Entry getEntry() {
        return entry;
    }

    public void setEntry(Entry entry) {
        this.entry = entry;
    }

    public abstract Category getCategory();

    public abstract float[] getValues();

    /**
     * Takes the values in the order that getValues gives them.
     */
    public abstract void setValues(float... values);
}
