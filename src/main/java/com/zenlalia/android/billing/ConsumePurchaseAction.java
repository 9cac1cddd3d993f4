package com.zenlalia.android.billing;

import com.android.billingclient.api.BillingClient;
import com.zenlalia.android.billing.model.BillingNotReadyException;
import com.zenlalia.android.utils.extension.BooleanExtensionKt;

import io.reactivex.functions.Action;

final class ConsumePurchaseAction implements Action {
    final PlayStoreBilling billing;

    ConsumePurchaseAction(PlayStoreBilling playStoreBilling) {
        this.billing = playStoreBilling;
    }

    @Override
    public final void run() throws BillingNotReadyException {
        BillingClient client = this.billing.getClient$app_productionRelease();
        // This is the same guard as the other billing actions. The error is raised only if isTrue
        // accepts the boxed b() value, which is null when no client is stored.
        if (!BooleanExtensionKt.isTrue(client == null ? null : Boolean.valueOf(client.isReady()))) {
            throw new BillingNotReadyException("error consumePurchase", null, 2, null);
        }
    }
}
