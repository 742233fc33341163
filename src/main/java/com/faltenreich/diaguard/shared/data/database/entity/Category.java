/*
 * Pairs each measurement kind with its entity class, name, icon and range resources, and a flag
 * for whether its values stack. DatabaseHelper creates one table for each constant's class, and
 * Measurement subclasses report their constant through getCategory, so each class and constant
 * belong together. Declaration order is the order of values() and so of table creation.
 */
package com.faltenreich.diaguard.shared.data.database.entity;

import com.faltenreich.diaguard.R;

/**
 * The nine kinds of measurement, in their default order.
 */
public enum Category {
    /**
     * Arguments are the entity class, name string, icon drawable, range array and the stacking
     * flag.
     */
    BLOODSUGAR(BloodSugar.class, R.string.bloodsugar, R.drawable.ic_category_bloodsugar, R.array.bloodsugar_extrema, false),
    INSULIN(Insulin.class, R.string.insulin, R.drawable.ic_category_insulin, R.array.insulin_extrema, true),
    MEAL(Meal.class, R.string.meal, R.drawable.ic_category_meal, R.array.meal_extrema, true),
    ACTIVITY(Activity.class, R.string.activity, R.drawable.ic_category_activity, R.array.activity_extrema, true),
    HBA1C(HbA1c.class, R.string.hba1c, R.drawable.ic_category_hba1c, R.array.hba1c_extrema, false),
    WEIGHT(Weight.class, R.string.weight, R.drawable.ic_category_weight, R.array.weight_extrema, false),
    PULSE(Pulse.class, R.string.pulse, R.drawable.ic_category_pulse, R.array.pulse_extrema, false),
    PRESSURE(Pressure.class, R.string.pressure, R.drawable.ic_category_pressure, R.array.pressure_extrema, false),
    OXYGEN_SATURATION(OxygenSaturation.class, R.string.oxygen_saturation, R.drawable.ic_category_oxygen_saturation, R.array.oxygen_saturation_extrema, false);

    private final Class<? extends Measurement> measurementClass;
    private final int stringResId;
    private final int iconResId;
    private final int extremaResId;
    private final boolean stackValues;

    Category(Class<? extends Measurement> measurementClass, int stringResId, int iconResId, int extremaResId, boolean stackValues) {
        this.measurementClass = measurementClass;
        this.stringResId = stringResId;
        this.iconResId = iconResId;
        this.extremaResId = extremaResId;
        this.stackValues = stackValues;
    }

    /**
     * Gives the Measurement subclass whose table holds this category's rows; DatabaseHelper passes
     * it to TableUtils.createTable.
     */
    public Class<? extends Measurement> toClass() {
        return measurementClass;
    }

    /**
     * Used as the row label in the day table and as the line prefix in entry descriptions.
     */
    public int getStringResId() {
        return stringResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    /**
     * The lowest and highest realistic value, as an integer array.
     */
    public int getExtremaResId() {
        return extremaResId;
    }

    /**
     * Whether values of one period add up (insulin, meal, activity) rather than average.
     */
    public boolean stackValues() {
        return stackValues;
    }
}
