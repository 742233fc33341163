/*
 * Loads the settings screen from its XML resource and gives the version preference a summary
 * provider taken from a FragmentCallback made for this fragment.
 */
package com.faltenreich.diaguard.feature.preference.overview;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.faltenreich.diaguard.R;

import unnamed.FragmentCallback;

/**
 * The settings: the app's version, the categories screen, the limits and the calculator factors.
 */
public class PreferenceOverviewFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences_overview, rootKey);
        // The version preference has to exist in that resource, because the result is used without
        // a null check.
        Preference version = findPreference(getString(R.string.preference_version));
        FragmentCallback callback = new FragmentCallback(this, (byte) 0);
        version.setSummaryProvider(callback::getVersionSummary);
    }
}
