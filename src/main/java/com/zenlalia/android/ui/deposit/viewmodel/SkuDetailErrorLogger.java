/*
 * Shared error consumer that logs a failure to fetch SKU details at debug level through Timber.
 */
package com.zenlalia.android.ui.deposit.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class SkuDetailErrorLogger<T> implements Consumer<Throwable> {
	/**
	 * Holds no state, so a single instance is reused.
	 */
	public static final SkuDetailErrorLogger INSTANCE = new SkuDetailErrorLogger();

	@Override
	public final void accept(Throwable err) {
		String message = "can not get sku detail: " + err;
        Timber.d(message);
	}
}
