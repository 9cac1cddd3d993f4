/*
 * Shared error consumer that logs failures of the purchases-owned check at debug level through
 * Timber.
 */
package com.zenlalia.android.ui.deposit.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class CheckPurchasesOwnedErrorLogger<T> implements Consumer<Throwable> {
	/**
	 * Holds no state, so one shared instance serves every subscription.
	 */
	public static final CheckPurchasesOwnedErrorLogger INSTANCE = new CheckPurchasesOwnedErrorLogger();

	@Override
	public final void accept(Throwable error) {
        String message = "checkPurchasesOwned error " + error;
        Timber.d(message);
	}
}
