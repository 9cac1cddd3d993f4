/*
 * Shuts down the billing connection held by PlayStoreBilling and clears its stored client.
 */
package com.zenlalia.android.billing;

import com.android.billingclient.api.BillingClient;

import io.reactivex.functions.Action;

final class EndConnectionAction implements Action {
    final PlayStoreBilling billing;

    EndConnectionAction(PlayStoreBilling playStoreBilling) {
        this.billing = playStoreBilling;
    }

    @Override
    public final void run() {
        BillingClient client = this.billing.getClient$app_productionRelease();
        if (client != null) {
            client.endConnection();
        }
        // The reference is cleared whether or not there was a client to end.
        this.billing.setClient$app_productionRelease(null);
    }
}
