/*
 * Stores one blood sugar reading in mg/dL as the single value of a BLOODSUGAR measurement row.
 */
package com.faltenreich.diaguard.shared.data.database.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "bloodsugar")
public class BloodSugar extends Measurement {

    @DatabaseField(columnName = "mgDl")
    private float mgDl;

    public float getMgDl() {
        return mgDl;
    }

    public void setMgDl(float mgDl) {
        this.mgDl = mgDl;
    }

    @Override
    public Category getCategory() {
        return Category.BLOODSUGAR;
    }

    @Override
    public float[] getValues() {
        // A one-element array; TrendFragment and the day chart read the value through getMgDl
        // instead.
        return new float[]{mgDl};
    }

    @Override
    public void setValues(float... values) {
        // Reads only index 0: extra values are ignored, and an empty array throws.
        mgDl = values[0];
    }
}
