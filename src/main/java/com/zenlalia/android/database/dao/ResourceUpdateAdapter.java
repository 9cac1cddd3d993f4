/*
 * Supplies the UPDATE OR ABORT statement and bindings that rewrite a resources row located by the
 * entity's id. A constraint violation aborts only this statement and undoes its changes, instead
 * of replacing other rows.
 */
package com.zenlalia.android.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenlalia.android.database.entity.ResourceEntity;

class ResourceUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    ResourceUpdateAdapter(ResourceDao_Impl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `resources` SET `id` = ?,`resource_url` = ?,`resource_file` = ?,`resource_md5` = ? WHERE `id` = ?";
    }

    /**
     * Positions 1 to 4 set the new values in the SET order, and position 5 is the WHERE key; both
     * use the same id, so the row keeps its id.
     */
    @Override
    public void bind(final SupportSQLiteStatement statement, final Object o) {
        final ResourceEntity entity = (ResourceEntity)o;
        statement.bindLong(1, entity.getResourceId());
        if (entity.getResourceUrl() == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, entity.getResourceUrl());
        }
        if (entity.getResourceFilePath() == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, entity.getResourceFilePath());
        }
        if (entity.getResourceMd5() == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindString(4, entity.getResourceMd5());
        }
        // The entity's own id selects the row; if no row has that id, the update changes nothing.
        statement.bindLong(5, entity.getResourceId());
    }
}
