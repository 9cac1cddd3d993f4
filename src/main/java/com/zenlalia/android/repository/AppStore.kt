/*
 * Contract for listing installed apps and games, looking up one app by package name, and
 * inserting, removing or comparing apps stored in the database.
 */
package com.zenlalia.android.repository

import com.zenlalia.android.database.entity.AppEntity
import com.zenlalia.android.repository.model.App
import io.reactivex.Completable
import io.reactivex.Single

interface AppStore {

    fun getInstalledGames(): Single<List<App>>

    fun getInstalledApps(): Single<List<App>>

    fun getApp(pkgName: String): Single<App>

    fun removeAppFromDb(app: App): Completable

    fun insertAppsToDb(apps: List<AppEntity>): Single<List<Long>>

    fun getAppsInstalledNotInDb(): Single<List<String>>
}
