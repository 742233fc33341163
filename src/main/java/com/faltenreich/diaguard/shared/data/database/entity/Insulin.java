/*
 * Stores an insulin dose as three separate amounts (bolus, correction, basal), which are the three
 * values of an INSULIN measurement row. Insulin is a stacking category, and the day table shows
 * the sum of the three.
 */
package com.faltenreich.diaguard.shared.data.database.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "insulin")
public class Insulin extends Measurement {

    @DatabaseField(columnName = "bolus")
    private float bolus;

    @DatabaseField(columnName = "correction")
    private float correction;

    @DatabaseField(columnName = "basal")
    private float basal;

    public float getBolus() {
        return bolus;
    }

    public void setBolus(float bolus) {
        this.bolus = bolus;
    }

    public float getCorrection() {
        return correction;
    }

    public void setCorrection(float correction) {
        this.correction = correction;
    }

    public float getBasal() {
        return basal;
    }

    public void setBasal(float basal) {
        this.basal = basal;
    }

    @Override
    public Category getCategory() {
        return Category.INSULIN;
    }

    @Override
    public float[] getValues() {
        // The order is bolus, correction, basal, and setValues expects the same order; describe
        // prints them in it, separated by " / ".
        return new float[]{bolus, correction, basal};
    }

    @Override
    public void setValues(float... values) {
        // Needs at least three values: fewer throw ArrayIndexOutOfBoundsException, and more are
        // ignored.
        bolus = values[0];
        correction = values[1];
        basal = values[2];
    }
}
