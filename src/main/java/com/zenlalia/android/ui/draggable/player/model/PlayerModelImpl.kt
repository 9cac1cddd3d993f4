/*
 * Implements PlayerModel by wrapping platform services and APIs in RxJava Singles. Device and
 * network lookups run inside fromCallable on the io scheduler. Most of them turn any error into an
 * empty string, so callers get a value instead of an error. reportAnchor and getDeviceInfo have no
 * such fallback. Statistics are not sent directly; they are logged and then posted to
 * StateSocketBus.
 */
package com.zenlalia.android.ui.draggable.player.model

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager

import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.ExternalApi
import com.zenlalia.android.api.request.ReportRequest
import com.zenlalia.android.api.response.ApiResponse
import com.zenlalia.android.bus.StateSocketBus
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.socket.model.PlayerStatistic

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.net.InetAddress
import java.net.URL

import timber.log.Timber

class PlayerModelImpl(
    private val userMeStore: UserMeStore,
    private val appApi: AppApi,
    private val externalApi: ExternalApi,
    internal val telephonyManager: TelephonyManager,
    internal val connectivityManager: ConnectivityManager
) : PlayerModel {

    /**
     * Returns an empty string when the store holds no user or the user has no pfid.
     */
    override fun getPfid(): String = userMeStore.get()?.pfid?.toString() ?: ""

    override fun getNetworkOperatorName(): Single<String> =
        Single.fromCallable { getOperatorName() }.subscribeOn(Schedulers.io()).onErrorReturn { "" }

    override fun getDeviceInfo(): Single<String> =
        Single.fromCallable { Build.MODEL }.subscribeOn(Schedulers.io())

    @SuppressLint("NewApi")
    override fun getNetworkType(): Single<String> = Single.fromCallable { connectivityManager.activeNetworkInfo?.typeName ?: "" }
        .subscribeOn(Schedulers.io())
        .onErrorReturn { "" }

    /**
     * Any network failure becomes an empty string instead of an error.
     */
    override fun fetchPublicIp(): Single<String> = externalApi.getPublicIp().onErrorReturn { "" }

    override fun reportAnchor(anchorPfid: String, reportType: Int): Single<ApiResponse> {
        // Errors from submitReport reach the subscriber unchanged.
        return appApi.submitReport(ReportRequest(anchorPfid, reportType))
    }

    override fun reportStatistic(statistic: PlayerStatistic) {
        Timber.i("reportStatistic $statistic")
        // Returns at once; delivery depends on whatever listens on the bus.
        StateSocketBus.post(StateSocketBus.Event.ReportStatistic(statistic))
    }

    override fun resolveHost(url: String): Single<String> {
        return Single.fromCallable {
            // A malformed URL or an unresolvable host throws here and is turned into an empty
            // string below. The lookup blocks, which is why it runs on the io scheduler.
            val address = InetAddress.getByName(URL(url).host)
            address.hostAddress
        }.subscribeOn(Schedulers.io()).onErrorReturn { "" }
    }

    // Falls back to the SIM operator when no network operator name is available
    internal fun getOperatorName(): String {
        var operatorName = telephonyManager.networkOperatorName
        if (operatorName == null || operatorName.isEmpty()) {
            operatorName = telephonyManager.simOperatorName
        }
        return operatorName
    }
}
