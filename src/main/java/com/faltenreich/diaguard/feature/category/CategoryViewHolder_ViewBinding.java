/*
 * Fills one category row holder with its five views: background, title, the active and pinned
 * check boxes, and a drag handle. unbind nulls all of them so the holder no longer references the
 * row. Binding is one-shot: after unbind, the binding holds nothing and a further unbind throws.
 */
package com.faltenreich.diaguard.feature.category;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.faltenreich.diaguard.R;

public class CategoryViewHolder_ViewBinding implements Unbinder {

  private CategoryViewHolder holder;

  /**
   * Every ID must exist under source, the row's view. Typed lookups also fail if the view's class
   * does not match.
   */
  public CategoryViewHolder_ViewBinding(CategoryViewHolder holder, View source) {
    this.holder = holder;
    this.holder.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ViewGroup.class);
    this.holder.titleLabel = Utils.findRequiredViewAsType(source, R.id.titleLabel, "field 'titleLabel'", TextView.class);
    this.holder.activeCheckBox = Utils.findRequiredViewAsType(source, R.id.checkBoxActive, "field 'activeCheckBox'", CheckBox.class);
    this.holder.pinnedCheckBox = Utils.findRequiredViewAsType(source, R.id.checkBoxPinned, "field 'pinnedCheckBox'", CheckBox.class);
    // The drag handle is taken as a plain View, so its layout element may be of any view type.
    this.holder.dragView = Utils.findRequiredView(source, R.id.dragView, "field 'dragView'");
  }

  @Override
  public void unbind() {
    // A null holder marks an unbind that already ran.
    CategoryViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.holder = null;
      holder.background = null;
      holder.titleLabel = null;
      holder.activeCheckBox = null;
      holder.pinnedCheckBox = null;
      holder.dragView = null;
    }
  }
}
