/*
 * Puts the category list's RecyclerView into the fragment's list field, and clears it on unbind. A
 * second unbind call throws.
 */
package com.faltenreich.diaguard.feature.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.faltenreich.diaguard.R;

public class CategoryListFragment_ViewBinding implements Unbinder {

  private CategoryListFragment fragment;

  public CategoryListFragment_ViewBinding(CategoryListFragment fragment, View source) {
    this.fragment = fragment;
    // Fails when source has no listView ID or that view is not a RecyclerView.
    this.fragment.list = Utils.findRequiredViewAsType(source, R.id.listView, "field 'list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoryListFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.fragment = null;
      fragment.list = null;
    }
  }
}
