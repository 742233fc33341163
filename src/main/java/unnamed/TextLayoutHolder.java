package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextLayoutHolder {
    public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaintCallback drawableCallback = new TextPaintCallback(this, (byte) 1);
    public boolean dirty = true;
    public float textAscent;
    /**
     * Weak so the holder does not keep its view alive; the view may be gone when read.
     */
    public WeakReference viewRef = new WeakReference(null);
    public TextStyle style;
    public float textWidth;

    public TextLayoutHolder(StatefulView view) {
        viewRef = new WeakReference(view);
    }

    public final void setText(String text) {
        // Null text measures as zero width and zero ascent. Either way the layout is marked clean.
        float measuredWidth = text != null ? paint.measureText((CharSequence) text, 0, text.length()) : 0.0f;
        textWidth = measuredWidth;
        textAscent = text != null ? Math.abs(paint.getFontMetrics().ascent) : 0.0f;
        dirty = false;
    }

    public final void setStyle(TextStyle textStyle, Context context) {
        // Setting the same style again does nothing. A null style skips paint setup but still
        // refreshes the view.
        if (style != textStyle) {
            style = textStyle;
            WeakReference weakReference = viewRef;
            if (textStyle != null) {
                TextPaint textPaint = paint;
                TextPaintCallback textPaintCallback = drawableCallback;
                textStyle.prepare(context, textPaint, textPaintCallback);
                StatefulView statefulView = (StatefulView) weakReference.get();
                boolean statefulViewNotNull = statefulView != null;
                if (statefulViewNotNull) {
                    // The view's drawable state is copied onto the paint between prepare and
                    // apply, so apply sees it.
                    textPaint.drawableState = statefulView.getState();
                }
                textStyle.apply(context, textPaint, textPaintCallback);
                // Stays dirty until setText measures again with the new paint.
                dirty = true;
            }
            StatefulView statefulView = (StatefulView) weakReference.get();
            boolean statefulViewNotNull = statefulView != null;
            if (statefulViewNotNull) {
                statefulView.refresh();
                statefulView.onStateChange(statefulView.getState());
            }
        }
    }
}
