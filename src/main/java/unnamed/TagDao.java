/*
 * Keeps one lazily created DAO for tags, created under the class lock; it adds nothing to the base
 * table access.
 */
package unnamed;

import com.faltenreich.diaguard.shared.data.database.entity.Tag;

public final class TagDao extends BaseDao<Tag> {

    private static TagDao instance;

    public static synchronized TagDao getInstance() {
        if (instance == null) {
            instance = new TagDao();
        }
        return instance;
    }

    private TagDao() {
        super(Tag.class);
    }
}
