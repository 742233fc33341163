package com.faltenreich.diaguard.feature.timeline;

import androidx.fragment.app.Fragment;

public class TimelineDayFragment extends Fragment {
}
