/*
 * Reacts to each config-update bus event by logging it and asking the view model to run its update
 * check again.
 */
package com.zenlalia.android.ui.main.viewmodel;

import com.zenlalia.android.bus.ConfigUpdateBus;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ConfigUpdateConsumer<T> implements Consumer<ConfigUpdateBus.Event> {
    final MainViewModel viewModel;

    ConfigUpdateConsumer(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    public final void accept(ConfigUpdateBus.Event event) {
        Timber.i("config update, event " + event, new Object[0]);
        // The event's contents are only logged; every event triggers the same check.
        this.viewModel.checkUpdate();
    }
}
