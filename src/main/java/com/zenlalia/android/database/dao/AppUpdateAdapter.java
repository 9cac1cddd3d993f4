/*
 * Supplies the UPDATE statement and bindings for rewriting an existing device_apps row from an
 * AppEntity, with the row matched by the entity's own id. OR ABORT makes a constraint violation
 * fail the statement and undo that statement's changes, instead of replacing or skipping rows. The
 * seven bindings cover the six SET columns plus the WHERE key.
 */
package com.zenlalia.android.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenlalia.android.database.entity.AppEntity;

class AppUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    AppUpdateAdapter(AppDao_Impl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `device_apps` SET `id` = ?,`package_name` = ?,`app_category` = ?,`app_name` = ?,`icon_path` = ?,`update_timestamp` = ? WHERE `id` = ?";
    }

    /**
     * Parameters 1 to 6 set the new values in the same order as the SET list. Parameter 7 is the
     * WHERE key, taken from the same entity, so the row is located by its current id and that id
     * is written back unchanged.
     */
    @Override
    public void bind(final SupportSQLiteStatement statement, final Object o) {
        final AppEntity entity = (AppEntity)o;
        if (entity.getAppId() == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, entity.getAppId());
        }
        if (entity.getPackageName() == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, entity.getPackageName());
        }
        if (entity.getCategory() == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, entity.getCategory());
        }
        if (entity.getName() == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindString(4, entity.getName());
        }
        if (entity.getIconFilePath() == null) {
            statement.bindNull(5);
        }
        else {
            statement.bindString(5, entity.getIconFilePath());
        }
        if (entity.getTimestamp() == null) {
            statement.bindNull(6);
        }
        else {
            statement.bindLong(6, entity.getTimestamp());
        }
        // With a null id the WHERE clause becomes "id = NULL", which matches nothing, so the
        // update changes zero rows.
        if (entity.getAppId() == null) {
            statement.bindNull(7);
        }
        else {
            statement.bindString(7, entity.getAppId());
        }
    }
}
