/*
 * Builds one hinted input per nutrient and converts between those inputs and a food's nutrient
 * values. NUTRIENT_LABELS fixes one order shared by the inputs, the static getNutrients(Food) and
 * the validated getNutrients(), so index 0 is carbohydrates and index 8 is sugar. setFood fills
 * the inputs from a food, and getNutrients() reads them back and marks the invalid ones.
 */
package com.faltenreich.diaguard.feature.food.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.entry.edit.measurement.MeasurementView;
import com.faltenreich.diaguard.shared.data.database.entity.Food;
import com.faltenreich.diaguard.shared.view.edittext.StickyHintInput;

/**
 * One input per nutrient of a food, per 100 g.
 */
public class NutrientInputLayout extends LinearLayout {

    public static final int[] NUTRIENT_LABELS = {R.string.carbohydrates, R.string.energy, R.string.fat, R.string.fat_saturated,
            R.string.fiber, R.string.proteins, R.string.salt, R.string.sodium, R.string.sugar};

    /**
     * Sized from NUTRIENT_LABELS, so a new label adds an input; the static getter and the setters
     * in FoodEditFragment have to follow the same order.
     */
    public final StickyHintInput[] inputs = new StickyHintInput[NUTRIENT_LABELS.length];

    public NutrientInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int i = 0; i < inputs.length; i++) {
            // Inputs are created in code, not inflated, and each is hinted with its nutrient's
            // name.
            inputs[i] = new StickyHintInput(context, null);
            inputs[i].setHint(context.getString(NUTRIENT_LABELS[i]));
            addView(inputs[i]);
        }
    }

    /**
     * The food's nutrients in the order of NUTRIENT_LABELS.
     */
    public static Float[] getNutrients(Food food) {
        return new Float[]{food.getCarbohydrates(), food.getEnergy(), food.getFat(), food.getFatSaturated(),
                food.getFiber(), food.getProteins(), food.getSalt(), food.getSodium(), food.getSugar()};
    }

    public void setFood(Food food) {
        Float[] nutrients = getNutrients(food);
        for (int i = 0; i < inputs.length; i++) {
            // A null nutrient clears the input instead of showing a number.
            inputs[i].setText(nutrients[i] != null ? MeasurementView.formatValue(nutrients[i]) : null);
        }
    }

    /**
     * Checks each input (empty, or a number not below 0) and shows an error on those that fail;
     * the values, null for empty ones, or null while an input fails.
     */
    public Float[] getNutrients() {
        Float[] values = new Float[inputs.length];
        boolean isValid = true;
        for (int i = 0; i < inputs.length; i++) {
            StickyHintInput input = inputs[i];
            input.setError(null);
            // Empty inputs are allowed and leave their slot null.
            if (input.getText().isEmpty()) {
                continue;
            }
            Float value = input.getNumber();
            // NaN counts as not a number; a negative value such as -2 is a number but fails the
            // range check with the unrealistic-value error.
            if (value == null || value.isNaN()) {
                input.setError(getContext().getString(R.string.validator_value_number));
                isValid = false;
            } else if (value < 0) {
                input.setError(getContext().getString(R.string.validator_value_unrealistic));
                isValid = false;
            } else {
                values[i] = value;
            }
        }
        // The loop keeps going after a failure so every bad input gets its error, but then no
        // values at all are returned.
        return isValid ? values : null;
    }
}
