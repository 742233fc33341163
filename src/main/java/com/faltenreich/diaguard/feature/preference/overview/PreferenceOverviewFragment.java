package com.faltenreich.diaguard.feature.preference.overview;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

public class PreferenceOverviewFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }
}
