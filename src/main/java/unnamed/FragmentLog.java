package unnamed;

import androidx.fragment.app.FragmentManager;

public final class FragmentLog {

    private FragmentLog() {
    }

    /**
     * Whether the fragment manager logs at this android.util.Log level.
     */
    public static boolean isLoggingEnabled(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
