package unnamed;

import com.faltenreich.diaguard.shared.data.database.entity.Food;

public final class FoodDao extends BaseDao<Food> {

    private static FoodDao instance;

    public static synchronized FoodDao getInstance() {
        if (instance == null) {
            instance = new FoodDao();
        }
        return instance;
    }

    private FoodDao() {
        super(Food.class);
    }
}
