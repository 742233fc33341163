/*
 * Stores one pulse reading in the pulse table, exposing its frequency column as the single value
 * of the shared measurement value array.
 */
package com.faltenreich.diaguard.shared.data.database.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "pulse")
public class Pulse extends Measurement {

    @DatabaseField(columnName = "frequency")
    private float frequency;

    public float getFrequency() {
        return frequency;
    }

    public void setFrequency(float frequency) {
        this.frequency = frequency;
    }

    @Override
    public Category getCategory() {
        return Category.PULSE;
    }

    @Override
    public float[] getValues() {
        return new float[]{frequency};
    }

    @Override
    public void setValues(float... values) {
        // Only index 0 is read, so extra values are ignored and an empty array throws.
        frequency = values[0];
    }
}
