package unnamed;

import androidx.core.graphics.ColorUtils;

public final class ColorHelper {

    private ColorHelper() {
    }

    /**
     * The color with the alpha, 0 to 255.
     */
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
