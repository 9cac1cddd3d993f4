/*
 * On a swipe-to-refresh gesture, asks the DepositActivity's view model to reload the SKU list and
 * then the balance, in that call order.
 */
package com.zenlalia.android.ui.deposit;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class DepositRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final DepositActivity activity;

    @Override
    public final void onRefresh() {
        DepositActivity.getViewModel(this.activity).fetchSkuList();
        DepositActivity.getViewModel(this.activity).fetchBalance();
    }

    DepositRefreshListener(DepositActivity activity) {
        this.activity = activity;
    }
}
