package com.faltenreich.diaguard.feature.tag;

import androidx.fragment.app.DialogFragment;

public class TagEditFragment extends DialogFragment {
}
