package com.zenlalia.android.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.zenlalia.android.database.entity.ResourceEntity;

import io.reactivex.Single;

/** Implementation of {@link ResourceDao} */
public final class ResourceDao_Impl extends ResourceDao {
    final RoomDatabase database;
    final EntityInsertionAdapter resourceInsertionAdapter;

    public ResourceDao_Impl(RoomDatabase database) {
        this.database = database;
        this.resourceInsertionAdapter = new ResourceInsertionAdapter(this, database);
        new ResourceDeletionAdapter(this, database);
        new ResourceUpdateAdapter(this, database);
        new DeleteAllResourcesStatement(this, database);
    }

    @Override
    public Single<Long> insertResource(ResourceEntity resource) {
        // Runs the insert on subscribe, and the Single emits the rowid of the written row.
        return Single.fromCallable(new InsertResourceCallable(this, resource));
    }

    @Override
    public Single<ResourceEntity> findById(int resourceId) {
        // When no row has this id the Single fails with EmptyResultSetException, because a Single
        // cannot emit null.
        final RoomSQLiteQuery rroomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM resources WHERE id = ?", 1);
        rroomSQLiteQuery.bindLong(1, resourceId);
        return Single.fromCallable(new ResourceByIdQuery(this, rroomSQLiteQuery));
    }
}
