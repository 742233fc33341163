/*
 * Wraps an inflated search layout. Typing in its text field shows or hides the clear icon and
 * passes the trimmed query to the listener, and tapping the icon empties the field, which runs the
 * same path. Focus changes of the field go to a FocusCallback that is set separately. The query
 * listener is optional and is read on every text change, so setting it later takes effect from the
 * next edit.
 */
package com.faltenreich.diaguard.shared.view.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;

import com.faltenreich.diaguard.R;

import unnamed.FocusCallback;
import unnamed.FragmentCallback;
import unnamed.IconLayout;

/**
 * A search field with a clear button; reports query changes and its focus.
 */
public class SearchView extends IconLayout {

    /**
     * Hears the query change.
     */
    public interface OnQueryChangeListener {
        void onQueryChanged(String query);
    }

    public final EditText editText;
    private OnQueryChangeListener queryListener;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_search, this);
        editText = findViewById(R.id.edit_text);
        iconView = findViewById(R.id.clear_button);
        // Clearing goes through setText, so afterTextChanged hides the icon and reports the empty
        // query.
        iconView.setOnClickListener(view -> setQuery(""));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                iconView.setVisibility(s.length() > 0 ? VISIBLE : INVISIBLE);
                new FragmentCallback(SearchView.this, (byte) 0).updateClearButton();
                if (queryListener != null) {
                    queryListener.onQueryChanged(getQuery());
                }
            }
        });
        // The field starts empty and no text change fires before the first edit, so the icon has
        // to be hidden here.
        iconView.setVisibility(INVISIBLE);
    }

    public String getQuery() {
        return editText.getText().toString().trim();
    }

    public void setQuery(String query) {
        editText.setText(query);
    }

    public void setOnQueryChangeListener(OnQueryChangeListener listener) {
        this.queryListener = listener;
    }

    public void setFocusCallback(FocusCallback callback) {
        editText.setOnFocusChangeListener((view, hasFocus) -> callback.onSearchFocusChange(hasFocus));
    }
}
