package com.faltenreich.diaguard.feature.food.detail.history;

import androidx.fragment.app.Fragment;

public class FoodHistoryFragment extends Fragment {
}
