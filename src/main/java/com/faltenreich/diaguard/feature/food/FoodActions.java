package com.faltenreich.diaguard.feature.food;

/**
 * What the food screens do with a food.
 */
public final class FoodActions {

    /**
     * Hears that the shown food changed.
     */
    public interface Callback {
        void refresh();
    }

    private FoodActions() {
    }
}
