package com.zenlalia.android.ui.deposit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.zenlalia.android.api.Retry
import com.zenlalia.android.api.response.dto.ProductInfo
import com.zenlalia.android.billing.BillingCallback
import com.zenlalia.android.billing.BillingModel
import com.zenlalia.android.billing.SkuProductDetails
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

/**
 * Runs the deposit flow: open a ticket, launch the purchase, acknowledge, commit to the server,
 * then consume. It registers itself as the billing callback.
 */
class DepositViewModel(
  private val view: DepositView,
  private val model: DepositModel,
  private val billingModel: BillingModel
) : AutoDisposeViewModel(), BillingCallback {

  private val loadingState = MutableLiveData<Boolean>()
  val loading: LiveData<Boolean> = loadingState
  private val purchaseDialogState = MutableLiveData<Boolean>()
  val dialogVisible: LiveData<Boolean> = purchaseDialogState

  /**
   * Maps product id to the ticket opened for it. Acknowledgement reads it, and it is blanked once
   * acknowledged.
   */
  private var ticketMap = HashMap<String, String>()

  init {
    billingModel.setBillingCallback(this)
  }

  fun fetchSkuList() {
    Timber.d("fetchSkuList")
    purchaseDialogState.a(true)
    disposables.b(
        model.fetchSkuList()
          .h(Retry.defaultRetryWithDelay())
          .b(Schedulers.b())

          .a(AndroidSchedulers.a())
          .a { composeGooglePlaySkus(it, billingModel) }
          .a(AndroidSchedulers.a())
          .a(
              Consumer {
                Timber.d("productList: $it")
                view.showSkuList(it)
              },
              Consumer {
                Timber.e("composeGooglePlaySkus error e = $it")
                CrashReportBus.post(CrashReportBus.Error(it))
                view.apply {
                  showEmptyState()
                }
              }
          )
    )
  }

  fun queryAndProcessPurchases() {
    disposables.b(
        billingModel.queryAndProcessPurchases().a(
            object : Consumer<Pair<Int, List<Purchase>>> {
              override fun accept(t: Pair<Int, List<Purchase>>) {
                // Only logs owned purchases. Nothing is acknowledged or consumed here.
                for (purchase in t.second) {
                  Timber.d("has purchase, f = ${purchase.f()}")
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
    disposables.b(model.fetchBalance()
      .h(Retry.defaultRetryWithDelay())
      .a(AndroidSchedulers.a())
      .a(
        {
          Timber.d("fetchBalance success, balance: $it")
        }, {
          Timber.e("fetchBalance error e = $it")
          CrashReportBus.post(CrashReportBus.Error(it))
        }))
  }

  fun onSkuSelected(skuUiModel: SkuUiModel) {
    loadingState.a(true)
    // Store the ticket before the purchase launches, so the later acknowledgement can find it by
    // product id.
    val ticketSingle = model.openTicket(skuUiModel)
          .b { ticketMap[skuUiModel.skuId] = it }
    disposables.b(
        ticketSingle
          .a { billingModel.launchPurchase(skuUiModel, it) }
          .b { Timber.d("purchase launched: $it") }
          .a(AndroidSchedulers.a())
          .a(
              { Timber.d("purchaseResult: $it") },
              {
                Timber.e("openTicket error e = $it")
                loadingState.a(false)
                purchaseDialogState.a(true)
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
    loadingState.a(false)
    view.showErrorDialog()
  }

  /**
   * The result follows the order of the Play details list. Server products without Play details
   * are dropped. first() throws if Play returns an id missing from the server list, and that fails
   * the whole list.
   */
  private fun composeGooglePlaySkus(list: List<ProductInfo>, model: BillingModel): Single<List<SkuUiModel>> {
    Timber.d("composeGooglePlaySku on thread = ${Thread.currentThread().name}")
    val skuIds : List<String> = list.map { it.productId }
    Timber.d("skuIds $skuIds")
    val skuItems = model.getSkuItems(skuIds)
    return Single.a(Single.a(list), skuItems,
        BiFunction<List<ProductInfo>, List<SkuProductDetails>, List<SkuUiModel>> { t1, t2 ->
          t2.map { t1.first { p -> p.productId == it.getSku() }.toSkuUiModel(it) }
        })
  }

  override fun onPurchaseProcessed(purchase: Purchase) {
    Timber.d("onPurchaseReceived, purchase = $purchase on thread: ${Thread.currentThread().name}")
    loadingState.a(true)
    // A missing ticket becomes an empty string. After acknowledging, purchases are reloaded and
    // the copy with the same product id is preferred; the original is used if none matches.
    disposables.b(
        billingModel.acknowledgePurchase(purchase, ticketMap[purchase.f()] ?: "")
            .a { billingModel.loadPurchases() }
            .e { it.firstOrNull { p -> p.f() == purchase.f() } ?: purchase } // 取到相应 purchase
            .a(AndroidSchedulers.a())
            .a(
                { result->
                  Timber.d("purchase acknowledged on thread: ${Thread.currentThread().name}")

                  // Continues straight to the server commit instead of waiting for a billing
                  // callback.
                  onPurchaseAcknowledged(result)
                },
                {
                  loadingState.a(false)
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
    loadingState.a(false)
  }
  override fun onError(reason: String) {
    Timber.d("onPurchaseError reason $reason")
    loadingState.a(false)
    view.apply {
      showErrorDialog()
    }
  }

  override fun onPurchaseConsumed() {
    Timber.d("onPurchaseConsumed on thread: ${Thread.currentThread().name}")
    loadingState.a(false)
    view.apply {
      showPurchaseSuccess()
    }
  }

  override fun onPurchaseAcknowledged(purchase: Purchase) {
    Timber.d("onPurchaseAcknowledged, payload = ${purchase.a()}")
    // Blank the ticket so a later acknowledgement of this SKU sends an empty ticket unless a new
    // one is opened.
    ticketMap[purchase.f()] = ""

    // Consumption starts only after the server commit succeeds. If the commit fails after retries,
    // the purchase stays acknowledged but unconsumed.
    disposables.b(model.commitPurchase(purchase)
        .h(Retry.defaultRetryWithDelay())
        .a(AndroidSchedulers.a())
        .a(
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

  override fun onPurchaseCommitted(purchase: Purchase) {
    Timber.d("onPurchaseCommitted on thread: ${Thread.currentThread().name}")
    disposables.b(
        billingModel.consumePurchase(purchase)
            .a(AndroidSchedulers.a())
            .a(
                {
                  loadingState.a(false)
                  view.apply {
                    showPurchaseSuccess()
                  }
                },
                {
                  Timber.e("consumePurchase error e = $it")
                  loadingState.a(false)
                  CrashReportBus.post(CrashReportBus.Error(it))
                  view.apply {
                    showErrorDialog()
                  }
                })
    )

    // Runs alongside consumption, whatever its result. Its outcome is only logged.
    disposables += model.getSkuDetail(purchase.f())
        .a(Schedulers.b())
        .a(
            { Timber.d("skuDetails: $it") },
            { Timber.e("skuDetails error e = $it") },
            { Timber.d("skuDetails missed") }
        )
  }
}
