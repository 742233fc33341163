/*
 * Screen for editing a food, built from the activity_food_edit layout handed to BaseActivity;
 * EXTRA_FOOD_ID is the key string for a food id.
 */
package com.faltenreich.diaguard.feature.food.edit;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.shared.view.activity.BaseActivity;

public class FoodEditActivity extends BaseActivity {

    public static final String EXTRA_FOOD_ID = "foodId";

    public FoodEditActivity() {
        super(R.layout.activity_food_edit);
    }
}
