package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Type 1: shared by a group of fields; hides the keyboard once none of them has the focus.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {

    public final EditText[] texts;
    public final byte type;

    public FocusChangeHandler(EditText[] texts, byte type) {
        this.texts = texts;
        this.type = type;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        for (EditText text : texts) {
            if (text.hasFocus()) {
                return;
            }
        }
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
