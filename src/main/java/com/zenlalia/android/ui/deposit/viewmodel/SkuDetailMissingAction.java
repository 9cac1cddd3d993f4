/*
 * Action that logs at debug level that no SKU detail exists.
 */
package com.zenlalia.android.ui.deposit.viewmodel;

import io.reactivex.functions.Action;

import timber.log.Timber;

final class SkuDetailMissingAction implements Action {
    /**
     * One stateless instance is shared by every caller.
     */
    public static final SkuDetailMissingAction INSTANCE = new SkuDetailMissingAction();

	@Override
	public final void run() {
        Timber.d("sku detail not exist");
	}
}
