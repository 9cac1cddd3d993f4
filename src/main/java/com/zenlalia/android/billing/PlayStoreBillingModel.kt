/*
 * Bridges PlayStoreBilling to app code and to an activity lifecycle. On create it subscribes to
 * purchase updates, which PurchaseUpdateConsumer routes to processPurchases or to the callback. On
 * destroy it disconnects and disposes its subscriptions. Each public operation connects first and
 * then calls the matching PlayStoreBilling method. Internally started subscriptions are kept in a
 * CompositeDisposable that is recreated if an earlier destroy disposed it.
 */
package com.zenlalia.android.billing

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.zenlalia.android.repository.SkuStore
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.repository.model.SkuItem
import com.zenlalia.android.utils.extension.md5
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import timber.log.Timber

class PlayStoreBillingModel(
  internal val billing: PlayStoreBilling,
  internal val activityRef: WeakReference<Activity>,
  private val userMeStore: UserMeStore,
  internal val skuStore: SkuStore
) : BillingModel,
    LifecycleObserver {

  /**
   * A disposed CompositeDisposable disposes anything added to it later, so after destroy this is
   * replaced rather than reused.
   */
  private var disposables = CompositeDisposable()

  internal var callback: BillingCallback? = null

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  override fun destroy() {
    Timber.i("destroy")
    // The disconnect is subscribed fire-and-forget before disposing, so it is not held in
    // disposables.
    billing.disconnect().subscribe()
    disposables.dispose()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun initialize() {
    Timber.i("initialize")
    val disposable = billing.purchaseUpdates.subscribe(PurchaseUpdateConsumer(this), PurchaseErrorHandler)
    // Needed when the owner is created again after a destroy; otherwise the new subscription would
    // be disposed as soon as it was added.
    if (disposables.isDisposed) {
      disposables = CompositeDisposable()
    }
    disposables.add(disposable)
  }

  override fun setBillingCallback(billingCallback: BillingCallback) {
    callback = billingCallback
  }

  override fun loadPurchases2(): Single<List<Purchase>> =
      billing.connect()
          .andThen(billing.queryPurchases(BillingClient.SkuType.INAPP))

  override fun hasPurchases(): Single<Boolean> =
      loadPurchases2().doOnSuccess(PurchaseListConsumer(this))
          .map(NonEmptyListFilter)


  override fun launchBillingFlow(skuId: String): Single<BillingResult> {
    // A missing user or pfid gives an empty string; otherwise the pfid's string form is hashed
    // with md5 and passed on as the user hash id.
    val md5Pfid = userMeStore.get()?.pfid?.toString()?.md5() ?: ""
    val skuList = listOf(skuId)
    // Details are loaded from skuStore on the io scheduler and switched to the main thread before
    // PurchaseFlowFunction runs.
    val skuDetailsSingle = skuStore.get(skuList)
        .map(SkuItemToSkuDetailsMapper)
    return skuDetailsSingle
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap(PurchaseFlowFunction(this, md5Pfid))
  }

  override fun getSkuItems(skus: List<String>): Single<List<SkuItem>> =
      billing
          .connect()
          .andThen(billing.querySkus(skus, BillingClient.SkuType.INAPP))
          .observeOn(Schedulers.computation())
          .map(SkuDetailsToSkuItemMapper)
          .observeOn(Schedulers.io())
          .doOnSuccess(SkuListConsumer(this))

  override fun consumePurchase(purchase: Purchase): Single<BillingResult> {
    val purchaseToken = purchase.purchaseToken
    return billing.connect()
        .andThen(billing.consumePurchase(purchaseToken))
  }

  override fun acknowledgePurchase(purchase: Purchase, payload: String?): Single<Purchase> =
      billing
          .connect()
          .andThen(billing.acknowledgePurchase(purchase, payload))


  internal fun addDisposable(disposable: Disposable) {
    if (disposables.isDisposed) {
      disposables = CompositeDisposable()
    }

    disposables.add(disposable)
  }

  /**
   * Only PURCHASED entries reach the callback; pending and other states are only logged, and a
   * null callback drops them.
   */
  internal fun processPurchases(purchases: Set<Purchase>) {
    for (purchase in purchases) {
      when (purchase.purchaseState) {
        Purchase.PurchaseState.PURCHASED -> {
          Timber.d("processPurchases : $purchase")
          callback?.onPurchaseProcessed(purchase)
        }
        Purchase.PurchaseState.PENDING -> {
          Timber.d("purchase pending : $purchase")
        }
        else -> {
          Timber.d("un-handle purchase state: ${purchase.purchaseState}")
        }
      }
    }
  }
}
