package com.zenlalia.android.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Holds the statement that empties the resources table; as a SharedSQLiteStatement, Room can reuse
 * its compiled form across executions.
 */
class DeleteAllResourcesStatement extends SharedSQLiteStatement {
    DeleteAllResourcesStatement(ResourceDao_Impl dao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM resources";
    }
}
