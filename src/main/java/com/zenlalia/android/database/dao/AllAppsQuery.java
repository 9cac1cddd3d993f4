/*
 * Runs the prepared query it receives against the owning DAO's database and turns each returned
 * row into an AppEntity, collecting them in cursor order. The DAO builds and binds the query, then
 * wraps this object in Single.fromCallable, so the read happens only when the Single is
 * subscribed. Each call opens its own cursor and closes it before returning or throwing. The query
 * is handed back to Room's pool only when this object is finalized, so it stays bound and reusable
 * for repeated subscriptions until then.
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

class AllAppsQuery implements Callable<List<AppEntity>> {
    final RoomSQLiteQuery query;
    final AppDao_Impl dao;

    AllAppsQuery(AppDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<AppEntity> call() throws Exception {
        final Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Column positions are looked up by name once, before the row loop; a missing column
            // throws instead of silently reading the wrong position, so the SQL must return all
            // six columns.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int i = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "app_category");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "app_name");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "icon_path");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "update_timestamp");
            // Sizing the list by getCount avoids regrowth; an empty result gives an empty list,
            // not an error.
            final List<AppEntity> list = (List<AppEntity>)new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                final String string = cursor.getString(columnIndexOrThrow);
                final String string2 = cursor.getString(i);
                final String string3 = cursor.getString(columnIndexOrThrow2);
                final String string4 = cursor.getString(columnIndexOrThrow3);
                final String string5 = cursor.getString(columnIndexOrThrow4);
                Long value;
                // Checking isNull first keeps a NULL update_timestamp as a null Long instead of
                // the plain number getLong would return for it.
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
            // Runs on both the return path and the exception path, so a failed mapping does not
            // leak the cursor.
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // Returns the pooled query only at garbage collection, because the same Single may call
        // this object again after an earlier call has finished.
        this.query.release();
    }
}
