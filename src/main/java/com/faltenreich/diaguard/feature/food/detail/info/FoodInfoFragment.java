/*
 * Shows the brand, ingredients, carbohydrates and labels of the parent's food. The fields are
 * filled when the view is built and again whenever the parent reports a change.
 */
package com.faltenreich.diaguard.feature.food.detail.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.food.FoodActions;
import com.faltenreich.diaguard.feature.food.detail.FoodDetailFragment;
import com.faltenreich.diaguard.feature.food.input.FoodInputView;
import com.faltenreich.diaguard.shared.data.database.entity.Food;

import butterknife.ButterKnife;

/**
 * Brand, ingredients, carbohydrates per 100 g and the labels of a food.
 */
public class FoodInfoFragment extends Fragment implements FoodActions.Callback {

    public TextView brand;
    public TextView ingredients;
    public TextView value;
    public ViewGroup labels;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_food_info, container, false);
        ButterKnife.bind(this, view);
        refresh();
        return view;
    }

    @Override
    public void refresh() {
        // The food comes from the parent fragment, so this fragment works only inside
        // FoodDetailFragment.
        Food food = ((FoodDetailFragment) requireParentFragment()).getFood();
        // A missing field shows a dash.
        brand.setText(food.getBrand() != null ? food.getBrand() : "—");
        ingredients.setText(food.getIngredients() != null ? food.getIngredients() : "—");
        value.setText(food.getCarbohydrates() != null ? FoodInputView.formatGrams(food.getCarbohydrates()) : "—");
        // Old label views are removed first, so a refresh does not double them.
        labels.removeAllViews();
        if (food.getLabels() != null) {
            // Labels are stored as one comma-separated string, e.g. "vegan, organic" gives two
            // views, "vegan" and "organic", after trimming.
            for (String label : food.getLabels().split(",")) {
                labels.addView(new FoodInfoLabelView(requireContext(), label.trim()));
            }
        }
    }
}
