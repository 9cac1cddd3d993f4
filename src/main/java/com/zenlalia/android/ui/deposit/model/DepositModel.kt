/*
 * Contract for the deposit screen's data: looking up a SKU, opening a purchase ticket, committing
 * a store purchase, reading the user id and balance, listing products, and recording a
 * pending-purchase flag.
 */
package com.zenlalia.android.ui.deposit.model

import com.android.billingclient.api.Purchase
import com.zenlalia.android.api.response.dto.ProductInfo
import com.zenlalia.android.repository.model.SkuItem
import com.zenlalia.android.ui.deposit.data.SkuUiModel
import io.reactivex.Maybe
import io.reactivex.Single

interface DepositModel {

  fun getSkuItem(skuId: String): Maybe<SkuItem>

  fun openTicket(skuUiModel: SkuUiModel): Single<String>

  fun commitPurchase(purchase: Purchase): Single<Boolean>

  fun getPfid(): String

  fun setPurchasePending(pending: Boolean)

  fun getProductList(): Single<List<ProductInfo>>

  fun getBalance(): Single<String>

}
