package com.zenlalia.android.billing;

import com.android.billingclient.api.BillingClient;
import com.zenlalia.android.billing.model.BillingNotReadyException;
import com.zenlalia.android.utils.extension.BooleanExtensionKt;

import io.reactivex.functions.Action;

final class QueryPurchasesAction implements Action {
    final PlayStoreBilling billing;

    QueryPurchasesAction(PlayStoreBilling playStoreBilling) {
        this.billing = playStoreBilling;
    }

    @Override
    public final void run() throws BillingNotReadyException {
        BillingClient client = this.billing.getClient$app_productionRelease();
        // This is the guard before querying purchases. The exception depends on isTrue of
        // client.b(), or on isTrue(null) when no client is stored.
        if (!BooleanExtensionKt.isTrue(client == null ? null : Boolean.valueOf(client.isReady()))) {
            throw new BillingNotReadyException("error queryPurchases", null, 2, null);
        }
    }
}
