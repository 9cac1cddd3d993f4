/*
 * Declares the Room DAO for AppEntity rows, adding Single reads of all rows, all ids, or rows for
 * an id list.
 */
package com.zenlalia.android.database.dao

import androidx.room.Dao

import com.zenlalia.android.database.entity.AppEntity

import io.reactivex.Single

/**
 * 应用Dao
 */
@Dao
abstract class AppDao : EntityDao<AppEntity> {

    abstract fun getAllIds(): Single<List<String>>

    abstract fun getAll(): Single<List<AppEntity>>

    abstract fun getByIds(ids: List<String>): Single<List<AppEntity>>

}
