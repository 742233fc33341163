/*
 * Decorates another KeyListener: key-downs for delete and forward delete go to KeyHandler first.
 * Any call or key that KeyHandler does not consume passes unchanged to the wrapped listener.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

/**
 * Wraps another KeyListener and handles the delete and forward delete keys first.
 */
public final class KeyListenerWrapper implements KeyListener {

    public final KeyListener delegate;

    public KeyListenerWrapper(KeyListener keyListener) {
        this.delegate = keyListener;
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
        delegate.clearMetaKeyState(view, content, states);
    }

    @Override
    public int getInputType() {
        return delegate.getInputType();
    }

    @Override
    public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        boolean handled = false;

        switch (keyCode) {
            case KeyEvent.KEYCODE_DEL:
                // The boolean tells KeyHandler the direction: false for a backward delete and true
                // for a forward delete.
                handled = KeyHandler.handleKey(text, event, false);
                break;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                handled = KeyHandler.handleKey(text, event, true);
                break;
        }

        if (handled) {
            // Once KeyHandler has consumed the key, the transient meta state, such as a pressed
            // shift, is reset as after any keypress, and the delegate never receives the key.
            MetaKeyKeyListener.adjustMetaAfterKeypress(text);
            return true;
        }
        return delegate.onKeyDown(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyOther(View view, Editable content, KeyEvent event) {
        return delegate.onKeyOther(view, content, event);
    }

    @Override
    public boolean onKeyUp(View view, Editable content, int keyCode, KeyEvent event) {
        return delegate.onKeyUp(view, content, keyCode, event);
    }
}
