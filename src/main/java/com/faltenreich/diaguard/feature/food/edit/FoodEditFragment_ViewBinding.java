/*
 * Ties a FoodEditFragment's name, brand and ingredients inputs and its nutrient input layout to
 * views under the source view, and routes clicks on the fab view to target.store(). The fab view
 * is kept in a field so that unbind can remove its click listener as well as null the four inputs.
 */
package com.faltenreich.diaguard.feature.food.edit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.shared.view.edittext.StickyHintInput;

public class FoodEditFragment_ViewBinding implements Unbinder {
  private FoodEditFragment target;

  private View fabView;

  public FoodEditFragment_ViewBinding(final FoodEditFragment target, View source) {
    this.target = target;

    target.nameInput = Utils.findRequiredViewAsType(source, R.id.food_edit_name, "field 'nameInput'", StickyHintInput.class);
    target.brandInput = Utils.findRequiredViewAsType(source, R.id.food_edit_brand, "field 'brandInput'", StickyHintInput.class);
    target.ingredientsInput = Utils.findRequiredViewAsType(source, R.id.food_edit_ingredients, "field 'ingredientsInput'", StickyHintInput.class);
    target.nutrientInputLayout = Utils.findRequiredViewAsType(source, R.id.food_edit_nutrient_input_layout, "field 'nutrientInputLayout'", NutrientInputLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab, "method 'store'");
    fabView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not call store()
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The anonymous listener captures target, so the constructor parameter has to be final.
        target.store();
      }
    });
  }

  @Override
  public void unbind() {
    FoodEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameInput = null;
    target.brandInput = null;
    target.ingredientsInput = null;
    target.nutrientInputLayout = null;

    // The listener still holds target, and removing it stops the fab view from keeping the
    // fragment reachable.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
