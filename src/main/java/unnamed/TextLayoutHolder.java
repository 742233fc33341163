/*
 * Holds a paint and measured text metrics for a view it refers to only weakly. setText measures
 * width and ascent and clears dirty. setStyle prepares and applies a new style to the paint,
 * copies in the view's drawable state and marks the holder dirty. It then asks the view to refresh
 * and to re-evaluate its state.
 */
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
     * Weak so that this holder does not keep the view alive; each use checks whether the reference
     * has been cleared.
     */
    public WeakReference viewRef = new WeakReference(null);
    public TextStyle style;
    public float textWidth;

    public TextLayoutHolder(StatefulView view) {
        viewRef = new WeakReference(view);
    }

    public final void setText(String text) {
        textWidth = text != null ? paint.measureText(text, 0, text.length()) : 0.0f;
        textAscent = text != null ? Math.abs(paint.getFontMetrics().ascent) : 0.0f;
        dirty = false;
    }

    public final void setStyle(TextStyle textStyle, Context context) {
        // Passing the same style returns at once; passing null still clears the style and
        // refreshes the view.
        if (style != textStyle) {
            style = textStyle;
            if (textStyle != null) {
                textStyle.prepare(context, paint, drawableCallback);
                StatefulView statefulView = (StatefulView) viewRef.get();
                if (statefulView != null) {
                    paint.drawableState = statefulView.getState();
                }
                textStyle.apply(context, paint, drawableCallback);
                dirty = true;
            }
            StatefulView statefulView = (StatefulView) viewRef.get();
            if (statefulView != null) {
                statefulView.refresh();
                statefulView.onStateChange(statefulView.getState());
            }
        }
    }
}
