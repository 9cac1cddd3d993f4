/*
 * Declares the player screen's data operations: the user's pfid, carrier, device, network type,
 * public IP and host lookups as Single results, plus anchor reporting and fire-and-forget
 * statistic posting.
 */
package com.zenlalia.android.ui.draggable.player.model

import com.zenlalia.android.api.response.ApiResponse
import com.zenlalia.android.socket.model.PlayerStatistic

import io.reactivex.Single

interface PlayerModel {
    fun getPfid(): String
    fun getNetworkOperatorName(): Single<String>
    fun getDeviceInfo(): Single<String>
    fun getNetworkType(): Single<String>
    fun fetchPublicIp(): Single<String>
    fun reportAnchor(anchorPfid: String, reportType: Int): Single<ApiResponse>
    fun reportStatistic(statistic: PlayerStatistic)
    fun resolveHost(url: String): Single<String>
}
