/*
 * Static actions the food screens share: open a new entry that starts from a food, open the food
 * editor, and delete a food after the user confirms. Only the food's id travels in the intents, so
 * the target screens load the food themselves.
 */
package com.faltenreich.diaguard.feature.food;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.faltenreich.diaguard.R;
import com.faltenreich.diaguard.feature.entry.edit.EntryEditActivity;
import com.faltenreich.diaguard.feature.food.edit.FoodEditActivity;
import com.faltenreich.diaguard.shared.data.database.entity.Food;
import com.faltenreich.diaguard.shared.view.activity.BaseActivity;

import unnamed.FoodDao;

/**
 * What the food screens do with a food.
 */
public final class FoodActions {

    /**
     * Hears that the shown food changed.
     */
    public interface Callback {
        /**
         * The detail screen calls this on each tab that implements it, after reloading the food.
         */
        void refresh();
    }

    private FoodActions() {
    }

    /**
     * Opens a new entry whose meal holds the food.
     */
    public static void eat(Context context, Food food) {
        Intent intent = BaseActivity.newIntent(EntryEditActivity.class, context, null);
        // The entry screen reads the food's id from EXTRA_FOOD_ID.
        intent.putExtra(EntryEditActivity.EXTRA_FOOD_ID, food.getId());
        context.startActivity(intent);
    }

    public static void edit(Context context, Food food) {
        Intent intent = BaseActivity.newIntent(FoodEditActivity.class, context, null);
        // The edit screen reads the food's id from its own EXTRA_FOOD_ID.
        intent.putExtra(FoodEditActivity.EXTRA_FOOD_ID, food.getId());
        context.startActivity(intent);
    }

    /**
     * Deletes the food after a confirmation.
     */
    public static void delete(Context context, Food food, Runnable onDeleted) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.food_delete)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.delete, (dialog, which) -> {
                    FoodDao.getInstance().delete(food);
                    // onDeleted runs only after the delete, from the positive button.
                    onDeleted.run();
                })
                .show();
    }
}
