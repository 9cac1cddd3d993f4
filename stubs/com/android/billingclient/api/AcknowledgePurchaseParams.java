// Stand-in for com.android.billingclient:billing 2.x (Play Billing, not served; no Play store here).
package com.android.billingclient.api;

/**
 * Holds a purchase token and payload set through Builder; build returns the one instance it fills.
 */
public final class AcknowledgePurchaseParams {
    private String developerPayload;
    private String purchaseToken;

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();

        private Builder() {
        }

        public Builder setPurchaseToken(String purchaseToken) {
            params.purchaseToken = purchaseToken;
            return this;
        }

        public Builder setDeveloperPayload(String developerPayload) {
            params.developerPayload = developerPayload;
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return params;
        }
    }
}
