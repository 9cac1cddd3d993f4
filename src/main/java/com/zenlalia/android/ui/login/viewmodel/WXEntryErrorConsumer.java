/*
 * Error handler for an RxJava stream. It logs the Throwable, posts an Error result to
 * LoginResultBus, and then tells the view model's WXEntryView that authorization has finished.
 */
package com.zenlalia.android.ui.login.viewmodel;

import com.zenlalia.android.bus.LoginResultBus;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class WXEntryErrorConsumer<T> implements Consumer {
    final WXEntryViewModel viewModel;

    @Override
    public final void accept(Object it) {
        Throwable e = (Throwable) it;
        Timber.e("onError = " + e, new Object[0]);
        LoginResultBus loginResultBus = LoginResultBus.INSTANCE;
        String message = e.getMessage();
        // A Throwable with no message falls back to the fixed text "WeChat Login Error", so the
        // posted Error never carries null.
        if (message == null) {
            message = "WeChat Login Error";
        }
        loginResultBus.post(new LoginResultBus.Result.Error(message));
        // The result is posted before onAuthFinished is called.
        this.viewModel.getWxEntryView$app_productionRelease().onAuthFinished();
    }

    WXEntryErrorConsumer(WXEntryViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
