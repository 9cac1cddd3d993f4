// Stand-in for com.android.billingclient:billing 2.x (Play Billing, not served; no Play store here).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
