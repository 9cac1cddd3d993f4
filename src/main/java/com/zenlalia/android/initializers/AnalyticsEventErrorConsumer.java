/*
 * RxJava Consumer that logs one fixed error message through Timber whenever it receives a value;
 * the value itself is never inspected.
 */
package com.zenlalia.android.initializers;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class AnalyticsEventErrorConsumer<T> implements Consumer<T> {
    public static final AnalyticsEventErrorConsumer INSTANCE = new AnalyticsEventErrorConsumer<>();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Timber.e("error when receive analytics event");
    }
}
