/*
 * Starts the purchase flow for one SKU when called, using the Activity and SkuDetails given at
 * construction and the billing client PlayStoreBilling holds at call time.
 */
package com.zenlalia.android.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

final class LaunchBillingFlowCallable<V> implements Callable<BillingResult> {
    final Activity activity;
    final PlayStoreBilling billing;
    final String sku;
    final SkuDetails skuDetails;

    LaunchBillingFlowCallable(PlayStoreBilling playStoreBilling, String str, SkuDetails skuDetails, Activity activity) {
        this.billing = playStoreBilling;
        this.sku = str;
        this.skuDetails = skuDetails;
        this.activity = activity;
    }

    @Override
    public BillingResult call() {
        // The sku string is passed to setAccountId, and the SkuDetails picks the product for the
        // flow.
        BillingFlowParams build = BillingFlowParams.newBuilder().setAccountId(this.sku).setSkuDetails(this.skuDetails).build();
        BillingClient client = this.billing.getClient$app_productionRelease();
        // With no client the result is null rather than an exception, so callers must handle a
        // null BillingResult.
        return client == null ? null : client.launchBillingFlow(this.activity, build);
    }
}
