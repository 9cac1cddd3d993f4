/*
 * Owns one BillingClient and exposes its asynchronous calls as RxJava types. connect builds the
 * client lazily with this object as its purchases listener, so purchase results arrive in
 * onPurchasesUpdated and are pushed to purchaseUpdates. Every other operation first runs an action
 * object on this instance, then a callable or OnSubscribe that reads client. PlayStoreBillingModel
 * chains connect before each of these operations.
 */
package com.zenlalia.android.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.jakewharton.rxrelay2.PublishRelay
import com.zenlalia.android.billing.model.PurchaseUpdate
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

class PlayStoreBilling(private val context: Context) : PurchasesUpdatedListener {

  /**
   * A PublishRelay never terminates and only reaches current subscribers, so updates that arrive
   * before anyone subscribes are not replayed.
   */
  private val purchaseRelay = PublishRelay.create<PurchaseUpdate>()

  val purchaseUpdates: Observable<PurchaseUpdate> = purchaseRelay

  /**
   * Null until connect first runs, and read directly by the OnSubscribe and listener helpers in
   * this package.
   */
  internal var client: BillingClient? = null

  fun disconnect(): Completable = Completable.fromAction(EndConnectionAction(this))

  fun queryPurchases(skuType: String): Single<List<Purchase>> =
      Completable.fromAction(QueryPurchasesAction(this))
          .andThen(Single.fromCallable(QueryPurchasesCallable<Any>(this, skuType)))

  fun connect(): Completable {
    if (client == null) {
      client = BillingClient.newBuilder(context)
          .enablePendingPurchases()
          .setListener(this)
          .build()
    }

    // A client that is already ready needs no new connection, so the Completable finishes at once.
    if (client?.isReady == true) return Completable.complete()

    return Completable.create(ConnectOnSubscribe(this))
  }

  fun querySkus(
    skuIds: List<String>,
    skuType: String
  ): Single<List<SkuDetails>> =
      Completable.fromAction(SkuDetailsAction(this))
          .andThen(Single.create(SkuDetailsOnSubscribe(this, skuIds, skuType)))

  fun launchBillingFlow(skuDetails: SkuDetails, activity: Activity, userHashId: String): Single<BillingResult> =
      Completable.fromAction(PurchaseItemAction(this))
          .andThen(Single.fromCallable(LaunchBillingFlowCallable<Any>(this, userHashId, skuDetails, activity)))

  fun consumePurchase(purchaseToken: String): Single<BillingResult> =
      Completable.fromAction(ConsumePurchaseAction(this))
          .andThen(Single.create(ConsumeOnSubscribe(this, purchaseToken)))

  fun acknowledgePurchase(purchase: Purchase, payload: String?): Single<Purchase> =
      if (purchase.isAcknowledged) {
        Timber.d("purchase isAcknowledged, return original one")
        Single.just(purchase)
      } else {
        Completable.fromAction(AcknowledgePurchaseAction(this))
            .andThen(Single.create(AcknowledgeOnSubscribe(this, purchase, payload)))
      }

  override fun onPurchasesUpdated(result: BillingResult?, purchases: List<Purchase>?) {
    Timber.d("onPurchasesUpdated - code = ${result?.responseCode}, purchases = $purchases")
    purchaseRelay.accept(PurchaseUpdate(result, purchases))
  }
}
