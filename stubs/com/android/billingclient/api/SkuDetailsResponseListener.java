// Stand-in for com.android.billingclient:billing 2.x (Play Billing, not served; no Play store here).
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
