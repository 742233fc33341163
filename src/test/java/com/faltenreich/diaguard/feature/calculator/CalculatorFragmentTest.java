/*
 * Drives the bolus calculator inside MainActivity. Each test types into the fragment's inputs,
 * calls calculate() and reads the result dialog's text from the latest Robolectric dialog. The
 * @Before step reaches the calculator the way a user would, through its drawer item. After a
 * result is confirmed, the stored rows are looked up through the DAOs, so the shown total can be
 * compared with how the insulin was split when stored.
 */
package com.faltenreich.diaguard.feature.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.faltenreich.diaguard.DiaguardApplication;
import com.faltenreich.diaguard.MainActivity;
import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.dashboard.DashboardFragmentTest;
import com.faltenreich.diaguard.feature.food.FoodSearchFragmentTest;
import com.faltenreich.diaguard.shared.data.database.entity.BloodSugar;
import com.faltenreich.diaguard.shared.data.database.entity.Entry;
import com.faltenreich.diaguard.shared.data.database.entity.FoodEaten;
import com.faltenreich.diaguard.shared.data.database.entity.Insulin;
import com.faltenreich.diaguard.shared.data.database.entity.Meal;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DaoFactory;
import unnamed.FoodDao;
import unnamed.MeasurementDao;

@RunWith(RobolectricTestRunner.class)
public class CalculatorFragmentTest {

    private CalculatorFragment calculator;

    /**
     * seedImport.get() is called before launch because the first test searches the food database
     * for Apple, and these tests never store that food themselves.
     */
    @Before
    public void open() throws Exception {
        ((DiaguardApplication) RuntimeEnvironment.getApplication()).seedImport.get();
        MainActivity activity = DashboardFragmentTest.launch();
        activity.onNavigationItemSelected(((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.nav_calculator));
        // shown() idles the main looper first, so the fragment transaction started by the drawer
        // selection is committed before the cast.
        calculator = (CalculatorFragment) DashboardFragmentTest.shown(activity);
    }

    /**
     * Reads a TextView from whichever dialog was shown last, which is the calculator's result
     * dialog after calculate().
     */
    private static String text(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void calculatesCorrectionAndMealBolusAndStoresThem() {
        // The target starts at 120 without being typed, and the 40 in the formulas is never
        // entered either, so both come from the screen's defaults.
        assertEquals("120", calculator.targetInput.getText());
        calculator.bloodSugarInput.setText("200");
        calculator.foodInputView.addFood(FoodDao.getInstance().search("Apple").get(0), 100);
        // The formula's 30 g is the typed 16 g plus 14 g from the Apple at 100 g. The stored meal
        // keeps only the typed 16, and the food goes into a single FoodEaten row.
        calculator.foodInputView.valueInput.setText("16");
        calculator.factorInput.setText("1.5");
        calculator.calculate();
        // Correction (200 − 120) ÷ 40 = 2.00 plus meal 30 ÷ 10 × 1.5 = 4.50 gives the 6.50 total,
        // and the two parts are checked separately in storage below.
        assertEquals("6.50 Insulin", text(R.id.dialog_calculator_result_info));
        assertEquals("(200 − 120) ÷ 40 = 2.00\n30 g ÷ 10 g × 1.5 = 4.50", text(R.id.dialog_calculator_result_formula_content));

        FoodSearchFragmentTest.answer(null);
        Entry entry = (Entry) MeasurementDao.getInstance().getAll().get(0);
        assertEquals(200, ((BloodSugar) DaoFactory.getDao(BloodSugar.class).findByEntry(entry)).getMgDl(), 0);
        assertEquals(16, ((Meal) DaoFactory.getDao(Meal.class).findByEntry(entry)).getCarbohydrates(), 0);
        Insulin insulin = (Insulin) DaoFactory.getDao(Insulin.class).findByEntry(entry);
        assertEquals(4.5, insulin.getBolus(), 0.001);
        assertEquals(2, insulin.getCorrection(), 0.001);
        assertEquals(1, DaoFactory.getDao(FoodEaten.class).getAll().size());
    }

    @Test
    public void aNegativeCorrectionLowersTheStoredBolusToTheShownTotal() {
        calculator.bloodSugarInput.setText("80");
        calculator.targetInput.setText("100");
        calculator.correctionInput.setText("30");
        calculator.foodInputView.valueInput.setText("36");
        calculator.factorInput.setText("2");
        calculator.calculate();
        // Correction (80 − 100) ÷ 30 ≈ −0.67 and meal 36 ÷ 10 × 2 = 7.20 give 6.53. The stored
        // record folds the negative correction into the bolus and keeps its correction at zero.
        assertEquals("6.53 Insulin", text(R.id.dialog_calculator_result_info));
        FoodSearchFragmentTest.answer(null);
        Insulin insulin = (Insulin) DaoFactory.getDao(Insulin.class).getAll().get(0);
        assertEquals(6.53f, insulin.getBolus(), 0);
        assertEquals(0, insulin.getCorrection(), 0);
    }

    @Test
    public void withoutCarbohydratesGivesTheCorrectionAlone() {
        calculator.bloodSugarInput.setText("180");
        // An empty factor with no carbohydrates is not an error; the result is just the correction
        // (180 − 120) ÷ 40 = 1.50.
        calculator.factorInput.setText("");
        calculator.calculate();
        assertEquals("1.50 Insulin", text(R.id.dialog_calculator_result_info));
        assertEquals("(180 − 120) ÷ 40 = 1.50", text(R.id.dialog_calculator_result_formula_content));
        assertNull(calculator.factorInput.getError());
    }

    @Test
    public void refusesEmptyOrNonNumericRequiredInputs() {
        // Blood sugar is left empty and the correction is not a number, so one calculate() call
        // puts a separate message on each field.
        calculator.correctionInput.setText("x");
        calculator.calculate();
        assertEquals("Enter a value", calculator.bloodSugarInput.getError().toString());
        assertEquals("Enter a number", calculator.correctionInput.getError().toString());
        calculator.bloodSugarInput.setText("100");
        // A correction of 0 is refused with the same message as non-numeric text, and while any
        // input is refused no result dialog is showing.
        calculator.correctionInput.setText("0");
        calculator.calculate();
        assertEquals("Enter a number", calculator.correctionInput.getError().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
    }
}
