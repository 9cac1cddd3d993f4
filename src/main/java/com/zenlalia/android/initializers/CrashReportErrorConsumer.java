/*
 * Consumer for crash-report bus events: it logs each received error at debug level, then records
 * the error's throwable with Crashlytics as a non-fatal exception.
 */
package com.zenlalia.android.initializers;

import com.crashlytics.android.Crashlytics;
import com.zenlalia.android.bus.CrashReportBus;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class CrashReportErrorConsumer<T> implements Consumer<T> {
    public static final CrashReportErrorConsumer INSTANCE = new CrashReportErrorConsumer<>();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // A value of any other type fails this cast with a ClassCastException.
        CrashReportBus.Error error = (CrashReportBus.Error) obj;
        Timber.d("receive error: " + error);
        Crashlytics.logException(error.getThrowable());
    }
}
