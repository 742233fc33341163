/*
 * Binds BaseActivity's toolbar field to the view with the toolbar id inside the given root and
 * clears it again on unbind; a binding can be unbound only once.
 */
package com.faltenreich.diaguard.shared.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.faltenreich.diaguard.R;

public class BaseActivity_ViewBinding implements Unbinder {

  private BaseActivity activity;

  public BaseActivity_ViewBinding(BaseActivity activity, View source) {
    this.activity = activity;
    // Throws when the root holds no view with that id.
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BaseActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.toolbar = null;
  }
}
