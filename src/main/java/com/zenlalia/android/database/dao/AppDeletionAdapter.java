/*
 * Supplies the statement and binding Room uses to delete one device_apps row per AppEntity, keyed
 * on id. DeleteAppCallable drives it inside a transaction. Only the id is bound, so the entity's
 * other fields play no part in which row is removed.
 */
package com.zenlalia.android.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenlalia.android.database.entity.AppEntity;

class AppDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    AppDeletionAdapter(AppDao_Impl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `device_apps` WHERE `id` = ?";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final Object o) {
        final AppEntity entity = (AppEntity)o;
        // A null id binds NULL, and "id = NULL" is never true, so nothing is deleted.
        if (entity.getAppId() == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, entity.getAppId());
        }
    }
}
