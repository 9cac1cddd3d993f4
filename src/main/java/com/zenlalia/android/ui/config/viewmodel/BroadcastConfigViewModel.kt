/*
 * Drives the broadcast config screen: it checks device, permission and stream state before
 * starting a broadcast, and ends a live stream then refetches prepare data. Work runs through the
 * model as Rx chains kept in disposables, with view callbacks delivered on the main thread.
 * prepareLiveData gates whether a new stream may start.
 */
package com.zenlalia.android.ui.config.viewmodel

import com.zenlalia.android.api.response.dto.PrepareLiveData
import com.zenlalia.android.bus.AnalyticsBus
import com.zenlalia.android.bus.StreamEventBus
import com.zenlalia.android.repository.model.BroadcastSetting
import com.zenlalia.android.ui.config.model.BroadcastConfigModel
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import com.zenlalia.android.utils.permission.PermissionHelper
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class BroadcastConfigViewModel(
        internal var view: BroadcastConfigView,
        internal var permHelper: PermissionHelper,
        internal val model: BroadcastConfigModel
) : AutoDisposeViewModel() {

    internal var prepareLiveData: PrepareLiveData? = null

    fun endLiveStreaming() {
        // The success value reaches the first consumer on the emitting thread, then the second on
        // the main thread; errors go to EndLiveStreamingErrorHandler.
        disposables.add(
                model.endLiveStreaming()
                        .flatMap(PrepareLiveFunction(this))
                        .doOnSuccess(BroadcastConfigConsumer<Any>(0, this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                BroadcastConfigConsumer<Any>(1, this),
                                EndLiveStreamingErrorHandler<Any>(this)
                        )
        )
    }

    fun isCameraStreamingAllowed(): Boolean {
        return model.allowCameraStreaming()
    }

    fun saveCutoutRect(x: Int, y: Int) {
        model.saveCutoutRect(x, y)
    }

    fun updatePrepareLiveData(data: PrepareLiveData?) {
        Timber.d("data = $data")
        // Null clears the gate, and prepareStreaming then treats the live state as 0.
        prepareLiveData = data
    }

    fun prepareStreaming(setting: BroadcastSetting) {
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("stream_start_click", mapOf()))

        // Guards run in this order and each returns early: x86 device, missing overlay permission,
        // a Started stream event, then a live state above 0 (liveState 1 shows live in progress;
        // null data counts as 0).
        if (model.isX86Device()) {
            view.showUnsupportedDevice()
            return
        }

        if (!permHelper.isGranted("perm.app.overlay")) {
            view.requestOverlayPermission()
            return
        }

        if (StreamEventBus.lastEvent is StreamEventBus.Event.Started) {
            view.showAlreadyStreaming()
            return
        }

        if ((prepareLiveData?.liveState ?: 0) > 0) {
            view.showLiveInProgress()
            return
        }

        // Reset on the calling thread before the async chain starts.
        model.resetBroadcastingFlag()

        Timber.d("prepareStreaming, setting=$setting")
        // The start action runs on an io thread; permissions are requested only after it
        // completes, and an error in either reaches PrepareErrorConsumer on the main thread.
        disposables.add(
                Completable.fromAction(StartBroadcastAction(this, setting))
                        .subscribeOn(Schedulers.io())
                        .andThen(permHelper.requestAllPermissions())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                PermissionResultConsumer<Any>(this, setting),
                                PrepareErrorConsumer(this)
                        )
        )
    }
}
