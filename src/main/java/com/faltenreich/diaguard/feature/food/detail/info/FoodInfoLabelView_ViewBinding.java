/*
 * Binds a FoodInfoLabelView's label text and icon image to child views of the source view, and
 * releases both references in unbind.
 */
package com.faltenreich.diaguard.feature.food.detail.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.faltenreich.diaguard.R;

public class FoodInfoLabelView_ViewBinding implements Unbinder {
  private FoodInfoLabelView target;

  public FoodInfoLabelView_ViewBinding(FoodInfoLabelView target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.food_label, "field 'label'", TextView.class);
    // If the view with id food_icon is not an ImageView, this lookup throws.
    target.icon = Utils.findRequiredViewAsType(source, R.id.food_icon, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    FoodInfoLabelView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.icon = null;
  }
}
