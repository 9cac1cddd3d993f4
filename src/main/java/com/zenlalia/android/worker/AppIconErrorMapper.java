/*
 * RxJava error fallback that logs the failure, posts it to CrashReportBus and returns the
 * AppDetail given at construction. A failed icon save therefore still yields the original detail
 * downstream instead of an error.
 */
package com.zenlalia.android.worker;

import com.zenlalia.android.api.response.dto.AppDetail;
import com.zenlalia.android.bus.CrashReportBus;

import io.reactivex.functions.Function;

import timber.log.Timber;

final class AppIconErrorMapper<T, R> implements Function<Throwable, AppDetail> {
    final AppDetail appDetail;

    @Override
    public final AppDetail apply(Throwable throwable) {
        Throwable it = throwable;
        if (it == null) {
            throw new NullPointerException("it must not be null");
        }
        Timber.e("error save game app icon: " + it);
        CrashReportBus.INSTANCE.post(new CrashReportBus.Error(it));
        return this.appDetail;
    }

    AppIconErrorMapper(AppDetail appDetail) {
        this.appDetail = appDetail;
    }
}
