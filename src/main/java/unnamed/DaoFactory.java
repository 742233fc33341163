/*
 * Hands out one DAO per entity class. Four classes map to their dedicated singleton DAOs, and any
 * other class gets a plain BaseDao that is created on first request and cached in a static map.
 * The method is synchronized, so two threads cannot create two DAOs for the same class.
 */
package unnamed;

import com.faltenreich.diaguard.shared.data.database.entity.BaseEntity;
import com.faltenreich.diaguard.shared.data.database.entity.Entry;
import com.faltenreich.diaguard.shared.data.database.entity.EntryTag;
import com.faltenreich.diaguard.shared.data.database.entity.Food;
import com.faltenreich.diaguard.shared.data.database.entity.Tag;

import java.util.HashMap;
import java.util.Map;

/**
 * One DAO per entity class; the classes with their own DAO get that one.
 */
public final class DaoFactory {

    private static final Map<Class, BaseDao> daos = new HashMap<>();

    private DaoFactory() {
    }

    public static synchronized BaseDao getDao(Class entityClass) {
        // These checks run before the cache lookup, so these four classes never get a plain
        // BaseDao.
        if (entityClass == Entry.class) {
            return MeasurementDao.getInstance();
        } else if (entityClass == Tag.class) {
            return TagDao.getInstance();
        } else if (entityClass == Food.class) {
            return FoodDao.getInstance();
        } else if (entityClass == EntryTag.class) {
            return EntryLinkDao.getInstance();
        }
        BaseDao dao = daos.get(entityClass);
        if (dao == null) {
            dao = new BaseDao<>((Class<? extends BaseEntity>) entityClass);
            daos.put(entityClass, dao);
        }
        return dao;
    }
}
