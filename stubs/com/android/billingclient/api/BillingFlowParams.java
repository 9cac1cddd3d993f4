// Stand-in for com.android.billingclient:billing 2.x (Play Billing, not served; no Play store here).
// BillingFlowParams: what launchBillingFlow is to sell.
package com.android.billingclient.api;

public class BillingFlowParams {
    private SkuDetails skuDetails;
    private String sku;
    private String accountId;

    public String getSku() {
        return skuDetails != null ? skuDetails.getSku() : sku;
    }

    public String getAccountId() {
        return accountId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            params.skuDetails = skuDetails;
            return this;
        }

        /** Deprecated in 2.x in favour of setSkuDetails. */
        public Builder setSku(String sku) {
            params.sku = sku;
            return this;
        }

        /** An obfuscated id of the user's account. */
        public Builder setAccountId(String accountId) {
            params.accountId = accountId;
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
