/*
 * Orders measurements by handing their categories to the factory's compare, so the factory alone
 * decides the order.
 */
package unnamed;

import com.faltenreich.diaguard.feature.category.CategoryComparatorFactory;
import com.faltenreich.diaguard.shared.data.database.entity.Measurement;

import java.util.Comparator;

/**
 * Orders measurements (type 0) by their category in the user's order.
 */
public final class CategoryComparator implements Comparator<Object> {

    public final CategoryComparatorFactory factory;
    public final byte type;

    public CategoryComparator(CategoryComparatorFactory factory, byte type) {
        this.factory = factory;
        this.type = type;
    }

    @Override
    public int compare(Object first, Object second) {
        // Both arguments must be Measurement instances; any other object throws
        // ClassCastException.
        return factory.compare(((Measurement) first).getCategory(), ((Measurement) second).getCategory());
    }
}
