/*
 * Holds the single OrmLite helper for the app's SQLite database. getInstance returns null until
 * init has run. Calling init again closes the old helper and clears OrmLite's DAO cache before
 * creating the new one. On first creation, onCreate builds the entry table, one table per Category
 * through its measurement class, then the food, food-eaten, tag and entry-tag tables.
 */
package com.faltenreich.diaguard.shared.data.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.faltenreich.diaguard.shared.data.database.entity.Category;
import com.faltenreich.diaguard.shared.data.database.entity.Entry;
import com.faltenreich.diaguard.shared.data.database.entity.EntryTag;
import com.faltenreich.diaguard.shared.data.database.entity.Food;
import com.faltenreich.diaguard.shared.data.database.entity.FoodEaten;
import com.faltenreich.diaguard.shared.data.database.entity.Tag;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * The app's SQLite database: one table per entity, created on first use.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "diaguard.db";
    /**
     * SQLiteOpenHelper compares this number with the stored one and calls onUpgrade when it is
     * higher.
     */
    private static final int DATABASE_VERSION = 1;

    private static DatabaseHelper instance;

    public static void init(Context context) {
        // Closing first releases the old helper's connection before a new one opens the same file.
        if (instance != null) {
            instance.close();
        }
        // Cached DAOs hold the old connection source, so they are dropped before the new helper
        // exists.
        DaoManager.clearCache();
        instance = new DatabaseHelper(context);
    }

    public static DatabaseHelper getInstance() {
        return instance;
    }

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // Entry comes first because the measurement tables refer to it through their entry_id
            // column.
            TableUtils.createTable(connectionSource, Entry.class);
            // One table per constant, so each added Category gets its table from this loop.
            for (Category category : Category.values()) {
                TableUtils.createTable(connectionSource, category.toClass());
            }
            TableUtils.createTable(connectionSource, Food.class);
            TableUtils.createTable(connectionSource, FoodEaten.class);
            TableUtils.createTable(connectionSource, Tag.class);
            TableUtils.createTable(connectionSource, EntryTag.class);
        } catch (SQLException exception) {
            // The override cannot throw SQLException, so a failed creation is rethrown as an
            // unchecked exception.
            throw new IllegalStateException(exception);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }
}
