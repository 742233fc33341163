/*
 * Gives one entity class typed access to its table through an ORMLite Dao, fetched from the shared
 * DatabaseHelper on each call. Reads and writes catch SQLException, log it under the runtime
 * class's simple name, and return an empty list, null, 0 or the unchanged entity instead, so
 * callers cannot tell a failure from an empty result. A failure to obtain the Dao is not caught:
 * getDao rethrows it as an IllegalStateException that passes through every method. Subclasses add
 * their own queries on top of queryBuilder.
 */
package unnamed;

import android.util.Log;

import com.faltenreich.diaguard.shared.data.database.DatabaseHelper;
import com.faltenreich.diaguard.shared.data.database.entity.BaseEntity;
import com.faltenreich.diaguard.shared.data.database.entity.Entry;
import com.faltenreich.diaguard.shared.data.database.entity.Measurement;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import org.joda.time.DateTime;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Reads and writes the table of one entity class. Failed queries are logged and give empty
 * results.
 */
public class BaseDao<T extends BaseEntity> {

    private final Class<T> entityClass;

    public BaseDao(Class<T> entityClass) {
        this.entityClass = entityClass;
    }

    public Dao<T, Long> getDao() {
        try {
            // Looked up anew on every call rather than kept in a field; entityClass is the only
            // state.
            return DatabaseHelper.getInstance().getDao(entityClass);
        } catch (SQLException exception) {
            throw new IllegalStateException(exception);
        }
    }

    public QueryBuilder<T, Long> queryBuilder() {
        return getDao().queryBuilder();
    }

    public List<T> getAll() {
        try {
            return getDao().queryForAll();
        } catch (SQLException exception) {
            Log.e(getClass().getSimpleName(), exception.toString());
            return new ArrayList<>();
        }
    }

    public T getById(long id) {
        try {
            return getDao().queryForId(id);
        } catch (SQLException exception) {
            Log.e(getClass().getSimpleName(), exception.toString());
            return null;
        }
    }

    /**
     * The measurement of this class that belongs to the entry, or null.
     */
    public Measurement findByEntry(Entry entry) {
        try {
            // Matches the entry_id column against the entry's id and takes the first row; the cast
            // assumes the entity class is a Measurement, since T itself is not bounded to it.
            return (Measurement) queryBuilder().where().eq("entry_id", entry.getId()).queryForFirst();
        } catch (SQLException exception) {
            Log.e(getClass().getSimpleName(), exception.toString());
            return null;
        }
    }

    /**
     * The measurements of this class whose entry lies within the dates (both included), oldest
     * first.
     */
    public List<T> getAllBetween(DateTime start, DateTime end) {
        try {
            // Builds the date filter on the Entry query builder and joins it, so only rows whose
            // linked entry has a date between start and end, as SQL BETWEEN defines it, come back,
            // sorted by that date ascending.
            QueryBuilder<Entry, Long> entries = MeasurementDao.getInstance().queryBuilder();
            entries.orderBy("date", true).where().between("date", start, end);
            return queryBuilder().join(entries).query();
        } catch (SQLException exception) {
            Log.e(getClass().getSimpleName(), exception.toString());
            return new ArrayList<>();
        }
    }

    public T createOrUpdate(T entity) {
        try {
            // ORMLite's createOrUpdate inserts when no row has the entity's id and updates
            // otherwise; the same instance is returned even when the write failed.
            getDao().createOrUpdate(entity);
        } catch (SQLException exception) {
            Log.e(getClass().getSimpleName(), exception.toString());
        }
        return entity;
    }

    public void insertAll(List<T> entities) {
        try {
            getDao().create(entities);
        } catch (SQLException exception) {
            Log.e(getClass().getSimpleName(), exception.toString());
        }
    }

    public int delete(T entity) {
        try {
            return getDao().delete(entity);
        } catch (SQLException exception) {
            Log.e(getClass().getSimpleName(), exception.toString());
            return 0;
        }
    }

    public void remove(T entity) {
        delete(entity);
    }

    public void deleteAll(Collection<T> entities) {
        // Returns before fetching the Dao, so an empty collection never issues a delete.
        if (entities.isEmpty()) {
            return;
        }
        try {
            getDao().delete(entities);
        } catch (SQLException exception) {
            Log.e(getClass().getSimpleName(), exception.toString());
        }
    }

    public void deleteAll() {
        try {
            // A delete builder with no where clause removes every row of the table.
            getDao().deleteBuilder().delete();
        } catch (SQLException exception) {
            Log.e(getClass().getSimpleName(), exception.toString());
        }
    }
}
