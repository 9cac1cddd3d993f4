package com.zenlalia.android.billing;

import com.android.billingclient.api.BillingClient;
import com.zenlalia.android.billing.model.BillingNotReadyException;
import com.zenlalia.android.utils.extension.BooleanExtensionKt;

import io.reactivex.functions.Action;

final class AcknowledgePurchaseAction implements Action {
    final PlayStoreBilling billing;

    AcknowledgePurchaseAction(PlayStoreBilling playStoreBilling) {
        this.billing = playStoreBilling;
    }

    @Override
    public final void run() throws BillingNotReadyException {
        BillingClient client = this.billing.getClient$app_productionRelease();
        // Throws only when a client is stored and isTrue accepts its b() result. With no client,
        // isTrue is handed null, not false.
        if (!BooleanExtensionKt.isTrue(client == null ? null : Boolean.valueOf(client.isReady()))) {
            throw new BillingNotReadyException("error acknowledgePurchase", null, 2, null);
        }
    }
}
