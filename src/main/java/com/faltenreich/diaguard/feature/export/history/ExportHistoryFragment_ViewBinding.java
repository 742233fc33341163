/*
 * Binds the export history screen's list and progress view into the fragment and nulls both on
 * unbind. A second unbind call throws because target is already cleared.
 */
package com.faltenreich.diaguard.feature.export.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.faltenreich.diaguard.R;

public class ExportHistoryFragment_ViewBinding implements Unbinder {
  private ExportHistoryFragment target;

  public ExportHistoryFragment_ViewBinding(ExportHistoryFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", RecyclerView.class);
    // progressView is kept as a plain View, so any view type with this id will do.
    target.progressView = Utils.findRequiredView(source, R.id.progressView, "field 'progressView'");
  }

  @Override
  public void unbind() {
    ExportHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.progressView = null;
  }
}
