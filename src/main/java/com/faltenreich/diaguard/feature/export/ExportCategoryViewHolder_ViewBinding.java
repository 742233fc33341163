/*
 * Connects an export category row's image and its two check boxes to the view holder's fields, and
 * clears them on unbind. The constructor must run first, and unbind only once, since a second call
 * finds target null and throws IllegalStateException.
 */
package com.faltenreich.diaguard.feature.export;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.faltenreich.diaguard.R;

public class ExportCategoryViewHolder_ViewBinding implements Unbinder {
  private ExportCategoryViewHolder target;

  public ExportCategoryViewHolder_ViewBinding(ExportCategoryViewHolder target, View source) {
    this.target = target;

    target.categoryImageView = Utils.findRequiredViewAsType(source, R.id.category_image, "field 'categoryImageView'", ImageView.class);
    target.categoryCheckBox = Utils.findRequiredViewAsType(source, R.id.category_checkbox, "field 'categoryCheckBox'", CheckBox.class);
    // extraCheckBox is looked up in the same row as categoryCheckBox, so every row layout must
    // contain both ids.
    target.extraCheckBox = Utils.findRequiredViewAsType(source, R.id.extra_checkbox, "field 'extraCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ExportCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryImageView = null;
    target.categoryCheckBox = null;
    target.extraCheckBox = null;
  }
}
