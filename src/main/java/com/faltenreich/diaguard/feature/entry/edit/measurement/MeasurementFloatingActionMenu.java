/*
 * Fills a floating action menu with one mini button per given category, labelled and drawn from
 * the category's own resources; a tap closes the menu with animation and then hands the tapped
 * category to the listener passed in with the list.
 */
package com.faltenreich.diaguard.feature.entry.edit.measurement;

import android.content.Context;
import android.util.AttributeSet;

import com.faltenreich.diaguard.shared.data.database.entity.Category;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.util.List;

/**
 * Offers the categories that an entry can still take, one mini button each.
 */
public class MeasurementFloatingActionMenu extends FloatingActionMenu {

    /**
     * Hears a category picked from the menu.
     */
    public interface OnCategorySelectedListener {
        void onCategorySelected(Category category);
    }

    public MeasurementFloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCategories(List<Category> categories, OnCategorySelectedListener listener) {
        // Clears earlier buttons so a repeated call replaces the menu instead of appending to it.
        removeAllMenuButtons();
        for (Category category : categories) {
            FloatingActionButton button = new FloatingActionButton(getContext());
            button.setButtonSize(FloatingActionButton.SIZE_MINI);
            button.setLabelText(getContext().getString(category.getStringResId()));
            button.setImageResource(category.getIconResId());
            button.setTag(category);
            button.setOnClickListener(view -> {
                // Closes before notifying, so the menu is already folding when the listener acts.
                close(true);
                listener.onCategorySelected(category);
            });
            addMenuButton(button);
        }
    }
}
