/*
 * Computes an insulin bolus from blood sugar, target, correction factor and the carbohydrates in
 * the food input, with the target and factors prefilled from the preference store. calculate
 * validates the inputs through require, rounds each part to two decimals, and shows the total with
 * its formula in a dialog. The dialog's store button hands the parts to store. store builds a
 * blood sugar, an optional meal and an optional insulin measurement for a new entry dated now, and
 * saves them through EntryEditActivity.storeEntry.
 */
package com.faltenreich.diaguard.feature.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.entry.edit.EntryEditActivity;
import com.faltenreich.diaguard.feature.entry.edit.measurement.MeasurementView;
import com.faltenreich.diaguard.feature.food.input.FoodInputView;
import com.faltenreich.diaguard.feature.preference.data.PreferenceStore;
import com.faltenreich.diaguard.shared.data.database.entity.BloodSugar;
import com.faltenreich.diaguard.shared.data.database.entity.Entry;
import com.faltenreich.diaguard.shared.data.database.entity.Insulin;
import com.faltenreich.diaguard.shared.data.database.entity.Meal;
import com.faltenreich.diaguard.shared.data.database.entity.Measurement;
import com.faltenreich.diaguard.shared.view.edittext.StickyHintInput;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;

/**
 * The bolus: (blood sugar − target) ÷ correction factor, plus carbohydrates ÷ the factor's unit ×
 * meal factor.
 */
public class CalculatorFragment extends Fragment {

    public StickyHintInput bloodSugarInput;
    public StickyHintInput targetInput;
    public StickyHintInput correctionInput;
    public FoodInputView foodInputView;
    public StickyHintInput factorInput;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calculator, container, false);
        ButterKnife.bind(this, view);
        PreferenceStore preferenceStore = PreferenceStore.getInstance();
        targetInput.setText(MeasurementView.formatValue(preferenceStore.getTargetValue()));
        correctionInput.setText(MeasurementView.formatValue(preferenceStore.getCorrectionFactor()));
        factorInput.setText(MeasurementView.formatValue(preferenceStore.getMealFactor()));
        // Nothing is computed until the result button is tapped, and each tap recalculates from
        // the current inputs.
        view.findViewById(R.id.result).setOnClickListener(button -> calculate());
        return view;
    }

    private static String format(float value) {
        return String.format(Locale.getDefault(), "%.2f", value);
    }

    private static float round(float value) {
        // Rounds to two decimals, e.g. 2.456 → 245.6 → 246 → 2.46.
        return Math.round(value * 100) / 100f;
    }

    /**
     * The number of a required input; null with an error on the input when it is empty or no
     * number.
     */
    private Float require(StickyHintInput input) {
        // Clears any earlier error first, so an input that has been corrected loses its message on
        // the next run.
        input.setError(null);
        if (input.getText().isEmpty()) {
            input.setError(getString(R.string.validator_value_empty));
            return null;
        }
        // For an unparsable value the error is set but the number is returned as read; an empty
        // input returns null above.
        Float number = input.getNumber();
        if (number == null || number.isNaN()) {
            input.setError(getString(R.string.validator_value_number));
        }
        return number;
    }

    /**
     * Shows the result dialog, or nothing while a required input fails.
     */
    public void calculate() {
        Float bloodSugar = require(bloodSugarInput);
        Float target = require(targetInput);
        Float correctionFactor = require(correctionInput);
        // A zero factor would divide by zero below, so it is handled like a failed input.
        if (correctionFactor != null && correctionFactor == 0) {
            correctionInput.setError(getString(R.string.validator_value_number));
            correctionFactor = null;
        }
        float carbohydrates = foodInputView.getTotalCarbohydrates();
        // The meal factor is required only when the food adds carbohydrates; otherwise it is 0 and
        // the meal part comes out 0.
        Float mealFactor = carbohydrates > 0 ? require(factorInput) : Float.valueOf(0);
        // Every require call has already run, so all failing inputs show their errors at once
        // before returning.
        if (bloodSugar == null || target == null || correctionFactor == null || mealFactor == null) {
            return;
        }
        float unitGrams = PreferenceStore.getInstance().getMealFactorUnitGrams();
        // E.g. blood sugar 180, target 100 and factor 40 give 2.00; 60 g of carbohydrates with a
        // 10 g unit and meal factor 1.5 give 9.00; the total is 11.00. A negative correction
        // lowers the total, which never drops below 0.
        float correction = round((bloodSugar - target) / correctionFactor);
        float mealBolus = round(carbohydrates / unitGrams * mealFactor);
        float total = Math.max(0, correction + mealBolus);
        String formula = String.format(Locale.getDefault(), "(%s − %s) ÷ %s = %s",
                MeasurementView.formatValue(bloodSugar), MeasurementView.formatValue(target),
                MeasurementView.formatValue(correctionFactor), format(correction));
        // The second formula line appears only when there are carbohydrates, since the meal part
        // is 0 otherwise.
        if (carbohydrates > 0) {
            formula += String.format(Locale.getDefault(), "\n%s g ÷ %s g × %s = %s",
                    MeasurementView.formatValue(carbohydrates), MeasurementView.formatValue(unitGrams),
                    MeasurementView.formatValue(mealFactor), format(mealBolus));
        }
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_calculator_result, null);
        ((TextView) view.findViewById(R.id.dialog_calculator_result_info)).setText(format(total) + " " + getString(R.string.insulin));
        ((TextView) view.findViewById(R.id.dialog_calculator_result_formula_content)).setText(formula);
        // On store, a negative correction is taken off the meal bolus instead of being saved. A
        // correction of −1.5 with a meal bolus of 4 stores bolus 2.5 and correction 0, and neither
        // stored value is below 0.
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.bolus)
                .setView(view)
                .setNegativeButton(R.string.close, null)
                .setPositiveButton(R.string.store_values, (dialog, which) ->
                        store(bloodSugar, carbohydrates > 0, round(Math.max(0, mealBolus + Math.min(0, correction))), Math.max(0, correction)))
                .show();
    }

    private void store(float bloodSugar, boolean hasMeal, float mealBolus, float correction) {
        List<Measurement> measurements = new ArrayList<>();
        BloodSugar bloodSugarMeasurement = new BloodSugar();
        bloodSugarMeasurement.setMgDl(bloodSugar);
        measurements.add(bloodSugarMeasurement);
        if (hasMeal) {
            Meal meal = new Meal();
            // The meal keeps the typed carbohydrates apart from its food list; an empty field
            // gives 0. The food list is copied into a new list.
            Float typed = foodInputView.valueInput.getNumber();
            meal.setCarbohydrates(typed != null ? typed : 0);
            meal.setFoodEaten(new ArrayList<>(foodInputView.getFoodEaten()));
            measurements.add(meal);
        }
        // An insulin measurement is added only when something is to be injected; both parts are
        // already at least 0 here.
        if (mealBolus + correction > 0) {
            Insulin insulin = new Insulin();
            insulin.setBolus(mealBolus);
            insulin.setCorrection(correction);
            measurements.add(insulin);
        }
        // A fresh entry with no id, so storeEntry creates it instead of updating one.
        Entry entry = new Entry();
        entry.setDate(DateTime.now());
        EntryEditActivity.storeEntry(entry, measurements);
    }
}
