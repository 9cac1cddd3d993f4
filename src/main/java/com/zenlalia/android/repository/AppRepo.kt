/*
 * Exposes installed apps and games as RxJava results by combining the device PackageManager with
 * the AppDao database. Installed apps are read from the package manager, while games and single
 * lookups are read from database rows. getApp falls back to the package manager when no row
 * exists. Database work is mostly moved onto the io scheduler.
 */
package com.zenlalia.android.repository

import android.content.pm.PackageManager
import com.zenlalia.android.database.dao.AppDao
import com.zenlalia.android.database.entity.AppEntity
import com.zenlalia.android.repository.model.App
import com.zenlalia.android.utils.ApplicationUtils
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers
import java.util.Collections

class AppRepo(private val pkgMgr: PackageManager, private val appDao: AppDao) : AppStore {

    override fun getInstalledApps(): Single<List<App>> {
        // note here we use the pkg manager instead of the db. is that ok?
        return ApplicationUtils.loadAllApplications(pkgMgr)
                .flattenAsObservable { it }
                .distinct()
                .map {
                    // Apps from the package manager carry a loaded drawable and no icon file path,
                    // and the game flag keeps the App default.
                    App(it.loadLabel(pkgMgr).toString(), it.packageName, drawable = it.loadIcon(pkgMgr))
                }
                .toList()
    }

    /**
     * Games are built from stored rows, so each App carries the row's isGame() result and its
     * saved icon file path.
     */
    override fun getInstalledGames(): Single<List<App>> {
        return appDao.getAll()
                .subscribeOn(Schedulers.io())
                .flattenAsObservable { it }
                .distinct()
                .map { App(it.name, it.packageName, it.isGame(),
                        iconFilePath = it.iconFilePath) }
                .toList()
    }

    override fun insertAppsToDb(apps: List<AppEntity>): Single<List<Long>> {
        return appDao.insertAll(apps)
    }

    /**
     * An empty row list is filtered into an empty Maybe, which triggers switchIfEmpty and the
     * package manager lookup.
     */
    override fun getApp(pkgName: String): Single<App> {
        return appDao.getByIds(Collections.singletonList(pkgName))
                .subscribeOn(Schedulers.io())
                .filter { !it.isEmpty() }
                .map {
                    it[0].run {
                        App(this.name, this.packageName, this.isGame(),
                                iconFilePath = this.iconFilePath)
                    }
                }
                .switchIfEmpty(SingleSource<App> {
                    // fall back to the package manager when the app is not stored in the db
                    ApplicationUtils.loadApplication(pkgMgr, pkgName)
                            .map {
                                // Only the first element of the loaded list is used.
                                val pkgInfo = it[0]
                                val fullName = pkgInfo.loadLabel(pkgMgr).toString()
                                val packageName = pkgInfo.packageName

                                App(fullName, packageName, drawable = pkgInfo.loadIcon(pkgMgr))
                            }
                            .subscribe(it)
                })
    }

    /**
     * When no row matches the package name, the filter leaves nothing, so the Completable finishes
     * without calling delete.
     */
    override fun removeAppFromDb(app: App): Completable {
        return appDao.getByIds(Collections.singletonList(app.packageName))
                .filter { it.isNotEmpty() }
                .flatMapCompletable {
                    appDao.delete(it[0])
                }
                .subscribeOn(Schedulers.io())
    }

    override fun getAppsInstalledNotInDb(): Single<List<String>> {
        // Both sources are subscribed on io so that the zip below can run them in parallel.
        val appsFromDbSingle = appDao.getAllIds().subscribeOn(Schedulers.io())

        // derive pkgNames from the set we loaded with installed apps in user's device
        val appsFromDeviceSingle = ApplicationUtils.loadAllApplications(pkgMgr)
                .subscribeOn(Schedulers.io())
                .map {
                    it.map { it.packageName }
                }

        // zipWith waits for both lists; minus removes every stored id, so device [a, b, c] and
        // database [b] give [a, c].
        return appsFromDbSingle.zipWith(appsFromDeviceSingle) { fromDb, fromDevice ->
            fromDevice.minus(fromDb).toList()
        }.subscribeOn(Schedulers.io())
    }
}
