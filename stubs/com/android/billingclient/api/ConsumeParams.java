// Stand-in for com.android.billingclient:billing 2.x (Play Billing, not served; no Play store here).
package com.android.billingclient.api;

/**
 * Holds only the token; Play Billing 2.x also takes a developer payload.
 */
public final class ConsumeParams {
    private String purchaseToken;

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final ConsumeParams params = new ConsumeParams();

        private Builder() {
        }

        public Builder setPurchaseToken(String purchaseToken) {
            params.purchaseToken = purchaseToken;
            return this;
        }

        public ConsumeParams build() {
            return params;
        }
    }
}
