/*
 * Declares the Room DAO for ResourceEntity rows, adding a Single lookup by resourceId.
 */
package com.zenlalia.android.database.dao

import androidx.room.Dao

import com.zenlalia.android.database.entity.ResourceEntity

import io.reactivex.Single

/**
 * 外部资源Dao
 */
@Dao
abstract class ResourceDao : EntityDao<ResourceEntity> {

    abstract fun findById(resourceId: Int): Single<ResourceEntity>

}
