/*
 * Stores a meal's directly entered carbohydrates plus the foods eaten with it. OrmLite fills
 * foodEatenCollection eagerly from the food_eaten rows that point at this meal. getFoodEaten
 * copies that collection into a plain list on its first call and returns the same list afterwards,
 * unless setFoodEaten has put another list in its place.
 */
package com.faltenreich.diaguard.shared.data.database.entity;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "meal")
public class Meal extends Measurement {

    @DatabaseField(columnName = "carbohydrates")
    private float carbohydrates;

    @ForeignCollectionField(eager = true, columnName = "foodEaten")
    private ForeignCollection<FoodEaten> foodEatenCollection;

    /**
     * Not a column: a cached or caller-set list that is independent of the foreign collection.
     */
    private List<FoodEaten> foodEaten;

    public float getCarbohydrates() {
        return carbohydrates;
    }

    public void setCarbohydrates(float carbohydrates) {
        this.carbohydrates = carbohydrates;
    }

    /**
     * The food of this meal: the list that was set, else the stored rows.
     */
    public List<FoodEaten> getFoodEaten() {
        if (foodEaten == null) {
            // The copy is made once, so later changes to the collection are not seen; a null
            // collection gives an empty list.
            foodEaten = foodEatenCollection != null ? new ArrayList<>(foodEatenCollection) : new ArrayList<>();
        }
        return foodEaten;
    }

    public void setFoodEaten(List<FoodEaten> foodEaten) {
        this.foodEaten = foodEaten;
    }

    @Override
    public Category getCategory() {
        return Category.MEAL;
    }

    @Override
    public float[] getValues() {
        // Holds only the entered carbohydrates; describe in the day view adds the eaten foods'
        // carbohydrates to it separately.
        return new float[]{carbohydrates};
    }

    @Override
    public void setValues(float... values) {
        carbohydrates = values[0];
    }
}
