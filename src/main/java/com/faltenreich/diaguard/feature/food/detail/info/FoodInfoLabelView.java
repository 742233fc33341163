/*
 * Inflates the label layout with itself as root and shows the given text. ButterKnife binds the
 * views after inflation, so label is set before setText uses it.
 */
package com.faltenreich.diaguard.feature.food.detail.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.faltenreich.diaguard.R;

import butterknife.ButterKnife;

/**
 * One label of a food.
 */
public class FoodInfoLabelView extends LinearLayout {

    public TextView label;
    public ImageView icon;

    public FoodInfoLabelView(Context context, String text) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_food_label, this);
        ButterKnife.bind(this);
        label.setText(text);
    }
}
