package unnamed;

import android.view.View;

public final class ComponentSupport {

    private ComponentSupport() {
    }

    /**
     * Describes the icon and makes it clickable only while it has a click listener, long
     * clickable only with a long click listener, and focusable when it is either.
     */
    public static void applyIconDescription(View iconView, View.OnLongClickListener longClickListener, CharSequence description) {
        iconView.setContentDescription(description);
        boolean isClickable = iconView.hasOnClickListeners();
        boolean isLongClickable = longClickListener != null;
        iconView.setOnLongClickListener(longClickListener);
        iconView.setClickable(isClickable);
        iconView.setLongClickable(isLongClickable);
        iconView.setFocusable(isClickable || isLongClickable);
    }
}
