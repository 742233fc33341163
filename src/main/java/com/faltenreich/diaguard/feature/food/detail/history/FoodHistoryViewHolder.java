/*
 * Holds the date-time and amount text views of one food history row, bound by ButterKnife from the
 * row's view.
 */
package com.faltenreich.diaguard.feature.food.detail.history;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class FoodHistoryViewHolder extends RecyclerView.ViewHolder {

    public TextView dateTime;
    public TextView amount;

    public FoodHistoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
