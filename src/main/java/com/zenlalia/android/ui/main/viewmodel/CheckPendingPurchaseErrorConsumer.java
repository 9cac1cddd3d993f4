/*
 * On a pending-purchase check failure, logs the error and then destroys the billing model held by
 * the view model.
 */
package com.zenlalia.android.ui.main.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class CheckPendingPurchaseErrorConsumer<T> implements Consumer<Throwable> {
    final MainViewModel viewModel;

    CheckPendingPurchaseErrorConsumer(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    public final void accept(Throwable error) {
        Timber.d("checkPendingPurchase error " + error, new Object[0]);
        // Destroy runs after logging and for every error, whatever the throwable's type.
        this.viewModel.getBillingModel$app_productionRelease().destroy();
    }
}
