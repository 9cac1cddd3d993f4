/*
 * Handles an error from ending a live stream: it logs the Throwable through Timber, then tells the
 * view model's view that preparation failed.
 */
package com.zenlalia.android.ui.config.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class EndLiveStreamingErrorHandler<T> implements Consumer {
    final BroadcastConfigViewModel viewModel;

    @Override
    public void accept(Object obj) {
        // The emitted object is cast to Throwable, so this consumer only suits an error callback.
        Timber.e(new StringBuilder("endLiveStreaming error : ").append((Throwable) obj).toString(), new Object[0]);
        this.viewModel.getView$app_productionRelease().onPrepareFailed();
    }

    EndLiveStreamingErrorHandler(BroadcastConfigViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
