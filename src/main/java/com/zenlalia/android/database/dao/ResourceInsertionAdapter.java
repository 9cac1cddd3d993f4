/*
 * Supplies the INSERT OR REPLACE statement and the bindings used to write a ResourceEntity into
 * the resources table. When a new row collides with an existing one on a uniqueness constraint,
 * the old row is replaced instead of the insert failing. InsertResourceCallable runs it inside a
 * transaction.
 */
package com.zenlalia.android.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenlalia.android.database.entity.ResourceEntity;

class ResourceInsertionAdapter extends EntityInsertionAdapter {
    ResourceInsertionAdapter(ResourceDao_Impl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `resources`(`id`,`resource_url`,`resource_file`,`resource_md5`) VALUES (?,?,?,?)";
    }

    /**
     * Parameter positions 1 to 4 match the column order in createQuery. The id is bound without a
     * null check, while url, file and md5 become SQL NULL when absent so that bindString never
     * receives null.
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
    }
}
