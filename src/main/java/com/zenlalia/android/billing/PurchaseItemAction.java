package com.zenlalia.android.billing;

import com.android.billingclient.api.BillingClient;
import com.zenlalia.android.billing.model.BillingNotReadyException;
import com.zenlalia.android.utils.extension.BooleanExtensionKt;

import io.reactivex.functions.Action;

final class PurchaseItemAction implements Action {
    final PlayStoreBilling billing;

    PurchaseItemAction(PlayStoreBilling playStoreBilling) {
        this.billing = playStoreBilling;
    }

    @Override
    public final void run() throws BillingNotReadyException {
        BillingClient client = this.billing.getClient$app_productionRelease();
        // Throws only if a client is stored and isTrue accepts its b() value. A missing client
        // sends null to isTrue.
        if (!BooleanExtensionKt.isTrue(client == null ? null : Boolean.valueOf(client.isReady()))) {
            throw new BillingNotReadyException("error purchaseItem", null, 2, null);
        }
    }
}
