/*
 * Stacks one MeasurementView per category vertically and reports each add or remove to a single
 * listener. Adding goes through addMeasurement, which wires the view's remove button back to this
 * list; getMeasurements then asks every view, in child order, to validate itself.
 */
package com.faltenreich.diaguard.feature.entry.edit.measurement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.faltenreich.diaguard.shared.data.database.entity.Category;
import com.faltenreich.diaguard.shared.data.database.entity.Measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * The measurement inputs of an entry, one per category.
 */
public class MeasurementListView extends LinearLayout {

    /**
     * Hears a category added to or removed from the list.
     */
    public interface Listener {
        void onCategoriesChanged();
    }

    private Listener listener;

    public MeasurementListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Casts each child, so every child must be a MeasurementView, which holds while children are
     * only added through addMeasurement; the order follows the screen from top to bottom.
     */
    public List<MeasurementView> getMeasurementViews() {
        List<MeasurementView> views = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            views.add((MeasurementView) getChildAt(i));
        }
        return views;
    }

    public List<Category> getCategories() {
        List<Category> categories = new ArrayList<>();
        for (MeasurementView view : getMeasurementViews()) {
            categories.add(view.category);
        }
        return categories;
    }

    public void addCategory(Category category) {
        // A null measurement makes the view start from a new, empty measurement of that category.
        addMeasurement(category, null);
    }

    public void addMeasurement(Category category, @Nullable Measurement measurement) {
        MeasurementView view = new MeasurementView(getContext(), category, measurement);
        view.removeButton.setOnClickListener(button -> removeMeasurementView(view));
        addView(view);
        // Fires after the view is attached, so a listener calling getCategories already sees the
        // new category.
        notifyChanged();
    }

    private void removeMeasurementView(View view) {
        removeView(view);
        notifyChanged();
    }

    private void notifyChanged() {
        if (listener != null) {
            listener.onCategoriesChanged();
        }
    }

    /**
     * The checked measurements, or null while an input fails.
     */
    @Nullable
    public List<Measurement> getMeasurements() {
        List<Measurement> measurements = new ArrayList<>();
        boolean isValid = true;
        // Does not stop at the first failure: every view is checked so each one shows its own
        // error. With no views the result is an empty list, not null.
        for (MeasurementView view : getMeasurementViews()) {
            Measurement measurement = view.getMeasurement();
            if (measurement == null) {
                isValid = false;
            } else {
                measurements.add(measurement);
            }
        }
        return isValid ? measurements : null;
    }
}
