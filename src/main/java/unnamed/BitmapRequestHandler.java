/*
 * Base class for handlers that turn image requests into bitmaps. Its instance methods are defaults
 * that subclasses can override. The static helpers first build BitmapFactory.Options from a
 * request's config, then set the downsampling factor and switch the options from a bounds-only
 * pass to a real decode.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

public abstract class BitmapRequestHandler {

  public int getPriority() {
    return 0;
  }

  public boolean canHandle(ImageRequest data) {
    throw null;
  }

  public boolean supportsNetwork(NetworkInfo info) {
    return false;
  }

  public ImageRequest createRequest(ImageRequest data, int i) {
    throw new IllegalStateException("Unrecognized type of request: " + data);
  }

  public static void setSampleSize(int reqWidth, int reqHeight, BitmapFactory.Options options,
      ImageRequest request) {
    int sampleSize = 1;
    // The sample size comes from width alone, and reqHeight only takes part in this guard. For
    // example, outWidth 1000 and reqWidth 300 give 3.33, which floors to 3. With no requested size
    // the sample size stays 1.
    if (reqHeight > 0 || reqWidth > 0) {
      float widthRatio = options.outWidth / (float) reqWidth;

      sampleSize = (int) Math.floor(widthRatio);
    }
    options.inSampleSize = sampleSize;
    // Clearing the bounds-only flag makes the next decode with these options produce pixels rather
    // than only outWidth and outHeight.
    options.inJustDecodeBounds = false;
  }

  public static BitmapFactory.Options createDecodeOptions(ImageRequest data) {

    Bitmap.Config config = (Bitmap.Config) data.config;
    boolean hasConfig = config != null;
    // The result stays null when the request has no config, so callers must accept null options.
    BitmapFactory.Options options = null;
    if (hasConfig) {
      options = new BitmapFactory.Options();
      options.inJustDecodeBounds = false;
      options.inInputShareable = false;
      options.inPurgeable = false;
      options.inPreferredConfig = config;
    }
    return options;
  }
}
