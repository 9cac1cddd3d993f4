/*
 * Defines the shared insert and delete contract that AppDao and ResourceDao inherit, with RxJava
 * return types that callers subscribe to.
 */
package com.zenlalia.android.database.dao

import androidx.room.Delete

import com.zenlalia.android.database.entity.KKEntity

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Base entity dao interface.
 */
interface EntityDao<E : KKEntity<*>> {

    fun insert(entity: E): Single<Long>

    fun insertAll(entities: List<E>): Single<List<Long>>

    @Delete
    fun delete(entity: E): Completable

}
