/*
 * Holds the paints and colors used to draw a shadow. A base color becomes start, middle and end
 * shades of falling alpha, and separate paints cover corners, edges and a transparent fill. The
 * static position and color arrays are shared by all instances.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {

    public static final float[] threePositions = new float[]{0, .5f, 1};
    public static final int[] threeColors = new int[3];
    public static final float[] fourPositions = new float[]{0, 0, .5f, 1};
    public static final int[] fourColors = new int[4];

    public ShadowPainter() {
        // Field initializers run before this body even though they are declared below it, so
        // shadowPaint and transparentPaint already exist here.
        setBaseColor(Color.BLACK);
        transparentPaint.setColor(Color.TRANSPARENT);

        // DITHER_FLAG reduces banding in gradient fills. edgePaint copies cornerPaint, so both
        // start with the same flag and fill style.
        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);

        edgePaint = new Paint(cornerPaint);
    }

    public final Path path = new Path();

    public final Paint transparentPaint = new Paint();
    public final Paint shadowPaint = new Paint();

    public final Paint cornerPaint;
    public final Paint edgePaint;

    public int shadowStartColor;
    public int shadowMidColor;
    public int shadowEndColor;

    public final void setBaseColor(int color){
        // Alphas 68, 20 and 0 out of 255 fade from about 27% opacity to fully transparent. For
        // example, black becomes 0x44000000, 0x14000000 and 0x00000000.
        shadowStartColor = ColorUtils.setAlphaComponent(color, 68);
        shadowMidColor = ColorUtils.setAlphaComponent(color, 20);
        shadowEndColor = ColorUtils.setAlphaComponent(color, 0);
        shadowPaint.setColor(shadowStartColor);
    }

}
