/*
 * Parcelable record of a position, a gap direction, a gap flag and per-span gaps, rebuilt through
 * CREATOR. writeToParcel writes the position, then the direction, then the flag as 1 or 0, then
 * the gap array's length followed by the array. When there is no array, it writes a lone 0
 * instead.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FullSpanItem implements Parcelable {
  public static final Creator<FullSpanItem> CREATOR = new TypedCreator((byte) 25);
  public int mGapDir;
  public boolean mHasUnwantedGapAfter;

  @Override
  public int describeContents() {
    return 0;
  }

  public int mGapPerSpan[];
  public int mPosition;

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(mPosition);
    dest.writeInt(mGapDir);
    // The boolean is stored as an int, 1 for true and 0 for false.
    dest.writeInt(mHasUnwantedGapAfter ? 1 : 0);
    // Null and empty arrays both produce a single 0, so a reader cannot tell them apart.
    if (mGapPerSpan != null && mGapPerSpan.length > 0) {
      dest.writeInt(mGapPerSpan.length);
      dest.writeIntArray(mGapPerSpan);
    } else {
      dest.writeInt(0);
    }
  }

  @Override
  public String toString() {
    return "FullSpanItem{"
        + "mPosition="
        + mPosition
        + ", mGapDir="
        + mGapDir
        + ", mHasUnwantedGapAfter="
        + mHasUnwantedGapAfter
        + ", mGapPerSpan="
        + Arrays.toString(mGapPerSpan)
        + '}';
  }
}
