/*
 * Implements the resource DAO by wrapping each operation in a lazy RxJava source backed by a
 * Callable in this package. Inserts and deletes go through the adapters stored here, run by
 * callables inside a transaction. findById binds its id into a pooled RoomSQLiteQuery and defers
 * the read to ResourceByIdQuery. The database and adapter fields are package-visible so those
 * callables can reach them, and no work runs until the returned source is subscribed.
 */
package com.zenlalia.android.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.zenlalia.android.database.entity.ResourceEntity;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;

/** Implementation of {@link ResourceDao} */
public final class ResourceDao_Impl extends ResourceDao {
    final RoomDatabase database;
    final EntityInsertionAdapter resourceInsertionAdapter;
    final EntityDeletionOrUpdateAdapter resourceDeletionAdapter;

    public ResourceDao_Impl(RoomDatabase database) {
        this.database = database;
        // Adapters are created once per DAO and reused by every insert and delete.
        this.resourceInsertionAdapter = new ResourceInsertionAdapter(this, database);
        this.resourceDeletionAdapter = new ResourceDeletionAdapter(this, database);
        new ResourceUpdateAdapter(this, database);
        new DeleteAllResourcesStatement(this, database);
    }

    @Override
    public Single<Long> insert(ResourceEntity resource) {
        return Single.fromCallable(new InsertResourceCallable(this, resource));
    }

    @Override
    public Single<List<Long>> insertAll(List<? extends ResourceEntity> resources) {
        return Single.fromCallable(new InsertResourcesCallable(this, resources));
    }

    @Override
    public Completable delete(ResourceEntity resource) {
        final DeleteResourceCallable callable = new DeleteResourceCallable(this, resource);
        ObjectHelper.requireNonNull(callable, "callable is null");
        // Subscribing runs the delete callable, and the Completable completes when the callable
        // returns or errors when it throws.
        return RxJavaPlugins.onAssembly(new CompletableFromCallable(callable));
    }

    @Override
    public Single<ResourceEntity> findById(int resourceId) {
        // The argument count of 1 matches the single placeholder bound on the next line.
        final RoomSQLiteQuery rroomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM resources WHERE id = ?", 1);
        // The int id is widened to long for bindLong at position 1; for example, id 42 binds as
        // 42L.
        rroomSQLiteQuery.bindLong(1, resourceId);
        return Single.fromCallable(new ResourceByIdQuery(this, rroomSQLiteQuery));
    }
}
