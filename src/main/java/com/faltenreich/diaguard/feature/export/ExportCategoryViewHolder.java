/*
 * Binds one export category row. Its checkbox adds the category to or removes it from the shared
 * ExportConfig. For meals and insulin only, a second checkbox sets includeFood or splitInsulin.
 */
package com.faltenreich.diaguard.feature.export;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.shared.data.database.entity.Category;

import butterknife.ButterKnife;

/**
 * A category to export, with its extra where it has one (meal: food; insulin: split values).
 */
public class ExportCategoryViewHolder extends RecyclerView.ViewHolder {

    public ImageView categoryImageView;
    public CheckBox categoryCheckBox;
    public CheckBox extraCheckBox;

    public ExportCategoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Category category, ExportConfig config) {
        categoryImageView.setImageResource(category.getIconResId());
        categoryCheckBox.setText(category.getStringResId());
        // Detaches the previous listener before setChecked, so binding a recycled row does not
        // write its old state into the config for another category.
        categoryCheckBox.setOnCheckedChangeListener(null);
        categoryCheckBox.setChecked(config.categories.contains(category));
        categoryCheckBox.setOnCheckedChangeListener((view, isChecked) -> {
            // Removing first keeps the list free of duplicates; checking appends the category at
            // the end.
            config.categories.remove(category);
            if (isChecked) {
                config.categories.add(category);
            }
        });
        boolean hasExtra = category == Category.MEAL || category == Category.INSULIN;
        extraCheckBox.setVisibility(hasExtra ? View.VISIBLE : View.GONE);
        // Cleared even when the box is hidden, so a row recycled from meal or insulin can no
        // longer change their flags.
        extraCheckBox.setOnCheckedChangeListener(null);
        if (hasExtra) {
            extraCheckBox.setText(category == Category.MEAL ? R.string.food : R.string.insulin_split);
            extraCheckBox.setChecked(category == Category.MEAL ? config.includeFood : config.splitInsulin);
            extraCheckBox.setOnCheckedChangeListener((view, isChecked) -> {
                if (category == Category.MEAL) {
                    config.includeFood = isChecked;
                } else {
                    config.splitInsulin = isChecked;
                }
            });
        }
    }
}
