/*
 * Edits a food's name, brand, ingredients and nutrients and saves it through FoodDao. At creation
 * the activity's intent decides whether an existing food is loaded. refresh copies a loaded food
 * into the inputs. store validates the inputs, then writes the fields back and closes the
 * activity. A null food field means nothing is stored yet, and store creates the food on the first
 * valid save.
 */
package com.faltenreich.diaguard.feature.food.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.shared.data.database.entity.Food;
import com.faltenreich.diaguard.shared.view.edittext.StickyHintInput;

import butterknife.ButterKnife;
import unnamed.FoodDao;
import unnamed.FragmentCallback;

/**
 * Creates a custom food, or edits the food whose id the activity was given.
 */
public class FoodEditFragment extends Fragment {

    public StickyHintInput nameInput;
    public StickyHintInput brandInput;
    public StickyHintInput ingredientsInput;
    public NutrientInputLayout nutrientInputLayout;
    private Food food;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_food_edit, container, false);
        ButterKnife.bind(this, view);
        // A missing extra yields 0, and any id of 0 or less is treated as a new food.
        long foodId = requireActivity().getIntent().getLongExtra(FoodEditActivity.EXTRA_FOOD_ID, 0);
        food = foodId > 0 ? FoodDao.getInstance().getById(foodId) : null;
        requireActivity().setTitle(food != null ? R.string.food_edit : R.string.food_new);
        new FragmentCallback(this, (byte) 0).refresh();
        return view;
    }

    /**
     * Shows the food's values in the inputs.
     */
    public void refresh() {
        // For a new food the inputs keep whatever the layout gave them.
        if (food != null) {
            nameInput.setText(food.getName());
            brandInput.setText(food.getBrand());
            ingredientsInput.setText(food.getIngredients());
            nutrientInputLayout.setFood(food);
        }
    }

    /**
     * Stores the food and closes when the name is given and every nutrient passes.
     */
    public void store() {
        // Clears an earlier error first so that a corrected name no longer shows it.
        nameInput.setError(null);
        boolean hasName = !nameInput.getText().isEmpty();
        if (!hasName) {
            nameInput.setError(getString(R.string.validator_value_empty));
        }
        // Read even when the name is missing, so nutrient errors appear together with the name
        // error in one pass.
        Float[] nutrients = nutrientInputLayout.getNutrients();
        if (!hasName || nutrients == null) {
            return;
        }
        // Only a new food gets the custom label; an edited food keeps its own labels.
        if (food == null) {
            food = new Food();
            food.setLabels(getString(R.string.food_custom));
        }
        food.setName(nameInput.getText());
        // Empty optional texts are stored as null instead of as empty strings.
        food.setBrand(brandInput.getText().isEmpty() ? null : brandInput.getText());
        food.setIngredients(ingredientsInput.getText().isEmpty() ? null : ingredientsInput.getText());
        // Indexes follow the order of NutrientInputLayout.NUTRIENT_LABELS; a null entry means that
        // input was left empty.
        food.setCarbohydrates(nutrients[0]);
        food.setEnergy(nutrients[1]);
        food.setFat(nutrients[2]);
        food.setFatSaturated(nutrients[3]);
        food.setFiber(nutrients[4]);
        food.setProteins(nutrients[5]);
        food.setSalt(nutrients[6]);
        food.setSodium(nutrients[7]);
        food.setSugar(nutrients[8]);
        FoodDao.getInstance().createOrUpdate(food);
        requireActivity().finish();
    }
}
