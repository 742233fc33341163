/*
 * Starts the food detail screen for one food. It passes only the food's id under EXTRA_FOOD_ID, in
 * an intent built by BaseActivity.newIntent with no source view.
 */
package com.faltenreich.diaguard.feature.food.detail;

import android.content.Context;
import android.content.Intent;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.shared.data.database.entity.Food;
import com.faltenreich.diaguard.shared.view.activity.BaseActivity;

public class FoodDetailActivity extends BaseActivity {

    /**
     * A shared key, so code reading the extra can use this constant instead of repeating the
     * literal.
     */
    public static final String EXTRA_FOOD_ID = "foodId";

    public FoodDetailActivity() {
        super(R.layout.activity_food);
    }

    public static void show(Context context, Food food) {
        Intent intent = BaseActivity.newIntent(FoodDetailActivity.class, context, null);
        intent.putExtra(EXTRA_FOOD_ID, food.getId());
        context.startActivity(intent);
    }
}
