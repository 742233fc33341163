/*
 * Binds the food detail fragment's view pager and tab layout from the source view and nulls both
 * on unbind. A second unbind call throws IllegalStateException.
 */
package com.faltenreich.diaguard.feature.food.detail;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.faltenreich.diaguard.R;
import com.google.android.material.tabs.TabLayout;

public class FoodDetailFragment_ViewBinding implements Unbinder {
  private FoodDetailFragment target;

  public FoodDetailFragment_ViewBinding(FoodDetailFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.food_viewpager, "field 'viewPager'", ViewPager.class);
    // Both views are only looked up here. Linking the tabs to the pager's pages is not done in
    // this binding.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.food_tablayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    FoodDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
