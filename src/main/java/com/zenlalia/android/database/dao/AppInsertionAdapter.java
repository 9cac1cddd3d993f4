/*
 * Supplies the INSERT statement and the per-entity bindings Room uses to write AppEntity rows into
 * device_apps. Because the statement is INSERT OR REPLACE, a row that collides with an existing
 * one on a uniqueness constraint replaces it instead of failing the insert. The DAO keeps one
 * instance, and its insert callables drive it inside a transaction.
 */
package com.zenlalia.android.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenlalia.android.database.entity.AppEntity;

class AppInsertionAdapter extends EntityInsertionAdapter {
    AppInsertionAdapter(AppDao_Impl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `device_apps`(`id`,`package_name`,`app_category`,`app_name`,`icon_path`,`update_timestamp`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * Parameters 1 to 6 follow the column list in createQuery, so reordering either one without
     * the other writes values into the wrong columns. Every field is null-checked so that absent
     * values become SQL NULL and bindString and bindLong only ever receive real values.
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
            // Unboxing the Long is only reached after the null check, which prevents a
            // NullPointerException for an entity without a timestamp.
            statement.bindLong(6, entity.getTimestamp());
        }
    }
}
