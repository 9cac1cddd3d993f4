/*
 * RxJava mapping step that logs the incoming raw list. It passes the list, with the held
 * PackageManager, to ApplicationUtils.loadApplications, and the resulting Single of
 * ApplicationInfo becomes the next stage of the stream.
 */
package com.zenlalia.android.worker;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.zenlalia.android.utils.ApplicationUtils;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

import timber.log.Timber;

final class AppFilterMapper<T, R> implements Function<List, Single<List<ApplicationInfo>>> {
    final PackageManager packageManager;

    @Override
    public final Single<List<ApplicationInfo>> apply(List list) {
        List it = list;
        // A null list throws a NullPointerException before it reaches the loader.
        if (it == null) {
            throw new NullPointerException("it must not be null");
        }
        Timber.d("ready to filter: " + it);
        return ApplicationUtils.INSTANCE.loadApplications(this.packageManager, it);
    }

    AppFilterMapper(PackageManager packageManager) {
        this.packageManager = packageManager;
    }
}
