/*
 * Holds a view and a type byte; running it moves focus to the view and then requests the soft
 * keyboard for it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Type 7: gives the view the focus and shows the keyboard for it.
 */
public final class ViewTask implements Runnable {

    public final View view;
    public final byte type;

    public ViewTask(View view, byte type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public void run() {
        view.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not made explicitly by the user.
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
