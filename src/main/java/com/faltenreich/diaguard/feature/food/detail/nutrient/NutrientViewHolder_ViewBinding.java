/*
 * Assigns a NutrientViewHolder's label and value text views from one row view, and clears both in
 * unbind.
 */
package com.faltenreich.diaguard.feature.food.detail.nutrient;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.faltenreich.diaguard.R;

public class NutrientViewHolder_ViewBinding implements Unbinder {
  private NutrientViewHolder target;

  public NutrientViewHolder_ViewBinding(NutrientViewHolder target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.list_item_nutrient_label, "field 'label'", TextView.class);
    // Lookups run in field order, so if both ids are missing, the error names label rather than
    // value.
    target.value = Utils.findRequiredViewAsType(source, R.id.list_item_nutrient_value, "field 'value'", TextView.class);
  }

  @Override
  public void unbind() {
    NutrientViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.value = null;
  }
}
