/*
 * Covers the food editor opened through FoodEditActivity, both for a new food with no id extra and
 * for a seeded one loaded by id. store() checks the name and nutrient inputs. On success it saves
 * the food and finishes the activity; on failure it sets errors on the inputs and saves nothing.
 * The count checks expect the eight seeded foods to stay at eight.
 */
package com.faltenreich.diaguard.feature.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.faltenreich.diaguard.DiaguardApplication;
import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.food.edit.FoodEditActivity;
import com.faltenreich.diaguard.feature.food.edit.FoodEditFragment;
import com.faltenreich.diaguard.shared.data.database.entity.Food;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.FoodDao;

@RunWith(RobolectricTestRunner.class)
public class FoodEditFragmentTest {

    @Before
    public void awaitSeedImport() throws Exception {
        ((DiaguardApplication) RuntimeEnvironment.getApplication()).seedImport.get();
    }

    public static FoodEditFragment open(Food food) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoodEditActivity.class);
        // Without the id extra the editor starts from an empty food, which is how open(null)
        // creates a new one.
        if (food != null) {
            intent.putExtra(FoodEditActivity.EXTRA_FOOD_ID, food.getId());
        }
        FragmentActivity activity = Robolectric.buildActivity(FoodEditActivity.class, intent).setup().get();
        return (FoodEditFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void createsACustomFoodThatTheSearchFinds() {
        FoodEditFragment fragment = open(null);
        fragment.nameInput.setText("Oat cookie");
        fragment.brandInput.setText("Bakery");
        // The first nutrient input is carbohydrates, as the getCarbohydrates check below shows.
        // Untouched nutrients such as sugar are stored as null, not zero, and a new food is
        // labelled "Custom food".
        fragment.nutrientInputLayout.inputs[0].setText("62.5");
        fragment.store();

        assertTrue(fragment.requireActivity().isFinishing());
        // The search matches the brand regardless of case, so "bakery" finds the single new food.
        List<Food> found = FoodDao.getInstance().search("bakery");
        assertEquals(1, found.size());
        assertEquals("Oat cookie", found.get(0).getName());
        assertEquals(62.5f, found.get(0).getCarbohydrates(), 0);
        assertNull(found.get(0).getSugar());
        assertEquals("Custom food", found.get(0).getLabels());
    }

    @Test
    public void editsAStoredFood() {
        Food banana = FoodDao.getInstance().search("Banana").get(0);
        FoodEditFragment fragment = open(banana);
        assertEquals("Banana", fragment.nameInput.getText());
        // The stored carbohydrates come back as "23", with no decimal part. Saving the change
        // updates the food in place, so the count stays at eight.
        assertEquals("23", fragment.nutrientInputLayout.inputs[0].getText());
        fragment.nutrientInputLayout.inputs[0].setText("21");
        fragment.store();
        assertEquals(21f, FoodDao.getInstance().getById(banana.getId()).getCarbohydrates(), 0);
        assertEquals(8, FoodDao.getInstance().getAll().size());
    }

    @Test
    public void refusesAMissingNameAndInvalidNutrients() {
        FoodEditFragment fragment = open(null);
        fragment.nutrientInputLayout.inputs[1].setText("abc");
        fragment.nutrientInputLayout.inputs[2].setText("-1");
        // One store() reports all three problems at once: an empty name, a non-number and a
        // negative value.
        fragment.store();
        assertEquals("Enter a value", fragment.nameInput.getError().toString());
        assertEquals("Enter a number", fragment.nutrientInputLayout.inputs[1].getError().toString());
        assertEquals("This value is unrealistic", fragment.nutrientInputLayout.inputs[2].getError().toString());
        // Fixing only the name clears its error, but the nutrient errors still block saving. The
        // activity keeps running and no food is added.
        fragment.nameInput.setText("Cake");
        fragment.store();
        assertNull(fragment.nameInput.getError());
        assertFalse(fragment.requireActivity().isFinishing());
        assertEquals(8, FoodDao.getInstance().getAll().size());
    }
}
