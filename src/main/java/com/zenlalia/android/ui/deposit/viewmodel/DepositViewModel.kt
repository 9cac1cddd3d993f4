/*
 * Drives the deposit screen and its purchase flow, handling both calls from the screen and billing
 * results through BillingCallback. fetchSkuList loads backend products and merges them with store
 * SKU details for the list. onSkuSelected opens a ticket, stores it in ticketMap under the SKU id,
 * and then launches the billing flow. A purchase reported through onPurchaseProcessed is
 * acknowledged with that ticket and reloaded. It then passes through onPurchaseAcknowledged
 * (backend commit) and onPurchaseCommitted (consumption) in that order. Failures are posted to
 * CrashReportBus and shown through the view.
 */
package com.zenlalia.android.ui.deposit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.zenlalia.android.api.Retry
import com.zenlalia.android.api.response.dto.ProductInfo
import com.zenlalia.android.billing.BillingCallback
import com.zenlalia.android.billing.BillingModel
import com.zenlalia.android.repository.model.SkuItem
import com.zenlalia.android.bus.CrashReportBus
import com.zenlalia.android.ui.deposit.data.SkuUiModel
import com.zenlalia.android.ui.deposit.data.toSkuUiModel
import com.zenlalia.android.ui.deposit.model.DepositModel
import com.zenlalia.android.ui.deposit.view.DepositView
import com.zenlalia.android.utils.extension.plusAssign
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class DepositViewModel(
  internal val view: DepositView,
  internal val model: DepositModel,
  internal val billingModel: BillingModel
) : AutoDisposeViewModel(), BillingCallback {

  /**
   * The mutable state stays internal, and the screen observes only the read-only loading and
   * dialogVisible.
   */
  internal val loadingState = MutableLiveData<Boolean>()
  val loading: LiveData<Boolean> = loadingState
  internal val purchaseDialogState = MutableLiveData<Boolean>()
  val dialogVisible: LiveData<Boolean> = purchaseDialogState

  /**
   * Holds one ticket per SKU id, written when a ticket opens and read when that SKU's purchase is
   * acknowledged. It links onSkuSelected to onPurchaseProcessed across the billing flow.
   */
  internal var ticketMap = HashMap<String, String>()

  init {
    // Registered at construction so billing results reach this view model's overrides.
    billingModel.setBillingCallback(this)
  }

  fun fetchSkuList() {
    Timber.d("fetchSkuList")
    // Raised before the request; neither branch below resets it.
    purchaseDialogState.setValue(true)
    // The backend call retries per Retry.defaultRetryWithDelay on the io scheduler. Store SKU
    // details are then fetched for the returned product ids, and the merged list reaches the view
    // on the main thread.
    disposables.add(
        model.getProductList()
          .retryWhen(Retry.defaultRetryWithDelay())
          .subscribeOn(Schedulers.io())

          .observeOn(AndroidSchedulers.mainThread())
          .flatMap { composeGooglePlaySkus(it, billingModel) }
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              Consumer {
                Timber.d("productList: $it")
                view.showSkuList(it)
              },
              Consumer {
                Timber.e("composeGooglePlaySkus error e = $it")
                CrashReportBus.post(CrashReportBus.Error(it))
                view.apply {
                  // Any failure in the chain ends here with the empty state, including a SKU with
                  // no matching product in composeGooglePlaySkus.
                  showEmptyState()
                }
              }
          )
    )
  }

  fun queryAndProcessPurchases() {
    disposables.add(
        billingModel.loadPurchases2().subscribe(
            object : Consumer<List<Purchase>> {
              override fun accept(t: List<Purchase>) {
                // Only logs the owned purchases; nothing here acknowledges or consumes them.
                for (purchase in t) {
                  Timber.d("has purchase, f = ${purchase.sku}")
                }
              }
            },
            object : Consumer<Throwable> {
              override fun accept(t: Throwable) {
                Timber.e("check purchases owned error e = $t")
              }
            }
        )
    )
  }

  fun fetchBalance() {
    Timber.d("fetchBalance")
    // The retried balance result and its error go to BalanceConsumer and BalanceErrorConsumer,
    // each given this view model.
    disposables.add(model.getBalance()
      .retryWhen(Retry.defaultRetryWithDelay())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(BalanceConsumer(this), BalanceErrorConsumer(this)))
  }

  fun onSkuSelected(skuUiModel: SkuUiModel) {
    // Stays raised until a billing callback or an error handler resets it.
    loadingState.setValue(true)
    // doOnSuccess stores the ticket before flatMap launches the billing flow, so
    // onPurchaseProcessed can later read it under purchase.sku.
    val ticketSingle = model.openTicket(skuUiModel)
          .doOnSuccess { ticketMap[skuUiModel.skuId] = it }
    // The billing flow launches only after the ticket succeeds, and success merely logs the launch
    // result.
    disposables.add(
        ticketSingle
          .flatMap { billingModel.launchBillingFlow(skuUiModel.skuId) }
          .doOnSuccess { Timber.d("purchase launched: $it") }
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              { Timber.d("purchaseResult: $it") },
              {
                Timber.e("openTicket error e = $it")
                loadingState.setValue(false)
                purchaseDialogState.setValue(true)
                CrashReportBus.post(CrashReportBus.Error(it))
                view.apply {
                  showError(it.localizedMessage)
                }
              }
          )
    )
  }

  override fun onItemAlreadyOwned() {
    Timber.d("onItemUnavailable on thread: ${Thread.currentThread().name}")
    loadingState.setValue(false)
    view.showErrorDialog()
  }

  /**
   * Pairs each returned SkuItem with the first ProductInfo whose productId equals its skuId. The
   * result follows the store's order and drops products the store did not return, so products [A,
   * B] with SkuItems [B] give one model, for B.
   */
  internal fun composeGooglePlaySkus(list: List<ProductInfo>, model: BillingModel): Single<List<SkuUiModel>> {
    Timber.d("composeGooglePlaySku on thread = ${Thread.currentThread().name}")
    val skuIds : List<String> = list.map { it.productId }
    Timber.d("skuIds $skuIds")
    val skuItems = model.getSkuItems(skuIds)
    // first throws NoSuchElementException when a SkuItem id has no matching product, which fails
    // the zipped Single.
    return Single.zip(Single.just(list), skuItems,
        BiFunction<List<ProductInfo>, List<SkuItem>, List<SkuUiModel>> { t1, t2 ->
          t2.map { t1.first { p -> p.productId == it.skuId }.toSkuUiModel(it) }
        })
  }

  override fun onPurchaseProcessed(purchase: Purchase) {
    Timber.d("onPurchaseReceived, purchase = $purchase on thread: ${Thread.currentThread().name}")
    // Stays raised through acknowledgement, commit and consumption.
    loadingState.setValue(true)
    // Acknowledges with the ticket stored for this SKU, or an empty string when none was stored.
    // It then reloads purchases and prefers the fresh copy with the same SKU, falling back to the
    // purchase passed in.
    disposables.add(
        billingModel.acknowledgePurchase(purchase, ticketMap[purchase.sku] ?: "")
            .flatMap { billingModel.loadPurchases2() }
            .map { it.firstOrNull { p -> p.sku == purchase.sku } ?: purchase } // 取到相应 purchase
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result->
                  Timber.d("purchase acknowledged on thread: ${Thread.currentThread().name}")

                  onPurchaseAcknowledged(result)
                },
                {
                  // An acknowledgement or reload failure ends the chain: loading is cleared, the
                  // error reported and a dialog shown.
                  loadingState.setValue(false)
                  Timber.e( "purchase acknowledged error $it")
                  CrashReportBus.post(CrashReportBus.Error(it))
                  view.apply {
                    showErrorDialog()
                  }
                })
    )
  }

  override fun onCancelled() {
    Timber.d("onUserCanceled on thread: ${Thread.currentThread().name}")
    // Cancellation only clears loading; the stored ticket stays in ticketMap.
    loadingState.setValue(false)
  }
  override fun onError(reason: String) {
    Timber.d("onPurchaseError reason $reason")
    // reason is only logged; the view gets a generic error dialog.
    loadingState.setValue(false)
    view.apply {
      showErrorDialog()
    }
  }

  /**
   * Clears loading and shows success without consuming anything itself.
   */
  fun onPurchaseConsumed() {
    Timber.d("onPurchaseConsumed on thread: ${Thread.currentThread().name}")
    loadingState.setValue(false)
    view.apply {
      showPurchaseSuccess()
    }
  }

  fun onPurchaseAcknowledged(purchase: Purchase) {
    Timber.d("onPurchaseAcknowledged, payload = ${purchase.developerPayload}")
    // Blanks the ticket for this SKU rather than removing the key.
    ticketMap[purchase.sku] = ""

    // Retried per Retry.defaultRetryWithDelay; only a successful commit leads on to consumption.
    disposables.add(model.commitPurchase(purchase)
        .retryWhen(Retry.defaultRetryWithDelay())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
              onPurchaseCommitted(purchase)
            }, {
          Timber.e("commitPurchase error e = $it")
          CrashReportBus.post(CrashReportBus.Error(it))
          view.apply {
            showError(it.localizedMessage)
          }
        }))
  }

  fun onPurchaseCommitted(purchase: Purchase) {
    Timber.d("onPurchaseCommitted on thread: ${Thread.currentThread().name}")
    // Consumption ends the chain: both branches clear loading, then show either success or an
    // error dialog.
    disposables.add(
        billingModel.consumePurchase(purchase)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                  loadingState.setValue(false)
                  view.apply {
                    showPurchaseSuccess()
                  }
                },
                {
                  Timber.e("consumePurchase error e = $it")
                  loadingState.setValue(false)
                  CrashReportBus.post(CrashReportBus.Error(it))
                  view.apply {
                    showErrorDialog()
                  }
                })
    )

    // Runs independently of consumption and only logs. The third callback fires on completion, and
    // results are observed on the io scheduler.
    disposables += model.getSkuItem(purchase.sku)
        .observeOn(Schedulers.io())
        .subscribe(
            { Timber.d("skuDetails: $it") },
            { Timber.e("skuDetails error e = $it") },
            { Timber.d("skuDetails missed") }
        )
  }
}
