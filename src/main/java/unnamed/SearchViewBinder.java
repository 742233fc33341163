/*
 * Moves a TrailingIconLayout's text watcher and icon delegate onto the EditText of a given
 * TextInputLayout. It first detaches them from any previous EditText, then reapplies the delegate.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class SearchViewBinder {
  public final TrailingIconLayout host;

  public SearchViewBinder(TrailingIconLayout host) {
    this.host = host;
  }

  public final void bindEditText(TextInputLayout til) {
    TextChangeWatcher textWatcher = host.textWatcher;
    // Rebinding the same EditText returns early, so the watcher is never added twice.
    if (host.editText == til.getEditText()) {
      return;
    }
    if (host.editText != null) {
      host.editText.removeTextChangedListener(textWatcher);
      // The focus listener is cleared only if it is still the delegate's own, so a listener set
      // elsewhere stays in place.
      if (host.editText.getOnFocusChangeListener() == host.getIconDelegate().getFocusListener()) {
        host.editText.setOnFocusChangeListener(null);
      }
    }
    host.editText = til.getEditText();
    // A TextInputLayout without an EditText leaves the host's editText null. The delegate is still
    // attached and applied with that null.
    if (host.editText != null) {
      host.editText.addTextChangedListener(textWatcher);
    }
    host.getIconDelegate().attachEditText(host.editText);
    host.applyIconDelegate(host.getIconDelegate());

  }
}
