/*
 * Stores an activity's length in minutes as the single value of an ACTIVITY measurement row.
 */
package com.faltenreich.diaguard.shared.data.database.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "activity")
public class Activity extends Measurement {

    @DatabaseField(columnName = "minutes")
    private float minutes;

    public float getMinutes() {
        return minutes;
    }

    public void setMinutes(float minutes) {
        this.minutes = minutes;
    }

    @Override
    public Category getCategory() {
        return Category.ACTIVITY;
    }

    @Override
    public float[] getValues() {
        // A one-element array, with minutes at index 0.
        return new float[]{minutes};
    }

    @Override
    public void setValues(float... values) {
        // Reads only index 0: extra values are ignored, and an empty array throws
        // ArrayIndexOutOfBoundsException.
        minutes = values[0];
    }
}
