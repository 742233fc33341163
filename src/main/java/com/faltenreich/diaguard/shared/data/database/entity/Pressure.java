/*
 * Stores one blood pressure reading in the pressure table; the shared value array carries its
 * systolic and diastolic columns.
 */
package com.faltenreich.diaguard.shared.data.database.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "pressure")
public class Pressure extends Measurement {

    @DatabaseField(columnName = "systolic")
    private float systolic;

    @DatabaseField(columnName = "diastolic")
    private float diastolic;

    public float getSystolic() {
        return systolic;
    }

    public void setSystolic(float systolic) {
        this.systolic = systolic;
    }

    public float getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(float diastolic) {
        this.diastolic = diastolic;
    }

    @Override
    public Category getCategory() {
        return Category.PRESSURE;
    }

    @Override
    public float[] getValues() {
        // The order is systolic then diastolic, the same order that setValues reads back, so the
        // two methods must stay aligned.
        return new float[]{systolic, diastolic};
    }

    @Override
    public void setValues(float... values) {
        // Needs two values: with only one, systolic is set and then the read of index 1 throws.
        systolic = values[0];
        diastolic = values[1];
    }
}
