package com.faltenreich.diaguard.feature.food.edit;

import androidx.fragment.app.Fragment;

public class FoodEditFragment extends Fragment {

    public void refresh() {
    }
}
