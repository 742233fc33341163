/*
 * One row per pair of entry and tag, forming a many-to-many link between the two tables.
 */
package com.faltenreich.diaguard.shared.data.database.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Links an entry with one of its tags.
 */
@DatabaseTable(tableName = "entry_tag")
public class EntryTag extends BaseEntity {

    /**
     * foreignAutoRefresh loads the full Entry and Tag whenever an EntryTag is read, at the cost of
     * one extra query per field.
     */
    @DatabaseField(columnName = "entry_id", foreign = true, foreignAutoRefresh = true, index = true)
    private Entry entry;

    @DatabaseField(columnName = "tag_id", foreign = true, foreignAutoRefresh = true, index = true)
    private Tag tag;

    public Entry getEntry() {
        return entry;
    }

    public void setEntry(Entry entry) {
        this.entry = entry;
    }

    public Tag getTag() {
        return tag;
    }

    public void setTag(Tag tag) {
        this.tag = tag;
    }
}
