/*
 * Room database implementation for the device_apps and resources tables: it builds the SQLite open
 * helper around a KingKongDatabaseCallback, sets up change tracking for both tables, empties them
 * on request and hands out lazily created DAOs. The callback calls back through the package-level
 * accessors to store the opened database and start tracking, so that wiring happens only through
 * the helper this class creates.
 */
package com.zenlalia.android.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenlalia.android.database.dao.AppDao;
import com.zenlalia.android.database.dao.AppDao_Impl;
import com.zenlalia.android.database.dao.ResourceDao;
import com.zenlalia.android.database.dao.ResourceDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class KingKongDatabase_Impl extends KingKongDatabase {
  /**
   * volatile lets the unlocked first read in the getter see a DAO fully published by another
   * thread.
   */
  private volatile ResourceDao _resourceDao;

  private volatile AppDao _appDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash is the one createAllTables writes into room_master_table, and version 2 is
    // the schema version Room checks against.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new KingKongDatabaseCallback(this, 2), "8ef803f97fb58cf3031eea1950913f8e", "50a7a4bda94e8c9631dc5fc75a294c6e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are tracked; there are no shadow or view tables, so both maps stay
    // empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "device_apps","resources");
  }

  // KingKongDatabaseCallback is a class of its own, so it reaches RoomDatabase's protected state
  // through these three.
  List<RoomDatabase.Callback> callbacks() {
    return mCallbacks;
  }

  void setDatabase(SupportSQLiteDatabase db) {
    mDatabase = db;
  }

  void initInvalidationTracker(SupportSQLiteDatabase db) {
    internalInitInvalidationTracker(db);
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread, since deleting and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure leaves neither table half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `device_apps`");
      _db.execSQL("DELETE FROM `resources`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM sit in finally and run even after a failed delete; VACUUM is
      // skipped while a transaction is still open, because SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ResourceDao getResourceDao() {
    // Double-checked locking: the first read skips the lock once the DAO exists, and the second,
    // under the lock, stops two threads from creating two instances.
    if (_resourceDao != null) {
      return _resourceDao;
    } else {
      synchronized(this) {
        if(_resourceDao == null) {
          _resourceDao = new ResourceDao_Impl(this);
        }
        return _resourceDao;
      }
    }
  }

  @Override
  public AppDao getAppDao() {
    // Same pattern as getResourceDao, sharing the lock on this database object.
    if (_appDao != null) {
      return _appDao;
    } else {
      synchronized(this) {
        if(_appDao == null) {
          _appDao = new AppDao_Impl(this);
        }
        return _appDao;
      }
    }
  }
}
