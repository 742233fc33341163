/*
 * Evaluates once, at class initialization, whether the device runs Pie or later.
 */
package unnamed;

import android.os.Build;

public abstract class VersionChecks {
    public static final boolean isPieOrNewer = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
}
