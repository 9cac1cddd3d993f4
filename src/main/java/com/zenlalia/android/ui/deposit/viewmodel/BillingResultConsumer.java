/*
 * Consumer that marks the deposit model's purchase as pending whenever a billing result arrives.
 */
package com.zenlalia.android.ui.deposit.viewmodel;

import com.android.billingclient.api.BillingResult;

import io.reactivex.functions.Consumer;

final class BillingResultConsumer<T> implements Consumer<BillingResult> {
	final DepositViewModel viewModel;

	@Override
	public final void accept(BillingResult result) {
		// The result's content is not inspected, so any result sets pending to true.
		this.viewModel.getModel$app_productionRelease().setPurchasePending(true);
	}

	BillingResultConsumer(DepositViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
