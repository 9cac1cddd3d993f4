/*
 * Supplies the statement and binding Room uses to delete a resources row by id; the DAO's delete
 * callable drives it inside a transaction, and only the entity's id decides which row is removed.
 */
package com.zenlalia.android.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenlalia.android.database.entity.ResourceEntity;

class ResourceDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    ResourceDeletionAdapter(ResourceDao_Impl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `resources` WHERE `id` = ?";
    }

    @Override
    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        // The id is bound as an integer without a null branch, unlike the string columns in the
        // insert and update adapters.
        supportSQLiteStatement.bindLong(1, ((ResourceEntity)o).getResourceId());
    }
}
