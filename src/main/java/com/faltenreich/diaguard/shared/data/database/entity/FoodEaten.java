/*
 * Links a meal with a food and the grams eaten, and derives that portion's carbohydrates. Meal
 * reaches these rows through its foreign collection on meal_id.
 */
package com.faltenreich.diaguard.shared.data.database.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "food_eaten")
public class FoodEaten extends BaseEntity {

    @DatabaseField(columnName = "meal_id", foreign = true, foreignAutoRefresh = true, index = true)
    private Meal meal;

    /**
     * A level of 3 lets the food load fully even when this row itself was reached through nested
     * auto-refreshes.
     */
    @DatabaseField(columnName = "food_id", foreign = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 3, index = true)
    private Food food;

    @DatabaseField(columnName = "amountInGrams")
    private float amountInGrams;

    public Meal getMeal() {
        return meal;
    }

    public void setMeal(Meal meal) {
        this.meal = meal;
    }

    public Food getFood() {
        return food;
    }

    public void setFood(Food food) {
        this.food = food;
    }

    public float getAmountInGrams() {
        return amountInGrams;
    }

    public void setAmountInGrams(float amountInGrams) {
        this.amountInGrams = amountInGrams;
    }

    /**
     * The food's carbohydrates per 100 g for the amount eaten; 0 without food or carbohydrates.
     */
    public float getCarbohydrates() {
        // Both null checks come first because unboxing a null Float would throw.
        if (food == null || food.getCarbohydrates() == null) {
            return 0;
        }
        // Example: 60 per 100 g and 250 g eaten give 60 * 250 / 100 = 150.
        return food.getCarbohydrates() * amountInGrams / 100;
    }
}
