/*
 * Consumer that logs the outcome of committing a purchase and then tells the view model that this
 * purchase was committed.
 */
package com.zenlalia.android.ui.deposit.viewmodel;

import com.android.billingclient.api.Purchase;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class CommitPurchaseConsumer<T> implements Consumer<Boolean> {
	final DepositViewModel viewModel;
	final Purchase purchase;

	@Override
	public final void accept(Boolean success) {
		String message = "commit purchase success= " + success;
        // Logged at info level, above the debug level of the other deposit loggers.
        Timber.i(message);
		// Called whatever the flag holds, with the purchase captured at construction.
		this.viewModel.onPurchaseCommitted(this.purchase);
	}

	CommitPurchaseConsumer(DepositViewModel viewModel, Purchase purchase) {
		this.viewModel = viewModel;
		this.purchase = purchase;
	}
}
