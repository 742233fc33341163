package unnamed;

import androidx.preference.Preference;

/**
 * Gives a preference its summary.
 */
public interface SummaryCallback {

    CharSequence getVersionSummary(Preference preference);
}
