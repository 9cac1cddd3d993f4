package com.zenlalia.android.billing;

import app.MessageBuilder;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.concurrent.Callable;

final class QueryPurchasesCallable<V> implements Callable {
    final PlayStoreBilling billing;
    final String skuType;

    QueryPurchasesCallable(PlayStoreBilling playStoreBilling, String str) {
        this.billing = playStoreBilling;
        this.skuType = str;
    }

    @Override
    public Object call() throws Exception {
        BillingClient client = PlayStoreBilling.getClient(this.billing);
        Purchase.PurchasesResult result = client == null ? null : client.a(this.skuType);
        // Fails both when there is no client and when c() is non-zero. The message carries the
        // code, or null when nothing was returned.
        if (result == null || result.c() != 0) {
            throw new Exception(MessageBuilder.builder("queryPurchases err code: ")
                    .append(result == null ? null : Integer.valueOf(result.c())).toString());
        }
        // Reached only with a result whose c() is zero.
        return result.b();
    }
}
