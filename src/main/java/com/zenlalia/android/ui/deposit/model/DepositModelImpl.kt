/*
 * Implements DepositModel by forwarding to AppApi, SkuStore, UserMeStore and preferences, then
 * shaping the results with small stateless mapper objects. Network calls return Rx Single or
 * Maybe, and nothing runs until subscribed. The open-ticket path rewrites its errors through
 * OpenTicketErrorMapper, while the other calls pass errors through unchanged.
 */
package com.zenlalia.android.ui.deposit.model

import android.content.SharedPreferences
import com.android.billingclient.api.Purchase
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.request.CommitPurchaseRequest
import com.zenlalia.android.api.response.dto.ProductInfo
import com.zenlalia.android.repository.SkuStore
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.repository.model.SkuItem
import com.zenlalia.android.ui.deposit.data.SkuUiModel
import com.zenlalia.android.utils.extension.PreferenceHelper.putValue
import io.reactivex.Maybe
import io.reactivex.Single
import java.text.DecimalFormat
import timber.log.Timber

class DepositModelImpl(
  private val appApi: AppApi,
  private val skuStore: SkuStore,
  private val userMeStore: UserMeStore,
  private val appPrefs: SharedPreferences
) : DepositModel {

  /**
   * Writes the flag under the "app.purchase_pending" preference key.
   */
  override fun setPurchasePending(pending: Boolean) {
    appPrefs.putValue("app.purchase_pending", pending)
  }

  /**
   * Completes empty, without an error, when the store returns no items; otherwise it emits only
   * the first item.
   */
  override fun getSkuItem(skuId: String): Maybe<SkuItem> {
    return skuStore.get(listOf(skuId))
        .filter(NonEmptyListPredicate)
        .map(FirstSkuItemMapper)
  }

  override fun openTicket(skuUiModel: SkuUiModel): Single<String> {
    // Converts micro-units to whole units, e.g. 1_990_000 gives 1.99F.
    val price: Float = (skuUiModel.priceMicroUnit * 1F) / 1_000_000
    // The "#.##" pattern keeps at most two decimals and drops trailing zeros: 2_000_000 becomes
    // "2". It uses the default locale's decimal separator.
    val priceString = DecimalFormat("#.##").format(price)
    return appApi.fetchTicket(skuUiModel.skuId, skuUiModel.currency, priceString)
        .map(TicketIdMapper)
        .onErrorResumeNext(OpenTicketErrorMapper)
  }

  override fun commitPurchase(purchase: Purchase): Single<Boolean> {
    val rawPayload = purchase.developerPayload
    // An empty payload is treated the same as a missing one, so tid is sent as null.
    val payload = rawPayload?.takeIf { it.isNotEmpty() }
    //retryVerify is 1 in case we don't have a payload
    val retryVerify = if (payload != null) 0 else 1
    Timber.d("commitPurchase = ${purchase.sku}, payload = $rawPayload, retryVerify = $retryVerify")
    // Purchase JSON and signature are sent unchanged; any successful response becomes true via
    // ApiResponseSuccessMapper.
    return appApi.commitPurchase(CommitPurchaseRequest(
        item_type = "inapp",
        inapp_purchase_data = purchase.originalJson,
        inapp_data_signature = purchase.signature,
        tid = payload,
        retry_verify = retryVerify
    )).map(ApiResponseSuccessMapper)
  }

  override fun getPfid(): String {
    // Falls back to an empty string when there is no stored user or the user has no pfid.
    return userMeStore.get()?.pfid?.toString() ?: ""
  }

  override fun getProductList(): Single<List<ProductInfo>> {
    return appApi.getIapProducts().map(ProductListMapper)
  }

  override fun getBalance(): Single<String> {
    return appApi.getUserBalance().map(BalanceFormatter)
  }
}
