package com.faltenreich.diaguard.feature.food.detail;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.shared.view.activity.BaseActivity;

/**
 * Only supplies the food layout to the base class.
 */
public class FoodDetailActivity extends BaseActivity {

    public FoodDetailActivity() {
        super(R.layout.activity_food);
    }
}
