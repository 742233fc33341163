/*
 * Shows a category's title and two checkboxes, active and pinned, whose state is read from the
 * preference store and written straight back to it on every change.
 */
package com.faltenreich.diaguard.feature.category;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.diaguard.feature.preference.data.PreferenceStore;
import com.faltenreich.diaguard.shared.data.database.entity.Category;

import butterknife.ButterKnife;

/**
 * One category with its active and pinned state, saved as soon as they change.
 */
public class CategoryViewHolder extends RecyclerView.ViewHolder {

    public ViewGroup background;
    public TextView titleLabel;
    public CheckBox activeCheckBox;
    public CheckBox pinnedCheckBox;
    public View dragView;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Category category) {
        PreferenceStore preferenceStore = PreferenceStore.getInstance();
        titleLabel.setText(category.getStringResId());
        // The listener is detached before setChecked because a recycled holder still carries the
        // previous category's listener, and setChecked would save the new value under that
        // category.
        activeCheckBox.setOnCheckedChangeListener(null);
        activeCheckBox.setChecked(preferenceStore.isCategoryActive(category));
        activeCheckBox.setOnCheckedChangeListener((view, isChecked) -> preferenceStore.setCategoryActive(category, isChecked));
        pinnedCheckBox.setOnCheckedChangeListener(null);
        pinnedCheckBox.setChecked(preferenceStore.isCategoryPinned(category));
        pinnedCheckBox.setOnCheckedChangeListener((view, isChecked) -> preferenceStore.setCategoryPinned(category, isChecked));
    }
}
