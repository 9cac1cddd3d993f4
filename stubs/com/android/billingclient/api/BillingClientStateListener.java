// Stand-in for com.android.billingclient:billing 2.x (Play Billing, not served; no Play store here).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
