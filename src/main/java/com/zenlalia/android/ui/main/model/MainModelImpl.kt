/*
 * Implements MainModel by delegating to the app and live APIs, the user and app stores, and the
 * remote config. Network results pass through mapping functions from this package:
 * PrepareLiveDataExtractor unwraps live data, and PurchaseResponseMapper hands back the original
 * purchase. Follow and unfollow calls run consumers that receive this model and the pfid.
 * checkForUpdate runs synchronously against fullAppVersion.
 */
package com.zenlalia.android.ui.main.model

import com.android.billingclient.api.Purchase
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.LiveApi
import com.zenlalia.android.api.request.CommitPurchaseRequest
import com.zenlalia.android.api.request.FollowUserRequest
import com.zenlalia.android.api.response.dto.PrepareLiveData
import com.zenlalia.android.bus.CrashReportBus
import com.zenlalia.android.config.AppConfig
import com.zenlalia.android.repository.AppStore
import com.zenlalia.android.repository.FollowStateStore
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.utils.Version
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import timber.log.Timber

class MainModelImpl(
    private val appApi: AppApi,
    private val liveApi: LiveApi,
    private val followStateStore: FollowStateStore,
    private val appConfig: AppConfig,
    private val fullAppVersion: String,
    private val appStore: AppStore,
    private val userMeStore: UserMeStore
) : MainModel {

    override fun getUserPfid(): String {
        // With no stored user, the safe call yields null and toString turns it into the text
        // "null".
        return userMeStore.get()?.pfid.toString()
    }

    override fun getAppsInstalledNotInDb(): Single<List<String>> {
        return appStore.getAppsInstalledNotInDb()
    }

    override fun prepareLive(): Single<PrepareLiveData> {
        return liveApi.getPrepareLive()
            .map(PrepareLiveDataExtractor)
    }

    override fun commitPurchase(purchase: Purchase): Single<Purchase> {

        val developerPayload = purchase.developerPayload
        // A null or empty payload is sent as null with retryVerify 1, while a payload such as
        // "abc" is sent unchanged with retryVerify 0.
        val payload = if (developerPayload.isNullOrEmpty()) null else developerPayload
        val retryVerify = if (developerPayload.isNullOrEmpty()) 1 else 0
        Timber.d("commitPurchase = ${purchase.sku}, payload = $developerPayload, retryVerify = $retryVerify")


        val request = CommitPurchaseRequest(
            "inapp",
            purchase.originalJson,
            purchase.signature,
            payload,
            retryVerify
        )

        // Emits the same purchase once the commit call succeeds; the response body is not read.
        return appApi.commitPurchase(request)
            .map(PurchaseResponseMapper(purchase))
    }

    override fun followUser(pfid: String, source: String?): Completable {
        // ignoreElement drops the response, so callers see only completion, or the error after the
        // consumers have run.
        return appApi.addFollow(FollowUserRequest(pfid, source))
            .doOnSuccess(FollowSuccessConsumer<Any>(this, pfid))
            .doOnError(UnfollowErrorConsumer<Any>(this, pfid))
            .ignoreElement()
    }

    override fun unFollowUser(pfid: String): Completable {
        return appApi.cancelFollow(FollowUserRequest(pfid, null))
            .doOnSuccess(UnfollowSuccessConsumer<Any>(this, pfid))
            .doOnError(FollowErrorConsumer<Any>(this, pfid))
            .ignoreElement()
    }

    override fun getDelayedAnchorPfId(anchorPfId: String): Single<String> {
        // Emits anchorPfId no sooner than 300 ms
        val timer = Single.just(0).delay(300, TimeUnit.MILLISECONDS)
        // zip waits for both sources, so the immediate Single.just value is only emitted once the
        // delayed timer fires.
        return Single.just(anchorPfId).zipWith(timer, FirstValueZipper)
    }

    override fun checkForUpdate(): Pair<Boolean, Boolean> {

        return try {

            val updateVersion = appConfig.getUpdateVersion()
            Timber.d("fullAppVersion = $fullAppVersion, updateVersion = $updateVersion")
            val nowVersion = Version(fullAppVersion)
            val forceUpdateVersion = Version(updateVersion?.version)
            val newerVersion = forceUpdateVersion.isNewerThan(nowVersion)
            val forceUpdate = updateVersion?.forceUpdate ?: false

            // First is whether the remote version is newer than the installed one; second is the
            // remote force flag, false when no update config exists.
            Pair(newerVersion, forceUpdate)

        } catch (ex: Exception) {
            // Any failure while reading the config or parsing a version is logged, posted to the
            // crash bus and treated as no update and no force.
            Timber.e("parse version error: $ex")
            CrashReportBus.post(CrashReportBus.Error(ex))
            Pair(false, false)
        }
    }

    companion object {
        @JvmStatic
        fun getFollowStateStore(model: MainModelImpl): FollowStateStore {
            return model.followStateStore
        }
    }
}
