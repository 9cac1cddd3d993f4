/*
 * Wraps PackageManager.getInstalledApplications in a Callable so the caller decides when, and on
 * which thread, the query runs. The list is returned as a plain Object, so callers cast it to
 * List<ApplicationInfo>.
 */
package com.zenlalia.android.utils;

import android.content.pm.PackageManager;
import android.os.Build;

import java.util.concurrent.Callable;

final class InstalledAppsCallable<V> implements Callable {

    final PackageManager packageManager;

    @Override
    public Object call() {
        Object apps;
        // 8192 also lists apps that were uninstalled with their data kept
        if (Build.VERSION.SDK_INT >= 24) {
            apps = packageManager.getInstalledApplications(8192);
        } else {
            apps = packageManager.getInstalledApplications(8192);
        }

        return apps;
    }

    InstalledAppsCallable(PackageManager packageManager) {
        super();
        this.packageManager = packageManager;
    }
}
