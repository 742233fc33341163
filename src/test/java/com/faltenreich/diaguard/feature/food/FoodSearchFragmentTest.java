/*
 * Exercises the food search screen, reached from the drawer and from a meal input in the entry
 * editor. The answer helper fills and confirms the most recent dialog and is also used by other
 * tests. The search helper types a query and lays the list out so rows can be read by position.
 * The second test follows the carbohydrate numbers from a picked food and its gram amount through
 * the meal's total, the stored entry, reopening it and deleting the food again.
 */
package com.faltenreich.diaguard.feature.food;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.faltenreich.diaguard.DiaguardApplication;
import com.faltenreich.diaguard.MainActivity;
import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.dashboard.DashboardFragmentTest;
import com.faltenreich.diaguard.feature.entry.edit.EntryEditActivity;
import com.faltenreich.diaguard.feature.entry.edit.EntryEditActivityTest;
import com.faltenreich.diaguard.feature.food.input.FoodInputView;
import com.faltenreich.diaguard.feature.food.input.FoodInputViewHolder;
import com.faltenreich.diaguard.feature.food.search.FoodSearchFragment;
import com.faltenreich.diaguard.shared.data.database.entity.Category;
import com.faltenreich.diaguard.shared.data.database.entity.Entry;
import com.faltenreich.diaguard.shared.data.database.entity.Food;
import com.faltenreich.diaguard.shared.data.database.entity.FoodEaten;
import com.faltenreich.diaguard.shared.data.database.entity.Meal;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import unnamed.DaoFactory;
import unnamed.FoodDao;
import unnamed.MeasurementDao;

@RunWith(RobolectricTestRunner.class)
public class FoodSearchFragmentTest {

    @Before
    public void awaitSeedImport() throws Exception {
        ((DiaguardApplication) RuntimeEnvironment.getApplication()).seedImport.get();
    }

    /**
     * Takes the latest dialog and types text into its first EditText unless text is null. It then
     * presses the positive button and idles the main looper so work posted by the click runs
     * before the caller goes on.
     */
    public static void answer(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (text != null) {
            editText(dialog.getWindow().getDecorView()).setText(text);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search of the view tree that returns the first EditText found, or null. A view
     * that is not a ViewGroup ends the loop at once, because the instanceof check is part of its
     * condition.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static FoodSearchFragment search(FoodSearchFragment fragment, String query) {
        fragment.searchInput.setText(query);
        fragment.list.measure(0, 0);
        // Laying out at 1000 by 2000 gives the list room to bind the rows that name() reads.
        fragment.list.layout(0, 0, 1000, 2000);
        return fragment;
    }

    private static String name(FoodSearchFragment fragment, int position) {
        return ((TextView) fragment.list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.food_name)).getText().toString();
    }

    @Test
    public void listsMatchingFoodOrThePlaceholder() throws Exception {
        // A custom food with a brand is stored besides the eight seeded ones. The unfiltered list
        // therefore holds nine, and "acme" can only match through the brand.
        Food custom = new Food();
        custom.setName("Granola");
        custom.setBrand("Acme");
        FoodDao.getInstance().createOrUpdate(custom);
        MainActivity activity = DashboardFragmentTest.launch();
        activity.onNavigationItemSelected(((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.nav_food_database));
        FoodSearchFragment fragment = (FoodSearchFragment) DashboardFragmentTest.shown(activity);

        assertEquals(9, fragment.list.getAdapter().getItemCount());
        // "ban" leaves Banana as the only match; "xyz" matches nothing and brings up the
        // placeholder.
        assertEquals("Banana", name(search(fragment, "ban"), 0));
        assertEquals(1, fragment.list.getAdapter().getItemCount());
        assertEquals("Granola", name(search(fragment, "acme"), 0));
        search(fragment, "xyz");
        assertEquals(0, fragment.list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, fragment.placeholder.getVisibility());
    }

    @Test
    public void aPickedFoodWithItsAmountGivesTheMealsCarbohydrates() {
        EntryEditActivity activity = EntryEditActivityTest.open(null);
        FoodInputView foodInput = EntryEditActivityTest.input(activity, Category.MEAL).foodInputView;
        float[] total = {0};
        // The listener keeps the latest total in a one-element array, since a lambda can only
        // write through an effectively final reference.
        foodInput.setOnTotalChangeListener(carbohydrates -> total[0] = carbohydrates);
        foodInput.searchForFood();
        shadowOf(Looper.getMainLooper()).idle();
        FoodSearchFragment fragment = (FoodSearchFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Picking the apple opens an amount dialog. 50 g shows 7 g, and 200 g later shows 28 g, a
        // rate of 14 g per 100 g.
        search(fragment, "apple").list.findViewHolderForAdapterPosition(0).itemView.performClick();
        answer("50");

        assertEquals(1, foodInput.getFoodEaten().size());
        assertEquals("7 g", foodInput.valueCalculated.getText().toString());
        // The total adds the typed value to the food's share: 10 + 7 = 17, and after the amount
        // changes to 200 g, 10 + 28 = 38.
        foodInput.valueInput.setText("10");
        assertEquals(17, total[0], 0.001);
        foodInput.foodList.measure(0, 0);
        foodInput.foodList.layout(0, 0, 1000, 1000);
        FoodInputViewHolder row = (FoodInputViewHolder) foodInput.foodList.findViewHolderForAdapterPosition(0);
        row.amount.performClick();
        answer("200");
        assertEquals("28 g", foodInput.valueCalculated.getText().toString());
        assertEquals(38, total[0], 0.001);

        // The blood sugar and insulin inputs are removed so the entry is submitted with the meal
        // alone.
        EntryEditActivityTest.input(activity, Category.BLOODSUGAR).removeButton.performClick();
        EntryEditActivityTest.input(activity, Category.INSULIN).removeButton.performClick();
        activity.trySubmit();
        Entry entry = (Entry) MeasurementDao.getInstance().getAll().get(0);
        Meal meal = (Meal) DaoFactory.getDao(Meal.class).findByEntry(entry);
        // The meal stores only the typed 10, not the 38 total, while the eaten food keeps its 200
        // g amount.
        assertEquals(10, meal.getCarbohydrates(), 0);
        List<FoodEaten> foodEaten = DaoFactory.getDao(FoodEaten.class).getAll();
        assertEquals(200, foodEaten.get(0).getAmountInGrams(), 0);

        // Reopening shows the food's 28 g again. Deleting its row leaves the total at the typed
        // 10, and submitting removes the FoodEaten row from the database.
        EntryEditActivity edit = EntryEditActivityTest.open(entry);
        FoodInputView storedInput = EntryEditActivityTest.input(edit, Category.MEAL).foodInputView;
        assertEquals("28 g", storedInput.valueCalculated.getText().toString());
        storedInput.foodList.measure(0, 0);
        storedInput.foodList.layout(0, 0, 1000, 1000);
        ((FoodInputViewHolder) storedInput.foodList.findViewHolderForAdapterPosition(0)).delete.performClick();
        assertEquals(10, storedInput.getTotalCarbohydrates(), 0);
        edit.trySubmit();
        assertEquals(0, DaoFactory.getDao(FoodEaten.class).getAll().size());
    }
}
