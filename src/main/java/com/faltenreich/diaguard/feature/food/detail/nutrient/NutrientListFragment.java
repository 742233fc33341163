/*
 * Lists the nutrients of the parent's food as label and value rows, skipping those without a
 * value. refresh reads the values, pairs each with the label at the same index in
 * NutrientInputLayout.NUTRIENT_LABELS, adds a unit and replaces the adapter's rows. It runs when
 * the view is created and when the parent reports a change.
 */
package com.faltenreich.diaguard.feature.food.detail.nutrient;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.entry.edit.measurement.MeasurementView;
import com.faltenreich.diaguard.feature.food.FoodActions;
import com.faltenreich.diaguard.feature.food.detail.FoodDetailFragment;
import com.faltenreich.diaguard.feature.food.edit.NutrientInputLayout;
import com.faltenreich.diaguard.shared.view.recyclerview.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Each nutrient that the food has, with its value per 100 g and unit.
 */
public class NutrientListFragment extends Fragment implements FoodActions.Callback {

    public RecyclerView nutrientList;
    /**
     * Each item is a pair: index 0 holds the label, index 1 the formatted value with its unit.
     */
    private final BaseListAdapter<String[], NutrientViewHolder> adapter = new BaseListAdapter<String[], NutrientViewHolder>() {
        @NonNull
        @Override
        public NutrientViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new NutrientViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_nutrient, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull NutrientViewHolder holder, int position) {
            // Both texts are already formatted by refresh, so binding only copies them.
            holder.label.setText(getItem(position)[0]);
            holder.value.setText(getItem(position)[1]);
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_food_nutrient_list, container, false);
        ButterKnife.bind(this, view);
        nutrientList.setLayoutManager(new LinearLayoutManager(requireContext()));
        nutrientList.setAdapter(adapter);
        refresh();
        return view;
    }

    @Override
    public void refresh() {
        // The parent must be a FoodDetailFragment, or the cast throws.
        Float[] nutrients = NutrientInputLayout.getNutrients(((FoodDetailFragment) requireParentFragment()).getFood());
        List<String[]> rows = new ArrayList<>();
        // Index i of the values and of NUTRIENT_LABELS must refer to the same nutrient.
        for (int i = 0; i < nutrients.length; i++) {
            // A null value means the food has no value for that nutrient, so it gets no row.
            if (nutrients[i] != null) {
                // Energy is shown in kcal and every other nutrient in grams, e.g. the energy row
                // reads the formatted value followed by " kcal".
                String unit = NutrientInputLayout.NUTRIENT_LABELS[i] == R.string.energy ? " kcal" : " g";
                rows.add(new String[]{getString(NutrientInputLayout.NUTRIENT_LABELS[i]), MeasurementView.formatValue(nutrients[i]) + unit});
            }
        }
        // Clears the adapter before adding, so each refresh shows only the current values.
        adapter.clear();
        adapter.addItems(rows);
        adapter.notifyDataSetChanged();
    }
}
