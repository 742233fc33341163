package com.faltenreich.diaguard.shared.view.edittext;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * An input whose hint stays above the text; a decimal number unless android:inputType says else.
 */
public class StickyHintInput extends TextInputLayout {

    private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    public StickyHintInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextInputEditText editText = new TextInputEditText(getContext());
        int inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
        editText.setInputType(attrs != null ? attrs.getAttributeIntValue(ANDROID_NAMESPACE, "inputType", inputType) : inputType);
        addView(editText);
    }

    public String getText() {
        return getEditText().getText().toString().trim();
    }

    public void setText(CharSequence text) {
        getEditText().setText(text);
    }

    /**
     * The number in the input, or null when it holds none.
     */
    public Float getNumber() {
        return unnamed.Utils.parseFloatOrNull(getText());
    }
}
