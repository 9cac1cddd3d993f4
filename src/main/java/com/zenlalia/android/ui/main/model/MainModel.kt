/*
 * Contract for the main screen's data operations: user id lookup, installed-app check, follow
 * changes, live preparation, delayed anchor id, purchase commit and update check. Most of these
 * are exposed as RxJava Single or Completable streams.
 */
package com.zenlalia.android.ui.main.model

import com.android.billingclient.api.Purchase
import com.zenlalia.android.api.response.dto.PrepareLiveData
import io.reactivex.Completable
import io.reactivex.Single

interface MainModel {

    fun getUserPfid(): String

    fun getAppsInstalledNotInDb(): Single<List<String>>

    fun followUser(pfid: String, source: String?): Completable

    fun unFollowUser(pfid: String): Completable

    fun prepareLive(): Single<PrepareLiveData>

    fun getDelayedAnchorPfId(anchorPfId: String): Single<String>

    fun commitPurchase(purchase: Purchase): Single<Purchase>

    fun checkForUpdate(): Pair<Boolean, Boolean>

}
