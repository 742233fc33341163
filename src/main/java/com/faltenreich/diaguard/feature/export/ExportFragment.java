package com.faltenreich.diaguard.feature.export;

import androidx.fragment.app.Fragment;

import org.joda.time.DateTime;

public class ExportFragment extends Fragment {

    public void setDateRange(DateTime start, DateTime end) {
    }
}
