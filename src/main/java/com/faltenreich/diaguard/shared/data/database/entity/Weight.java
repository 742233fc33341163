/*
 * Stores one weight reading in the weight table, exposing its kilogram column as the single value
 * of the shared measurement value array.
 */
package com.faltenreich.diaguard.shared.data.database.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "weight")
public class Weight extends Measurement {

    @DatabaseField(columnName = "kilogram")
    private float kilogram;

    public float getKilogram() {
        return kilogram;
    }

    public void setKilogram(float kilogram) {
        this.kilogram = kilogram;
    }

    @Override
    public Category getCategory() {
        return Category.WEIGHT;
    }

    @Override
    public float[] getValues() {
        return new float[]{kilogram};
    }

    @Override
    public void setValues(float... values) {
        // Only index 0 is read, and an empty array throws.
        kilogram = values[0];
    }
}
