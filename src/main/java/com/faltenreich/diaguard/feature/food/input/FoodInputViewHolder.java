/*
 * Holds the views of one meal food row and fills them from a FoodEaten, with carbohydrates and
 * amount formatted as grams; the adapter that binds the row sets the amount and delete click
 * handlers.
 */
package com.faltenreich.diaguard.feature.food.input;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.diaguard.shared.data.database.entity.FoodEaten;

import butterknife.ButterKnife;

/**
 * One food of a meal: name, carbohydrates for the amount, the amount and a delete icon.
 */
public class FoodInputViewHolder extends RecyclerView.ViewHolder {

    public TextView name;
    public TextView value;
    public AppCompatButton amount;
    public ImageView delete;

    public FoodInputViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(FoodEaten foodEaten) {
        // A row without a food shows a dash in place of a name.
        name.setText(foodEaten.getFood() != null ? foodEaten.getFood().getName() : "—");
        value.setText(FoodInputView.formatGrams(foodEaten.getCarbohydrates()));
        amount.setText(FoodInputView.formatGrams(foodEaten.getAmountInGrams()));
    }
}
