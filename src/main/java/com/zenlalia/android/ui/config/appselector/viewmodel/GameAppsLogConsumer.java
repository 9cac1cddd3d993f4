/*
 * Stateless RxJava consumer that logs, at debug level, how many game apps each emitted list holds.
 */
package com.zenlalia.android.ui.config.appselector.viewmodel;

import com.zenlalia.android.repository.model.App;

import io.reactivex.functions.Consumer;

import java.util.List;

import timber.log.Timber;

final class GameAppsLogConsumer<T> implements Consumer<List<? extends App>> {
    public static final GameAppsLogConsumer INSTANCE;

    @Override
    public final void accept(List<? extends App> list) {
        Timber.d(new StringBuilder("game apps size: ").append(list.size()).toString());
    }

    static {
        // The consumer keeps no per-call state, so the static initializer creates one shared
        // instance that callers reuse through INSTANCE.
        GameAppsLogConsumer gameAppsLogConsumer = new GameAppsLogConsumer();
        INSTANCE = gameAppsLogConsumer;
    }
}
