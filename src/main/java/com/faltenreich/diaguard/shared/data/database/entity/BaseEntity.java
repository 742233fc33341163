package com.faltenreich.diaguard.shared.data.database.entity;

import com.j256.ormlite.field.DatabaseField;

/**
 * A row with a generated id; 0 until it is stored.
 */
public abstract class BaseEntity {

    @DatabaseField(generatedId = true)
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
