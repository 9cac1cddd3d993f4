/*
 * Loads ApplicationInfo lists for packages as RxJava Singles that run on the io scheduler.
 * loadAllApplications reads the installed set through InstalledAppsCallable, expands it through
 * ValidAppFilter and resolves each entry with AppInfoLoader and an AppFilter. loadApplications
 * maps each given name through FlashUpdateListener and keeps those that pass
 * CodeInputInverseListener.
 */
package com.zenlalia.android.utils

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.Collections

object ApplicationUtils
{
    fun loadApplication(pkgMgr: PackageManager, pkgName: String): Single<List<ApplicationInfo>>
        = loadApplications(pkgMgr, Collections.singletonList(pkgName))

    fun loadAllApplications(pkgMgr: PackageManager): Single<List<ApplicationInfo>>
    {
        val accessedApp = AppFilter(pkgMgr)

        return Single.fromCallable(InstalledAppsCallable<Any>(pkgMgr))
                .subscribeOn(Schedulers.io())
                .flatMapObservable(ValidAppFilter)
                .flatMapSingle(AppInfoLoader(pkgMgr, accessedApp))
                .toList()
    }

    fun loadApplications(pkgMgr: PackageManager, pkgNames: List<String>): Single<List<ApplicationInfo>>
    {
        return Flowable.fromIterable(pkgNames)
                .map(FlashUpdateListener(pkgMgr))
                .filter(CodeInputInverseListener(pkgMgr))
                .toList()
                .subscribeOn(Schedulers.io())
    }
}
