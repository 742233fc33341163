/*
 * Fills an export history row's fields: root layout, format icon and label, creation time label
 * and the more button. No listeners are attached, so unbind only nulls the fields. Calling unbind
 * twice throws IllegalStateException.
 */
package com.faltenreich.diaguard.feature.export.history;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.faltenreich.diaguard.R;

public class ExportHistoryViewHolder_ViewBinding implements Unbinder {
  private ExportHistoryViewHolder target;

  public ExportHistoryViewHolder_ViewBinding(ExportHistoryViewHolder target, View source) {
    this.target = target;

    // rootLayout is typed as ViewGroup, so the view at root_layout must be a ViewGroup or the type
    // check fails.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", ViewGroup.class);
    target.formatIcon = Utils.findRequiredViewAsType(source, R.id.format_icon, "field 'formatIcon'", ImageView.class);
    target.formatLabel = Utils.findRequiredViewAsType(source, R.id.format_label, "field 'formatLabel'", TextView.class);
    target.createdAtLabel = Utils.findRequiredViewAsType(source, R.id.created_at_label, "field 'createdAtLabel'", TextView.class);
    // moreButton is found untyped, and this binding attaches no click handler to it.
    target.moreButton = Utils.findRequiredView(source, R.id.more_button, "field 'moreButton'");
  }

  @Override
  public void unbind() {
    ExportHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.formatIcon = null;
    target.formatLabel = null;
    target.createdAtLabel = null;
    target.moreButton = null;
  }
}
