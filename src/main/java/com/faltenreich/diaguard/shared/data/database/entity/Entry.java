/*
 * Stores the time and the optional note of one logbook entry. Measurements and entry tags point to
 * it through their own entry_id columns.
 */
package com.faltenreich.diaguard.shared.data.database.entity;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.joda.time.DateTime;

@DatabaseTable(tableName = "entry")
public class Entry extends BaseEntity {

    /**
     * Stored with OrmLite's DATE_TIME type and indexed, so lookups by date range can use the
     * index.
     */
    @DatabaseField(columnName = "date", dataType = DataType.DATE_TIME, index = true)
    private DateTime date;

    @DatabaseField(columnName = "note")
    private String note;

    public DateTime getDate() {
        return date;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
