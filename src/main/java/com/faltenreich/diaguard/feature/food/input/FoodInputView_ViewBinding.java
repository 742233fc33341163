/*
 * Connects a FoodInputView's icon, input row, calculated value text, value input and food list to
 * views by id, and makes the food_input_button view call target.searchForFood() on click. The
 * button view is stored only here, not in a field of target, so unbind can detach its listener
 * after nulling the five fields.
 */
package com.faltenreich.diaguard.feature.food.input;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.shared.view.edittext.StickyHintInput;

public class FoodInputView_ViewBinding implements Unbinder {
  private FoodInputView target;

  private View searchButtonView;

  public FoodInputView_ViewBinding(final FoodInputView target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.food_input_icon, "field 'icon'", ImageView.class);
    target.inputRow = Utils.findRequiredViewAsType(source, R.id.food_input_row, "field 'inputRow'", ViewGroup.class);
    target.valueCalculated = Utils.findRequiredViewAsType(source, R.id.food_input_value_calculated, "field 'valueCalculated'", TextView.class);
    target.valueInput = Utils.findRequiredViewAsType(source, R.id.food_input_value_input, "field 'valueInput'", StickyHintInput.class);
    target.foodList = Utils.findRequiredViewAsType(source, R.id.food_input_list, "field 'foodList'", RecyclerView.class);
    View view;
    // findRequiredView checks only that the view exists, not its type, because the listener needs
    // nothing beyond View.
    view = Utils.findRequiredView(source, R.id.food_input_button, "method 'searchForFood'");
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Quick repeat clicks are filtered by the debouncing listener before they reach
        // searchForFood().
        target.searchForFood();
      }
    });
  }

  @Override
  public void unbind() {
    FoodInputView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.inputRow = null;
    target.valueCalculated = null;
    target.valueInput = null;
    target.foodList = null;

    // searchButtonView is non-null here once the constructor has completed, because
    // findRequiredView throws rather than returning null.
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
