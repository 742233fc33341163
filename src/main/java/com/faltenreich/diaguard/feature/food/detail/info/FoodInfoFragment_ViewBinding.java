/*
 * Wires a FoodInfoFragment's brand, ingredients and value text views and its labels container to
 * views looked up by id under the source view. unbind nulls all four fields.
 */
package com.faltenreich.diaguard.feature.food.detail.info;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.faltenreich.diaguard.R;

public class FoodInfoFragment_ViewBinding implements Unbinder {
  private FoodInfoFragment target;

  public FoodInfoFragment_ViewBinding(FoodInfoFragment target, View source) {
    this.target = target;

    target.brand = Utils.findRequiredViewAsType(source, R.id.food_brand, "field 'brand'", TextView.class);
    target.ingredients = Utils.findRequiredViewAsType(source, R.id.food_ingredients, "field 'ingredients'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.food_value, "field 'value'", TextView.class);
    // labels only has to be a ViewGroup, so any container type in the layout satisfies this
    // lookup.
    target.labels = Utils.findRequiredViewAsType(source, R.id.food_labels, "field 'labels'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    FoodInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated unbind reaches the exception
    // above instead of running again.
    this.target = null;

    target.brand = null;
    target.ingredients = null;
    target.value = null;
    target.labels = null;
  }
}
