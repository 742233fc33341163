/*
 * Keeps a single lazily created DAO for the entry-tag link table and adds a lookup of every link
 * that belongs to one entry.
 */
package unnamed;

import android.util.Log;

import com.faltenreich.diaguard.shared.data.database.entity.Entry;
import com.faltenreich.diaguard.shared.data.database.entity.EntryTag;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The links between entries and their tags.
 */
public final class EntryLinkDao extends BaseDao<EntryTag> {

    private static EntryLinkDao instance;

    public static synchronized EntryLinkDao getInstance() {
        if (instance == null) {
            instance = new EntryLinkDao();
        }
        return instance;
    }

    private EntryLinkDao() {
        super(EntryTag.class);
    }

    public List<EntryTag> findAllByEntry(Entry entry) {
        try {
            // Filters the entry_id column by the entry's id; a failed query is logged under a
            // fixed tag and yields an empty list.
            return queryBuilder().where().eq("entry_id", entry.getId()).query();
        } catch (SQLException exception) {
            Log.e("EntryLinkDao", exception.toString());
            return new ArrayList<>();
        }
    }
}
