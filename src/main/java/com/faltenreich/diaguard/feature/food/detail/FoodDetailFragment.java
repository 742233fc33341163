package com.faltenreich.diaguard.feature.food.detail;

import androidx.fragment.app.Fragment;

public class FoodDetailFragment extends Fragment {

    public void refresh() {
    }
}
