/*
 * Implements the app DAO by turning each operation into a lazy RxJava source backed by a small
 * Callable in this package. Writes reach the insertion or deletion adapter through a callable that
 * runs them inside a transaction. Reads acquire a RoomSQLiteQuery here, bind its arguments, and
 * pass it to a query callable that maps cursor rows. The database and both adapters are
 * package-visible fields so those callables can reach them. Nothing touches the database until the
 * returned Single or Completable is subscribed.
 */
package com.zenlalia.android.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import com.zenlalia.android.database.entity.AppEntity;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;

/** Implementation of {@link AppDao} */
public final class AppDao_Impl extends AppDao {
    final RoomDatabase database;
    final EntityInsertionAdapter appInsertionAdapter;
    final EntityDeletionOrUpdateAdapter appDeletionAdapter;

    public AppDao_Impl(RoomDatabase database) {
        this.database = database;
        // Both adapters are built once per DAO and shared by every later insert and delete call.
        this.appInsertionAdapter = new AppInsertionAdapter(this, database);
        this.appDeletionAdapter = new AppDeletionAdapter(this, database);
        new AppUpdateAdapter(this, database);
        new DeleteAllAppsStatement(this, database);
    }

    @Override
    public Single<Long> insert(AppEntity app) {
        return Single.fromCallable(new InsertAppCallable(this, app));
    }

    @Override
    public Single<List<Long>> insertAll(List<? extends AppEntity> apps) {
        return Single.fromCallable(new InsertAppsCallable(this, apps));
    }

    @Override
    public Completable delete(AppEntity appInfo) {
        // Subscribing runs the delete transaction, and the Completable completes when the callable
        // returns or errors if it throws.
        final DeleteAppCallable callable = new DeleteAppCallable(this, appInfo);
        ObjectHelper.requireNonNull(callable, "callable is null");
        return RxJavaPlugins.onAssembly(new CompletableFromCallable(callable));
    }

    @Override
    public Single<List<AppEntity>> getAll() {
        // The LIKE prefix filter returns only rows whose app_category starts with GAME; SQLite's
        // LIKE ignores ASCII case by default, so "GAME_ACTION" and "game_puzzle" match while
        // "TOOLS" does not.
        final RoomSQLiteQuery rroomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM device_apps WHERE app_category LIKE 'GAME%'", 0);
        return Single.fromCallable(new AllAppsQuery(this, rroomSQLiteQuery));
    }

    @Override
    public Single<List<AppEntity>> getByIds(List<String> pkgNames) {
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("SELECT * FROM device_apps WHERE package_name IN (");
        int size = pkgNames.size();
        // One placeholder per name, with the argument count matching: three names give "IN
        // (?,?,?)" with three arguments.
        StringUtil.appendPlaceholders(stringBuilder, size);
        stringBuilder.append(")");
        final RoomSQLiteQuery rroomSQLiteQuery = RoomSQLiteQuery.acquire(stringBuilder.toString(), 0 + size);
        // SQLite bind positions start at 1, and names are bound in list order. A null entry is
        // bound as NULL, which never compares equal under IN, so it matches no row.
        int i = 1;
        for (String nextVal : pkgNames) {
            if (nextVal == null) {
                rroomSQLiteQuery.bindNull(i);
            } else {
                rroomSQLiteQuery.bindString(i, nextVal);
            }
            ++i;
        }
        return Single.fromCallable(new AppsByPackageNamesQuery(this, rroomSQLiteQuery));
    }

    @Override
    public Single<List<String>> getAllIds() {
        // The query selects only package_name, which is why the paired callable reads column 0 by
        // position.
        final RoomSQLiteQuery rroomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT package_name FROM device_apps", 0);
        return Single.fromCallable(new PackageNamesQuery(this, rroomSQLiteQuery));
    }
}
