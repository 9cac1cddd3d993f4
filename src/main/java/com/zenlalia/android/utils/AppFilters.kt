package com.zenlalia.android.utils

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/** Passes apps the user can open, i.e. that have a launcher entry. */
internal class AppFilter(private val pkgMgr: PackageManager) : Predicate<ApplicationInfo> {
    override fun test(info: ApplicationInfo): Boolean {
        val pkgName = info.packageName ?: return false
        return pkgMgr.getLaunchIntentForPackage(pkgName) != null
    }
}

/**
 * Takes the installed-apps list (as InstalledAppsCallable returns it) and emits the apps the user
 * installed, updated system apps included.
 */
internal object ValidAppFilter : Function<Any, ObservableSource<ApplicationInfo>> {
    override fun apply(apps: Any): ObservableSource<ApplicationInfo> {
        @Suppress("UNCHECKED_CAST")
        return Observable.fromIterable(apps as List<ApplicationInfo>)
            .filter {
                it.flags and ApplicationInfo.FLAG_SYSTEM == 0 ||
                    it.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP != 0
            }
    }
}

/**
 * Loads the app's current info from the package manager. An app the filter refuses, or that is
 * gone, keeps the info it came with.
 */
internal class AppInfoLoader(
    private val pkgMgr: PackageManager,
    private val filter: Predicate<ApplicationInfo>
) : Function<ApplicationInfo, SingleSource<ApplicationInfo>> {
    override fun apply(info: ApplicationInfo): SingleSource<ApplicationInfo> {
        return Single.fromCallable {
            if (filter.test(info)) {
                try {
                    pkgMgr.getApplicationInfo(info.packageName, PackageManager.GET_META_DATA)
                } catch (e: PackageManager.NameNotFoundException) {
                    info
                }
            } else {
                info
            }
        }
    }
}

/**
 * Looks a package name up; an unknown name gives an ApplicationInfo with no package name, which
 * CodeInputInverseListener drops.
 */
internal class FlashUpdateListener(private val pkgMgr: PackageManager) : Function<String, ApplicationInfo> {
    override fun apply(pkgName: String): ApplicationInfo {
        return try {
            pkgMgr.getApplicationInfo(pkgName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            ApplicationInfo()
        }
    }
}

/** Keeps the infos of packages that were found and can be launched. */
internal class CodeInputInverseListener(pkgMgr: PackageManager) : Predicate<ApplicationInfo> {
    private val appFilter = AppFilter(pkgMgr)

    override fun test(info: ApplicationInfo): Boolean = appFilter.test(info)
}
