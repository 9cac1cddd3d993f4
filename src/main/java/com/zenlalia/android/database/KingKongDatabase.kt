/*
 * Declares the Room database base class that provides the DAOs for resources and apps.
 */
package com.zenlalia.android.database

import androidx.room.RoomDatabase

import com.zenlalia.android.database.dao.AppDao
import com.zenlalia.android.database.dao.ResourceDao

/**
 * 数据库
 */
abstract class KingKongDatabase : RoomDatabase() {

    /**
     * 外部资源dao
     */
    abstract fun getResourceDao(): ResourceDao

    abstract fun getAppDao(): AppDao

}
