/*
 * Keeps a single lazily created DAO for food and searches it by a substring of name or brand.
 */
package unnamed;

import android.util.Log;

import com.faltenreich.diaguard.shared.data.database.entity.Food;
import com.j256.ormlite.stmt.SelectArg;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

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

    /**
     * The food whose name or brand contains the query, by name; all food for an empty query.
     */
    public List<Food> search(String query) {
        try {
            // Percent signs make LIKE match the query anywhere in the column. As a SelectArg, the
            // query is bound as a parameter, but any % or _ in it still acts as a wildcard. An
            // empty query becomes %%, which matches every non-null value.
            SelectArg pattern = new SelectArg("%" + query + "%");
            SelectArg brandPattern = new SelectArg("%" + query + "%");
            return queryBuilder().orderBy("name", true).where()
                    .like("name", pattern).or().like("brand", brandPattern)
                    .query();
        } catch (SQLException exception) {
            Log.e("FoodDao", exception.toString());
            return new ArrayList<>();
        }
    }
}
