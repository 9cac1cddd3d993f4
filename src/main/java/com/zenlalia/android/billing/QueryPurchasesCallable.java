/*
 * Reads the purchases of one SKU type from the billing client held by PlayStoreBilling when
 * called, returning the list only on a successful response.
 */
package com.zenlalia.android.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.concurrent.Callable;

final class QueryPurchasesCallable<V> implements Callable<List<Purchase>> {
    final PlayStoreBilling billing;
    final String skuType;

    QueryPurchasesCallable(PlayStoreBilling playStoreBilling, String str) {
        this.billing = playStoreBilling;
        this.skuType = str;
    }

    @Override
    public List<Purchase> call() throws Exception {
        BillingClient client = this.billing.getClient$app_productionRelease();
        Purchase.PurchasesResult result = client == null ? null : client.queryPurchases(this.skuType);
        // Code 0 is the Play Billing OK response; a missing client and any other code both throw,
        // for example code 1 gives "queryPurchases err code: 1" and no client gives
        // "queryPurchases err code: null".
        if (result == null || result.getResponseCode() != 0) {
            throw new Exception(new StringBuilder("queryPurchases err code: ")
                    .append(result == null ? null : Integer.valueOf(result.getResponseCode())).toString());
        }
        return result.getPurchasesList();
    }
}
