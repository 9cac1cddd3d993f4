/*
 * Reads the single-column result of getAllIds into a list of package names, one per row in cursor
 * order. Each call opens and closes its own cursor, and the pooled query is released only when
 * this object is finalized.
 */
package com.zenlalia.android.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class PackageNamesQuery implements Callable<List<String>> {
    final RoomSQLiteQuery query;
    final AppDao_Impl dao;

    PackageNamesQuery(AppDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<String> call() throws Exception {
        final Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            final List<String> list = (List<String>)new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column 0 is read by position because the query selects only package_name; a NULL
                // value becomes a null list entry.
                list.add(cursor.getString(0));
            }
            return list;
        }
        finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        this.query.release();
    }
}
