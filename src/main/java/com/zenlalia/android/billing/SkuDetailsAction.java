package com.zenlalia.android.billing;

import com.android.billingclient.api.BillingClient;
import com.zenlalia.android.billing.model.BillingNotReadyException;
import com.zenlalia.android.utils.extension.BooleanExtensionKt;

import io.reactivex.functions.Action;

final class SkuDetailsAction implements Action {
    final PlayStoreBilling billing;

    SkuDetailsAction(PlayStoreBilling playStoreBilling) {
        this.billing = playStoreBilling;
    }

    @Override
    public final void run() throws BillingNotReadyException {
        BillingClient client = this.billing.getClient$app_productionRelease();
        // Raises the error only when isTrue accepts the b() result. When the client is null,
        // isTrue receives null rather than a Boolean.
        if (!BooleanExtensionKt.isTrue(client == null ? null : Boolean.valueOf(client.isReady()))) {
            throw new BillingNotReadyException("error skuDetails", null, 2, null);
        }
    }
}
