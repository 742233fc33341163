package com.faltenreich.diaguard.shared.data.database.entity;

import com.faltenreich.diaguard.R;

/**
 * The nine kinds of measurement, in their default order.
 */
public enum Category {
    BLOODSUGAR(BloodSugar.class, R.string.bloodsugar, false),
    INSULIN(Insulin.class, R.string.insulin, true),
    MEAL(Meal.class, R.string.meal, true),
    ACTIVITY(Activity.class, R.string.activity, true),
    HBA1C(HbA1c.class, R.string.hba1c, false),
    WEIGHT(Weight.class, R.string.weight, false),
    PULSE(Pulse.class, R.string.pulse, false),
    PRESSURE(Pressure.class, R.string.pressure, false),
    OXYGEN_SATURATION(OxygenSaturation.class, R.string.oxygen_saturation, false);

    private final Class<? extends Measurement> measurementClass;
    private final int stringResId;
    private final boolean stackValues;

    Category(Class<? extends Measurement> measurementClass, int stringResId, boolean stackValues) {
        this.measurementClass = measurementClass;
        this.stringResId = stringResId;
        this.stackValues = stackValues;
    }

    public Class<? extends Measurement> toClass() {
        return measurementClass;
    }

    public int getStringResId() {
        return stringResId;
    }

    /**
     * Whether values of one period add up (insulin, meal, activity) rather than average.
     */
    public boolean stackValues() {
        return stackValues;
    }
}
