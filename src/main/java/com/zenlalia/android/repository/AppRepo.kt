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
                .c { it }
                .g()
                .d {
                    // The label and icon are loaded from the package manager, so these App objects
                    // hold an icon instead of an iconFilePath.
                    App(it.loadLabel(pkgMgr).toString(), it.packageName, icon = it.loadIcon(pkgMgr))
                }
                .j()
    }

    override fun getInstalledGames(): Single<List<App>> {
        return appDao.all
                .b(Schedulers.b())
                .c { it }
                .g()
                .d { App(it.name, it.packageName, it.isGame,
                        iconFilePath = it.iconFilePath) }
                .j()
    }

    override fun insertAppsToDb(apps: List<AppEntity>): Single<List<Long>> {
        return appDao.insertAll(apps)
    }

    override fun getApp(pkgName: String): Single<App> {
        return appDao.getByIds(Collections.singletonList(pkgName))
                .b(Schedulers.b())
                .a { !it.isEmpty() }
                .b {
                    // Only one package name is queried, so the first row is the match.
                    it[0].run {
                        App(this.name, this.packageName, this.isGame,
                                iconFilePath = this.iconFilePath)
                    }
                }
                .a(SingleSource<App> {
                    // fall back to the package manager when the app is not stored in the db
                    ApplicationUtils.loadApplication(pkgMgr, pkgName)
                            .e {
                                // Expects the first entry to be the one for pkgName.
                                val pkgInfo = it[0]
                                val fullName = pkgInfo.loadLabel(pkgMgr).toString()
                                val packageName = pkgInfo.packageName

                                // This App has no isGame or iconFilePath, unlike the db path
                                // above.
                                App(fullName, packageName, icon = pkgInfo.loadIcon(pkgMgr))
                            }
                            .subscribe(it)
                })
    }

    override fun removeAppFromDb(app: App): Completable {
        return appDao.getByIds(Collections.singletonList(app.packageName))
                .a { it.isNotEmpty() }
                .a {
                    // Only the first row for the package name is deleted.
                    appDao.delete(it[0])
                }
                .b(Schedulers.b())
    }

    override fun getAppsInstalledNotInDb(): Single<List<String>> {
        val appsFromDbSingle = appDao.allIds.b(Schedulers.b())

        // derive pkgNames from the set we loaded with installed apps in user's device
        val appsFromDeviceSingle = ApplicationUtils.loadAllApplications(pkgMgr)
                .b(Schedulers.b())
                .e {
                    it.map { it.packageName }
                }

        // Keeps device order: device [a, b, c] and db [b] give [a, c].
        return appsFromDbSingle.a(appsFromDeviceSingle) { fromDb, fromDevice ->
            fromDevice.minus(fromDb).toList()
        }.b(Schedulers.b())
    }
}
