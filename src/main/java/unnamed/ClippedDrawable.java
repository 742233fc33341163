/*
 * Shape drawable that can cut a rectangular hole. drawShape draws everything except the area of
 * the clip rect, and draws normally when that rect is empty.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class ClippedDrawable extends ShapedDrawable {

  public ClipState state;

  public static final int DEFAULT_FLAGS = 0;

  public ClippedDrawable(ShapeModel delegate) {
    super(delegate);
  }

  @Override
  public final Drawable mutate() {
    // Replaces the current state with a new ClipState built from it before further changes are
    // made.
    state = new ClipState(state);
    return this;
  }

  public final void setClipBounds(float left, float top, float right, float bottom) {
    RectF rect = state.clipRect;
    // Invalidates only when a bound actually changes, which avoids needless redraws.
    if (!(left == rect.left && top == rect.top && right == rect.right && bottom == rect.bottom)) {
      rect.set(left, top, right, bottom);
      invalidateSelf();
    }
  }

  @Override
  public final void drawShape(Canvas canvas) {
    if (state.clipRect.isEmpty()) {
      super.drawShape(canvas);
      return;
    }
    // save and restore limit the clip to this shape so it does not carry over to later drawing on
    // the canvas.
    canvas.save();
    // API 26 and later use a clip-out helper; older levels get the same result with the DIFFERENCE
    // region op.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      CanvasHelper.clipOut(canvas, state.clipRect);
    } else {
      canvas.clipRect(state.clipRect, Region.Op.DIFFERENCE);
    }
    super.drawShape(canvas);
    canvas.restore();
  }
}
