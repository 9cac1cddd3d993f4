/*
 * Executes the IN-list query built by getByIds and maps each matching row to an AppEntity, keeping
 * the cursor's order. Rows are matched on package_name, but the result carries no ordering
 * guarantee relative to the input names. A requested name with no row simply produces no entry,
 * and the resulting list may be empty. The cursor lives only for one call, while the pooled query
 * is released when this object is finalized, so a repeated subscription can rerun the same bound
 * query.
 */
package com.zenlalia.android.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zenlalia.android.database.entity.AppEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class AppsByPackageNamesQuery implements Callable<List<AppEntity>> {
    final RoomSQLiteQuery query;
    final AppDao_Impl dao;

    AppsByPackageNamesQuery(AppDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<AppEntity> call() throws Exception {
        final Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Indexes are resolved by column name because the SQL uses SELECT *; a renamed or
            // missing column fails here, before any row is read.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int i = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "app_category");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "app_name");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "icon_path");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "update_timestamp");
            final List<AppEntity> list = (List<AppEntity>)new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final String string = cursor.getString(columnIndexOrThrow);
                final String string2 = cursor.getString(i);
                final String string3 = cursor.getString(columnIndexOrThrow2);
                final String string4 = cursor.getString(columnIndexOrThrow3);
                final String string5 = cursor.getString(columnIndexOrThrow4);
                Long value;
                // Guards against a NULL timestamp so the entity gets null instead of the number
                // getLong would return.
                if (cursor.isNull(columnIndexOrThrow5)) {
                    value = null;
                }
                else {
                    value = cursor.getLong(columnIndexOrThrow5);
                }
                list.add(new AppEntity(string, string2, string3, string4, string5, value));
            }
            return list;
        }
        finally {
            // Closing in finally releases the cursor even when getColumnIndexOrThrow or a row read
            // throws.
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // The query is released here, not after call, so that repeated subscriptions can keep
        // using it.
        this.query.release();
    }
}
