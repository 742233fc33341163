/*
 * Stores one oxygen saturation reading in the oxygen_saturation table, exposing its percent column
 * as the single value of the shared measurement value array.
 */
package com.faltenreich.diaguard.shared.data.database.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "oxygen_saturation")
public class OxygenSaturation extends Measurement {

    @DatabaseField(columnName = "percent")
    private float percent;

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    @Override
    public Category getCategory() {
        return Category.OXYGEN_SATURATION;
    }

    @Override
    public float[] getValues() {
        return new float[]{percent};
    }

    @Override
    public void setValues(float... values) {
        // Only index 0 is read, so extra values are ignored and an empty array throws.
        percent = values[0];
    }
}
