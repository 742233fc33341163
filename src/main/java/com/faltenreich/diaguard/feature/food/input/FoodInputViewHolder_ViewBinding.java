/*
 * Binds a FoodInputViewHolder's name and value text views, its amount button and its delete image
 * to views in the row, and nulls all four in unbind.
 */
package com.faltenreich.diaguard.feature.food.input;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.faltenreich.diaguard.R;

public class FoodInputViewHolder_ViewBinding implements Unbinder {
  private FoodInputViewHolder target;

  public FoodInputViewHolder_ViewBinding(FoodInputViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.food_name, "field 'name'", TextView.class);
    // The field value is bound to the view with id food_carbohydrates.
    target.value = Utils.findRequiredViewAsType(source, R.id.food_carbohydrates, "field 'value'", TextView.class);
    // amount must be an AppCompatButton or a subclass of it; otherwise this lookup throws.
    target.amount = Utils.findRequiredViewAsType(source, R.id.food_amount, "field 'amount'", AppCompatButton.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.food_delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    FoodInputViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.value = null;
    target.amount = null;
    target.delete = null;
  }
}
