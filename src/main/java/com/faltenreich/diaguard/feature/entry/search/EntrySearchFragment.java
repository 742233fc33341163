package com.faltenreich.diaguard.feature.entry.search;

import androidx.fragment.app.Fragment;

public class EntrySearchFragment extends Fragment {

    public void onSearchFocused() {
    }
}
