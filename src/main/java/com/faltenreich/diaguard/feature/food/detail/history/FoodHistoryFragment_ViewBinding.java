/*
 * Attaches a FoodHistoryFragment's list and placeholder text to views found by id under the source
 * view, and detaches both in unbind. Each instance can be unbound only once.
 */
package com.faltenreich.diaguard.feature.food.detail.history;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.faltenreich.diaguard.R;

public class FoodHistoryFragment_ViewBinding implements Unbinder {
  private FoodHistoryFragment target;

  public FoodHistoryFragment_ViewBinding(FoodHistoryFragment target, View source) {
    this.target = target;

    target.historyList = Utils.findRequiredViewAsType(source, R.id.list, "field 'historyList'", RecyclerView.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.list_placeholder, "field 'placeholder'", TextView.class);
  }

  @Override
  public void unbind() {
    FoodHistoryFragment target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyList = null;
    target.placeholder = null;
  }
}
