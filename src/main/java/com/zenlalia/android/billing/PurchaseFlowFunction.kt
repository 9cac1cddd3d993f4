/*
 * Starts a purchase for one SKU from its SkuDetails by chaining a billing connect with the
 * purchase flow on the model's current activity.
 */
package com.zenlalia.android.billing

import android.app.Activity
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.BillingResult
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

internal class PurchaseFlowFunction(val billingModel: PlayStoreBillingModel, val skuId: String) : Function<SkuDetails, Single<BillingResult>> {
    override fun apply(details: SkuDetails): Single<BillingResult> {
          // A null activity from activityRef throws at once, so no connect or flow is started.
          return billingModel.activityRef.get()?.let { activity: Activity ->
              val completable: Completable = billingModel.billing.connect()
              val billing = billingModel.billing.launchBillingFlow(details, activity, skuId)
              // andThen subscribes to the flow Single only after connect completes, and a connect
              // error skips it.
              completable.andThen(billing)
          } ?: throw RuntimeException("activity gone")
    }
}
