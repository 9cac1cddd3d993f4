/*
 * Shared consumer that logs the Boolean outcome of the purchases-owned check at debug level
 * through Timber.
 */
package com.zenlalia.android.ui.deposit.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class CheckPurchasesOwnedLogger<T> implements Consumer<Boolean> {
	public static final CheckPurchasesOwnedLogger INSTANCE = new CheckPurchasesOwnedLogger();

	@Override
	public final void accept(Boolean success) {
		String message = "checkPurchasesOwned " + success;
		// A null value is logged as the text null.
		Timber.d(message);
	}
}
