/*
 * Looks up one ResourceEntity by the id bound in findById and returns it, or fails when no row
 * matches. A Single cannot emit null, so an empty result is turned into EmptyResultSetException,
 * which surfaces through the Single's error path. Only the first row is read. The cursor is closed
 * on every path, and the pooled query is released only when this object is finalized.
 */
package com.zenlalia.android.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zenlalia.android.database.entity.ResourceEntity;

import java.util.concurrent.Callable;

class ResourceByIdQuery implements Callable<ResourceEntity> {
    final ResourceDao_Impl dao;
    final RoomSQLiteQuery query;

    ResourceByIdQuery(ResourceDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public ResourceEntity call() throws Exception {
        final Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // All four columns are resolved by name up front so that a schema mismatch throws
            // before any row is mapped.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int i = CursorUtil.getColumnIndexOrThrow(cursor, "resource_url");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "resource_file");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "resource_md5");
            ResourceEntity value;
            // moveToFirst returns false on an empty result, which leaves value null and leads to
            // the exception below.
            if (cursor.moveToFirst()) {
                // getInt is called without a NULL check, so the id always comes back as a number.
                final Integer n = cursor.getInt(columnIndexOrThrow);
                final String string = cursor.getString(i);
                final String string2 = cursor.getString(columnIndexOrThrow2);
                final String string3 = cursor.getString(columnIndexOrThrow3);
                value = new ResourceEntity(n, string, string2, string3);
            }
            else {
                value = null;
            }
            if (value != null) {
                return value;
            }
            // The message shows the SQL with its "?" placeholder, not the id that was searched
            // for.
            throw new EmptyResultSetException("Query returned empty result set: " + this.query.getSql());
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
