/*
 * Consumes start-live API responses, where kind chooses the step and target must be a
 * StreamingHandler. Kind 0 completes the handler's broadcast setting from the start-live data,
 * saves it as JSON and copies the live id and key onto the handler. Kind 1 hands the finished
 * setting to the broadcaster and starts the gift-list fetch with the pfid and liveId that kind 0
 * writes. Any other kind throws.
 */
package com.zenlalia.android.stream

import com.zenlalia.android.api.response.ApiOptionalDataResponse
import com.zenlalia.android.api.response.dto.StartLiveData
import com.zenlalia.android.utils.extension.PreferenceHelper
import io.reactivex.functions.Consumer
import timber.log.Timber

class StreamingCallback<T>(
        private val kind: Int,
        private val target: Any
) : Consumer<Any?> {

    override fun accept(it: Any?) {
        when (kind) {
            0 -> {
                // A null data payload leaves the handler untouched; a response of another type
                // fails the cast.
                val data = (it as ApiOptionalDataResponse<*>).data as StartLiveData?
                if (data != null) {
                    val streamingHandler = target as StreamingHandler

                    Timber.d("start live rtmp: ${data.rtmpLink}, live id: ${data.liveId}")
                    val authPrefs = streamingHandler.authPrefs
                    // A missing stored pf_id becomes an empty string rather than null.
                    val pfId = authPrefs.getString("auth.pf_id", null) ?: ""
                    // The !! throws when the handler has no broadcast setting yet.
                    streamingHandler.broadcastSetting!!.apply {
                        // Push URL is the base link with the push code appended, e.g. "base/" and
                        // "k1" give "base/k1".
                        this.rtmpLink = data.rtmpLink + data.pushCode
                        this.liveId = data.liveId
                        this.pfid = pfId
                    }.run {
                        PreferenceHelper.putValue(streamingHandler.streamPrefs,
                                "stream.setting",
                                streamingHandler.jsonAdapter.toJson(this)
                        )
                        Timber.d("complete broadcastSetting=${streamingHandler.broadcastSetting}")
                    }
                    streamingHandler.liveId = data.liveId
                    streamingHandler.liveKey = data.liveKey
                    Timber.d("start live rtmp local liveId = ${streamingHandler.liveId}, obj = $streamingHandler")
                }
            }
            1 -> {
                val data = it as ApiOptionalDataResponse<*>
                val streamingHandler = target as StreamingHandler
                // setConfig starts the broadcaster with the completed setting. Nothing happens
                // while there is no broadcaster.
                streamingHandler.broadcaster?.setConfig(streamingHandler.buildBroadcasterConfig())
                Timber.d("start live data = {$data}")
                //fetch gift list
                val disposable = streamingHandler.giftStore
                        .fetchGiftClassesAndSave(
                                streamingHandler.broadcastSetting!!.pfid,
                                streamingHandler.broadcastSetting!!.liveId
                        )
                // Kept in the handler's disposables so it can be disposed with them; if that set
                // is null the subscription is not kept.
                streamingHandler.disposables?.add(disposable)
            }
            else -> throw NullPointerException()
        }
    }
}
