/*
 * Fills a FoodHistoryViewHolder's date-time and amount text fields from views inside one row view,
 * and clears both in unbind so the holder no longer refers to them.
 */
package com.faltenreich.diaguard.feature.food.detail.history;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.faltenreich.diaguard.R;

public class FoodHistoryViewHolder_ViewBinding implements Unbinder {
  private FoodHistoryViewHolder target;

  public FoodHistoryViewHolder_ViewBinding(FoodHistoryViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so a
    // mismatched row layout fails during construction.
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.list_item_food_eaten_date_time, "field 'dateTime'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.list_item_food_eaten_amount, "field 'amount'", TextView.class);
  }

  @Override
  public void unbind() {
    FoodHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTime = null;
    target.amount = null;
  }
}
