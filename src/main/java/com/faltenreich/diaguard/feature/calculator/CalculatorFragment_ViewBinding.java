/*
 * Looks up the calculator screen's five input views by resource ID in an inflated view tree and
 * stores them in the fragment's fields. unbind later nulls those same fields, and it may run only
 * once for each binding.
 */
package com.faltenreich.diaguard.feature.calculator;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.food.input.FoodInputView;
import com.faltenreich.diaguard.shared.view.edittext.StickyHintInput;

public class CalculatorFragment_ViewBinding implements Unbinder {

  private CalculatorFragment fragment;

  /**
   * Each lookup fails if its ID is missing from source or the view has the wrong type. The quoted
   * field name appears only in that failure message.
   */
  public CalculatorFragment_ViewBinding(CalculatorFragment fragment, View source) {
    this.fragment = fragment;
    fragment.bloodSugarInput = Utils.findRequiredViewAsType(source, R.id.calculator_bloodsugar,
        "field 'bloodSugarInput'", StickyHintInput.class);
    fragment.targetInput = Utils.findRequiredViewAsType(source, R.id.calculator_target,
        "field 'targetInput'", StickyHintInput.class);
    fragment.correctionInput =
        Utils.findRequiredViewAsType(source, R.id.calculator_correction, "field 'correctionInput'",
          StickyHintInput.class);
    fragment.foodInputView =
      Utils.findRequiredViewAsType(source, R.id.calculator_food_list_view, "field 'foodInputView'", FoodInputView.class);
    fragment.factorInput =
        Utils.findRequiredViewAsType(source, R.id.calculator_factor, "field 'factorInput'",
          StickyHintInput.class);
  }

  @Override
  public void unbind() {
    // A null reference means unbind already ran, so a second call throws instead of passing
    // silently.
    CalculatorFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.fragment = null;
      fragment.bloodSugarInput = null;
      fragment.targetInput = null;
      fragment.correctionInput = null;
      fragment.foodInputView = null;
      fragment.factorInput = null;
    }
  }
}
