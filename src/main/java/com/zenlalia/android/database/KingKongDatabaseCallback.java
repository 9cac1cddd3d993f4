/*
 * Room open-helper delegate that creates, drops and validates the device_apps and resources tables
 * and relays lifecycle events to KingKongDatabase_Impl. RoomOpenHelper drives these hooks: table
 * creation and onCreate for a new file, onPreMigrate, validateMigration and onPostMigrate around a
 * migration, and onOpen once the database is usable. It shares state with the database object,
 * storing the opened SupportSQLiteDatabase there and dispatching to its registered callbacks.
 */
package com.zenlalia.android.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

class KingKongDatabaseCallback extends RoomOpenHelper.Delegate {
  /**
   * KingKongDatabase_Impl creates this delegate with version 2 and passes itself, so every hook
   * acts on that single database object.
   */
  final KingKongDatabase_Impl database;

  KingKongDatabaseCallback(KingKongDatabase_Impl impl, int version) {
    super(version);
    this.database = impl;
  }
  
  // Creates the device_apps and resources tables and the room master table.
  @Override
  public void createAllTables(SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `device_apps` (`id` TEXT NOT NULL, `package_name` TEXT NOT NULL, `app_category` TEXT NOT NULL, `app_name` TEXT NOT NULL, `icon_path` TEXT NOT NULL, `update_timestamp` INTEGER, PRIMARY KEY(`id`))");
    // The unique index rejects a second row for the same package_name even when its id differs.
    db.execSQL("CREATE UNIQUE INDEX `index_device_apps_package_name` ON `device_apps` (`package_name`)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `resources` (`id` INTEGER NOT NULL, `resource_url` TEXT NOT NULL, `resource_file` TEXT NOT NULL, `resource_md5` TEXT NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("CREATE UNIQUE INDEX `index_resources_resource_url` ON `resources` (`resource_url`)");
    // The hash written here must stay equal to the identity hash KingKongDatabase_Impl gives
    // RoomOpenHelper, since Room compares the two on open; INSERT OR REPLACE keeps a single row.
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8ef803f97fb58cf3031eea1950913f8e')");
  }
  
  // Drops both tables.
  @Override
  public void dropAllTables(SupportSQLiteDatabase db) {
    // The indexes go with their tables in SQLite, while room_master_table is left in place.
    db.execSQL("DROP TABLE IF EXISTS `device_apps`");
    db.execSQL("DROP TABLE IF EXISTS `resources`");
  }
  
  // Notifies the registered database callbacks of the creation.
  @Override
  protected void onCreate(SupportSQLiteDatabase db) {
    // A null list means no callbacks were registered; the size is read once, so the list must not
    // change while dispatching.
    if (this.database.callbacks() != null) {
      int i = 0;
      int j = this.database.callbacks().size();
      while (i < j) {
        ((RoomDatabase.Callback)this.database.callbacks().get(i)).onCreate(db);
        i++;
      } 
    } 
  }
  
  // Stores the opened database, starts invalidation tracking and notifies the registered callbacks.
  @Override
  public void onOpen(SupportSQLiteDatabase db) {
    // The database is attached and tracking started before any callback runs, so callbacks that go
    // through the database object find it ready.
    this.database.setDatabase(db);
    this.database.initInvalidationTracker(db);
    if (this.database.callbacks() != null) {
      int i = 0;
      int j = this.database.callbacks().size();
      while (i < j) {
        ((RoomDatabase.Callback)this.database.callbacks().get(i)).onOpen(db);
        i++;
      } 
    } 
  }
  
  // Drops leftover FTS content sync triggers.
  @Override
  public void onPreMigrate(SupportSQLiteDatabase db) {
    ArrayList<String> arrayList = new ArrayList<>();
    // All trigger names are gathered and the cursor closed before any DROP runs, so no statement
    // executes while the query is still being read.
    Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
    try {
      while (cursor.moveToNext())
        arrayList.add(cursor.getString(0)); 
    } finally {
      cursor.close();
    } 
    for (String name : arrayList) {
      // Only triggers with this prefix are dropped; any other trigger survives the migration.
      if (name.startsWith("room_fts_content_sync_")) {
        db.execSQL("DROP TRIGGER IF EXISTS " + name);
      }
    }
  }
  
  // Checks that the tables on disk match the expected schema.
  @Override
  protected void validateMigration(SupportSQLiteDatabase db) {
    // In each TableInfo.Column, the boolean marks NOT NULL and the last argument is the
    // primary-key position, so id is key position 1 and update_timestamp alone may be null.
    HashMap<String, TableInfo.Column> hashMap = new HashMap<>(6);
    hashMap.put("id", new TableInfo.Column("id", "TEXT", true, 1));
    hashMap.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0));
    hashMap.put("app_category", new TableInfo.Column("app_category", "TEXT", true, 0));
    hashMap.put("app_name", new TableInfo.Column("app_name", "TEXT", true, 0));
    hashMap.put("icon_path", new TableInfo.Column("icon_path", "TEXT", true, 0));
    hashMap.put("update_timestamp", new TableInfo.Column("update_timestamp", "INTEGER", false, 0));
    HashSet<TableInfo.ForeignKey> hashSet1 = new HashSet<>(0);
    HashSet<TableInfo.Index> hashSet = new HashSet<>(1);
    hashSet.add(new TableInfo.Index("index_device_apps_package_name", true, Arrays.asList(new String[] { "package_name" })));
    TableInfo tableInfo1 = new TableInfo("device_apps", hashMap, hashSet1, hashSet);
    // The expected shape is compared with the table actually read from db, and a mismatch throws
    // with both descriptions so a faulty migration stops the open.
    TableInfo tableInfo2 = TableInfo.read(db, "device_apps");
    if (!tableInfo1.equals(tableInfo2))
      throw new IllegalStateException("Migration didn't properly handle device_apps(com.zenlalia.android.database.entity.AppEntity).\n Expected:\n" + tableInfo1 + "\n Found:\n" + tableInfo2); 
    hashMap = new HashMap<>(4);
    hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
    hashMap.put("resource_url", new TableInfo.Column("resource_url", "TEXT", true, 0));
    hashMap.put("resource_file", new TableInfo.Column("resource_file", "TEXT", true, 0));
    hashMap.put("resource_md5", new TableInfo.Column("resource_md5", "TEXT", true, 0));
    // The variable roles swap here: tableInfo2 now holds the expected resources shape and
    // tableInfo1 the shape found on disk.
    hashSet1 = new HashSet<TableInfo.ForeignKey>(0);
    hashSet = new HashSet<TableInfo.Index>(1);
    hashSet.add(new TableInfo.Index("index_resources_resource_url", true, Arrays.asList(new String[] { "resource_url" })));
    tableInfo2 = new TableInfo("resources", hashMap, hashSet1, hashSet);
    tableInfo1 = TableInfo.read(db, "resources");
    if (!tableInfo2.equals(tableInfo1))
      throw new IllegalStateException("Migration didn't properly handle resources(com.zenlalia.android.database.entity.ResourceEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfo1); 
  }

  /**
   * No work follows a migration.
   */
  @Override
  public void onPostMigrate(SupportSQLiteDatabase db) {}
}
