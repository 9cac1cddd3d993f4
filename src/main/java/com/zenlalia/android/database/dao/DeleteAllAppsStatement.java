package com.zenlalia.android.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Holds the statement that removes every row from device_apps; as a SharedSQLiteStatement, its
 * compiled form can be reused across executions.
 */
class DeleteAllAppsStatement extends SharedSQLiteStatement {
    DeleteAllAppsStatement(AppDao_Impl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM device_apps";
    }
}
