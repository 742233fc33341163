/*
 * Connects a NutrientListFragment's nutrient RecyclerView to the view with that id under the
 * source view. unbind drops the reference so the fragment stops holding the view.
 */
package com.faltenreich.diaguard.feature.food.detail.nutrient;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.faltenreich.diaguard.R;

public class NutrientListFragment_ViewBinding implements Unbinder {
  private NutrientListFragment target;

  public NutrientListFragment_ViewBinding(NutrientListFragment target, View source) {
    this.target = target;

    target.nutrientList = Utils.findRequiredViewAsType(source, R.id.food_list_nutrients, "field 'nutrientList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NutrientListFragment target = this.target;
    // Only the first unbind succeeds, and later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nutrientList = null;
  }
}
