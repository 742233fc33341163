/*
 * Holds the label and value text views of one nutrient row, bound from the given item view through
 * ButterKnife when the holder is built.
 */
package com.faltenreich.diaguard.feature.food.detail.nutrient;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class NutrientViewHolder extends RecyclerView.ViewHolder {

    public TextView label;
    public TextView value;

    public NutrientViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
