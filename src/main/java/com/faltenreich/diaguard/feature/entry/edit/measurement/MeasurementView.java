/*
 * Builds the input block of one category: a header with title, icon and remove button, then one
 * number field per value label, or, for meals, a FoodInputView whose value field is the only
 * input. Existing values are written into the fields on creation. getMeasurement reads them back
 * and validates them against the category's extrema resource. Only when all of them pass does it
 * write them into the measurement held since construction and return that same object.
 */
package com.faltenreich.diaguard.feature.entry.edit.measurement;

import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.food.input.FoodInputView;
import com.faltenreich.diaguard.shared.data.database.entity.Category;
import com.faltenreich.diaguard.shared.data.database.entity.Meal;
import com.faltenreich.diaguard.shared.data.database.entity.Measurement;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import unnamed.Utils;

/**
 * The inputs of one category: one value for most, three for insulin, two for pressure.
 */
public class MeasurementView extends LinearLayout {

    public final Category category;
    public final EditText[] inputs;
    public final ImageButton removeButton;
    /** The food of a meal, null for the other categories. */
    public final FoodInputView foodInputView;
    private final Measurement measurement;

    public MeasurementView(Context context, Category category, @Nullable Measurement measurement) {
        super(context);
        this.category = category;
        // Without a measurement, a new instance of the category's class is made, so getMeasurement
        // always has an object to fill.
        this.measurement = measurement != null ? measurement : newMeasurement(category);
        setOrientation(VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        title.setText(category.getStringResId());
        title.setCompoundDrawablesRelativeWithIntrinsicBounds(category.getIconResId(), 0, 0, 0);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        removeButton = new ImageButton(context);
        removeButton.setImageResource(R.drawable.ic_delete);
        removeButton.setContentDescription(context.getString(R.string.delete));
        header.addView(removeButton);
        addView(header);

        int[] labels = getValueLabels(category);
        inputs = new EditText[labels.length];
        // Read from the passed measurement, not the field, so a freshly made one leaves the inputs
        // empty.
        float[] values = measurement != null ? measurement.getValues() : null;
        if (category == Category.MEAL) {
            foodInputView = new FoodInputView(context, null);
            // The food view's own value field becomes input 0, so prefilling and validation treat
            // it like any other input.
            inputs[0] = foodInputView.valueInput.getEditText();
            if (measurement != null) {
                foodInputView.setFoodEaten(new ArrayList<>(((Meal) measurement).getFoodEaten()));
            }
            addView(foodInputView);
        } else {
            foodInputView = null;
            for (int i = 0; i < labels.length; i++) {
                EditText input = new EditText(context);
                input.setHint(labels[i]);
                input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                inputs[i] = input;
                addView(input);
            }
        }
        // Expects values to hold at least as many entries as there are inputs; for a meal a stored
        // 0 leaves the field empty instead of showing 0.
        for (int i = 0; values != null && i < inputs.length; i++) {
            inputs[i].setText(category == Category.MEAL && values[i] == 0 ? null : formatValue(values[i]));
        }
    }

    private static int[] getValueLabels(Category category) {
        switch (category) {
            case INSULIN:
                return new int[]{R.string.bolus, R.string.correction, R.string.basal};
            case PRESSURE:
                return new int[]{R.string.systolic, R.string.diastolic};
            case MEAL:
                return new int[]{R.string.carbohydrates};
            default:
                // Any other category gets a single field hinted with its own name.
                return new int[]{category.getStringResId()};
        }
    }

    private static Measurement newMeasurement(Category category) {
        try {
            return category.toClass().getConstructor().newInstance();
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException exception) {
            // Wraps the reflection failures, such as a class without a public no-argument
            // constructor, in an unchecked exception.
            throw new IllegalStateException(exception);
        }
    }

    public static String formatValue(float value) {
        // Drops a zero fraction: 120.0 prints as 120, while 7.5 stays 7.5.
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    /**
     * Checks each input and shows an error on those that fail: empty (insulin takes an empty
     * input as 0 while another one holds a value, a meal while it holds food), not a number, or
     * outside the category's realistic range. The measurement with the values, or null while an input fails.
     */
    @Nullable
    public Measurement getMeasurement() {
        // Index 0 is the lowest and index 1 the highest accepted value, both inclusive.
        int[] extrema = getResources().getIntArray(category.getExtremaResId());
        float[] values = new float[inputs.length];
        boolean isValid = true;
        // Eaten food alone counts as a value, so a meal with food and no carbohydrates still
        // passes.
        boolean hasValue = foodInputView != null && !foodInputView.getFoodEaten().isEmpty();
        boolean isOptional = category == Category.INSULIN || hasValue;
        for (int i = 0; i < inputs.length; i++) {
            EditText input = inputs[i];
            // Clears the previous error first, so a corrected field loses its message.
            input.setError(null);
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                if (!isOptional) {
                    input.setError(getContext().getString(R.string.validator_value_empty));
                    isValid = false;
                }
                // An empty optional input keeps 0 in values.
                continue;
            }
            Float value = Utils.parseFloatOrNull(text);
            if (value == null || value.isNaN()) {
                input.setError(getContext().getString(R.string.validator_value_number));
                isValid = false;
            } else if (value < extrema[0] || value > extrema[1]) {
                input.setError(getContext().getString(R.string.validator_value_unrealistic));
                isValid = false;
            } else {
                values[i] = value;
                hasValue = true;
            }
        }
        // Catches insulin with all three fields empty, which no single field flagged, and puts the
        // error on the first field.
        if (isValid && !hasValue) {
            inputs[0].setError(getContext().getString(R.string.validator_value_empty));
            isValid = false;
        }
        if (!isValid) {
            return null;
        }
        // The measurement is changed only after every input passed, so a failed check leaves its
        // earlier values in place.
        measurement.setValues(values);
        if (foodInputView != null) {
            ((Meal) measurement).setFoodEaten(new ArrayList<>(foodInputView.getFoodEaten()));
        }
        return measurement;
    }
}
