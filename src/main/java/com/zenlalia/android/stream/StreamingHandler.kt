/*
 * Drives one screen-capture broadcast through KKScreenCaptureKit. prepareStreaming gets the media
 * projection and display metrics and starts the kit's stream on a new handler thread, then waits
 * for a CountDownFinished event from FloatingViewBus. That event calls startLive, ending a
 * previous live first on reconnect, and passes the response to StreamingCallback. The kit reports
 * back through the ScreenCaptureCallback overrides, which update state and the
 * "stream.was_broadcasting" preference and post to the event buses. Ending the live on the server
 * is done by endBroadcast, called from onStopped, onError and the fallback paths of stopStreaming.
 */
package com.zenlalia.android.stream

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.HandlerThread
import android.util.DisplayMetrics
import com.zenlalia.android.R
import com.zenlalia.android.api.LiveApi
import com.zenlalia.android.api.request.StartLiveRequest
import com.zenlalia.android.bus.AnalyticsBus
import com.zenlalia.android.bus.CrashReportBus
import com.zenlalia.android.bus.StateSocketBus
import com.zenlalia.android.bus.StreamEventBus
import com.zenlalia.android.bus.StreamingEndCondition
import com.zenlalia.android.bus.room.FloatingViewBus
import com.zenlalia.android.repository.gift.GiftManager
import com.zenlalia.android.repository.model.BroadcastSetting
import com.zenlalia.android.utils.extension.PreferenceHelper.putValue
import com.zenlalia.android.utils.extension.getDisplayMetrics
import com.zenlalia.android.utils.extension.isLandscape
import com.zenlalia.android.utils.extension.showToast
import com.belraren.kingkong.screencapturekit.InterfaceID
import com.belraren.kingkong.screencapturekit.KKScreenCaptureKit
import com.belraren.kingkong.screencapturekit.Quality
import com.belraren.kingkong.screencapturekit.api.IBroadcaster
import com.belraren.kingkong.screencapturekit.api.IVolumeAdjustment
import com.belraren.kingkong.screencapturekit.config.BroadcasterConfig
import com.belraren.kingkong.screencapturekit.presenter.RtmpStream
import com.squareup.moshi.JsonAdapter
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.io.InputStream
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * High-level state machine that controls streaming through [KKScreenCaptureKit].
 */
class StreamingHandler(
    internal val liveApi: LiveApi,
    val context: Context,
    internal val streamPrefs: SharedPreferences,
    internal val jsonAdapter: JsonAdapter<BroadcastSetting>,
    internal val giftStore: GiftManager,
    internal val authPrefs: SharedPreferences
) : RtmpStream.ScreenCaptureCallback {

    /**
     * IDLE until onStarted sets STARTED. Only stopStreaming sets STOPPING. STOPPED is set by
     * onStopped, onFlushed and by onError for any status but 7. Once STOPPING or STOPPED,
     * stopStreaming ignores further calls.
     */
    enum class State { IDLE, STARTED, STOPPING, STOPPED }

    /**
     * onStarted reads liveId and liveKey with !!, so both must be set before the kit reports
     * onStarted. They are cleared only after endBroadcast's server call completes.
     */
    internal var liveId: String? = null
    internal var liveKey: String? = null

    /**
     * Set from prepareStreaming's r. When true, the countdown path calls endLive before startLive,
     * and a failed endLive does not stop the start.
     */
    private var isReconnect = false

    /**
     * Nullable because clearSubscription disposes it and sets it to null. endBroadcast and the
     * countdown path create a new one when it is null or disposed. The FloatingViewBus
     * subscription added in init is not re-added, so after clearSubscription floating events are
     * no longer handled.
     */
    internal var disposables: CompositeDisposable? = CompositeDisposable()
    private var mediaProjection: MediaProjection? = null
    private var handlerThread: HandlerThread? = null
    private var displayMetrics: DisplayMetrics? = null
    internal var broadcastSetting: BroadcastSetting? = null
    /**
     * Replaced by the condition carried in a StopStreaming event just before stopStreaming runs.
     */
    internal var endCondition = StreamingEndCondition.NORMAL

    /**
     * Subscribes for the handler's whole life. The subscription is disposed only with disposables
     * in clearSubscription.
     */
    init {
        val d = FloatingViewBus.eventRelay
            .subscribe(
                { handleFloatingEvent(it) },
                { Timber.e("FloatingViewBus err: $it") }
            )
        disposables?.add(d)
    }

    private var state: State = State.IDLE

    private val mediaProjectionManager by lazy {
        context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }

    internal val kkScreenCaptureKit by lazy {
        KKScreenCaptureKit.getInstance()
    }

    /**
     * Looked up once, on first read, from the kit's stream that prepareStreaming starts. Its
     * setConfig starts the broadcaster, once startLive has given the push URL.
     */
    internal val broadcaster: IBroadcaster? by lazy {
        kkScreenCaptureKit.getInterface(InterfaceID.IID_IBroadcaster) as? IBroadcaster
    }
    private val microphoneControl: IVolumeAdjustment? by lazy {
        broadcaster?.queryInterface(InterfaceID.IID_IVolumeAdjustment) as? IVolumeAdjustment
    }

    /**
     * data and resultCode are the screen-capture consent result that getMediaProjection needs.
     * Each call creates and starts a new HandlerThread and gives the kit a Handler on its looper.
     * Streaming itself starts only later, when CountDownFinished arrives.
     */
    fun prepareStreaming(data: Intent?, resultCode: Int, setting: BroadcastSetting, r: Boolean) {
        mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data)
        displayMetrics = context.getDisplayMetrics()
        broadcastSetting = setting
        isReconnect = r
        Timber.d(
            "prepareStreaming " +
                    "mp=$mediaProjection " +
                    "dm=$displayMetrics, " +
                    "bs=$broadcastSetting"
        )

        val ht: HandlerThread = HandlerThread("StreamingHandler")
        ht.start()
        // Kept so that clearSubscription can quit the thread.
        handlerThread = ht
        kkScreenCaptureKit.startStream(context, Handler(ht.looper), this)
    }

    override fun onStarted() {
        Timber.d(
            "onStarted, " +
                    "liveId = " + liveId + ", " +
                    "liveKey = " + liveKey + ", " +
                    "obj = " + this
        )

        // Set to true here and back to false by onStopped and onError.
        streamPrefs.putValue("stream.was_broadcasting", true)

        broadcastSetting?.let {
            AnalyticsBus.post(
                AnalyticsBus.Data.Event(
                    "ev_streaming_started", mapOf(
                        "isCameraStreaming"
                                to it.isCameraStreaming
                    )
                )
            )
        }

        state = State.STARTED

        // Throws if the startLive response has not yet stored both ids.
        StreamEventBus.post(StreamEventBus.Event.Started(liveId!!, liveKey!!))
    }

    override fun onStopped() {
        Timber.d("onStopped")

        // Cleared before the server call, so the flag is already false even if endLive fails.
        streamPrefs.putValue("stream.was_broadcasting", false)

        AnalyticsBus.post(AnalyticsBus.Data.Event("ev_streaming_stopped", HashMap()))

        state = State.STOPPED
        // The ids are cleared and the stop reporter runs only after endLive succeeds, fails or
        // times out.
        endBroadcast { liveId = null; liveKey = null; StreamStoppedReporter(this).invoke() }
    }

    override fun onFlushed() {
        Timber.i("onFlushed")
        // Marks the stream stopped but does not end the live on the server, unlike onStopped.
        state = State.STOPPED
    }

    override fun onReconnecting() {
        Timber.i("onReconnecting")
        StreamEventBus.post(StreamEventBus.Event.Reconnecting)
    }

    override fun onReconnected() {
        Timber.i("onReconnected")
        StreamEventBus.post(StreamEventBus.Event.Reconnected)
    }

    /**
     * Stops the kit's stream and quits its thread. The media projection is stopped here only while
     * state is still IDLE, meaning the kit never reported onStarted. Otherwise stopMediaProjection
     * has to be called for it. Disposing cancels any endLive still pending, so its follow-up
     * action never runs.
     */
    fun clearSubscription() {
        Timber.d("clearSubscription, broadcaster = " + broadcaster)

        kkScreenCaptureKit.stopStream()
        handlerThread?.quitSafely()
        handlerThread = null
        if (state == State.IDLE) {
            mediaProjection?.stop()
        }
        disposables?.dispose()
        disposables = null
    }

    internal fun stopMediaProjection() {
        mediaProjection?.stop()
    }

    fun stopStreaming() {
        // Reading broadcaster looks it up on first access.
        if (broadcaster == null) {
            // With no broadcaster to stop, the live is ended on the server directly and the ids
            // are cleared.
            endBroadcast { liveId = null; liveKey = null; StreamStoppedReporter(this).invoke() }
            return
        }

        if (state == State.STOPPING || state == State.STOPPED) {
            Timber.d("state is $state, ignore")
            return
        }

        try {
            // STOPPING is set before stop so that repeat calls return early. Normal completion
            // then arrives through onStopped.
            state = State.STOPPING
            broadcaster?.stop()
        } catch (e: Exception) {
            // If stop throws, state stays STOPPING, so later stopStreaming calls are ignored and
            // StopFailedAction runs once the server call finishes.
            endBroadcast(StopFailedAction)
        }
    }

    /**
     * Ends the live on the server, then runs [afterEndLiveAction] whether the call
     * succeeded or not.
     */
    private fun endBroadcast(afterEndLiveAction: () -> Unit) {
        disposables.let {
            if (it == null || it.isDisposed) {
                disposables = CompositeDisposable()
            }
        }

        // Parses the saved setting, falling back to "{}" when none is stored. The !! throws if the
        // adapter returns null. pfId is read only for the log line.
        val pfId = streamPrefs.getString("stream.setting", "{}")
            ?.let { jsonAdapter.fromJson(it) }!!.pfid
        Timber.d("end live with liveId: $liveId, liveKey = $liveKey pfId: $pfId")

        // A server reply that takes more than 10 seconds goes to the error branch. So the action
        // always runs, at the latest about 10 s after the call.
        val d: Disposable = liveApi.endLive()
            .timeout(10, TimeUnit.SECONDS)
            .subscribe(
                {
                    afterEndLiveAction.invoke()
                },
                {
                    afterEndLiveAction.invoke()
                }
            )
        disposables?.add(d)
    }

    /**
     * Dispatches floating-window events: countdown end starts the live, and the other events
     * pause, resume, mute, unmute or stop. Event types not listed here are ignored.
     */
    internal fun handleFloatingEvent(event: FloatingViewBus.Event) {
        Timber.d("event=$event")
        when (event) {
            is FloatingViewBus.Event.CountDownFinished -> {

                Timber.d("CountDownFinished, screenOn=" + ScreenMonitor.isScreenOn(context))
                // With the screen off, the start is cancelled and a Cancelled event is posted
                // instead.
                if (ScreenMonitor.isScreenOn(context)) {
                    // All three values come from prepareStreaming. If prepareStreaming has not
                    // run, an error toast is shown and nothing starts.
                    if (mediaProjection != null && displayMetrics != null && broadcastSetting != null) {
                        // Orientation is taken at countdown end, not in prepareStreaming. It feeds
                        // both stream_direction in the request and the config's landscape flag and
                        // pause image.
                        broadcastSetting!!.isLandscape = context.isLandscape
                        Timber.d(
                            ("startStreaming " +
                                    "mp=" + mediaProjection + " " +
                                    "dm=" + displayMetrics + ", " +
                                    "bs=" + broadcastSetting)
                        )

                        disposables.let {
                            if (it == null || it.isDisposed) {
                                disposables = CompositeDisposable()
                            }
                        }

                        // a reconnect first ends the previous live, ignoring failures
                        val checkEndLive = if (isReconnect) {
                            liveApi.endLive()
                                .map { true }
                                .onErrorReturn { false }
                        } else {
                            Single.just(true)
                        }

                        // checkEndLive's Boolean is ignored. It only orders endLive before
                        // startLive. endLive errors are absorbed, so only a startLive error
                        // reaches onError, with status -1, which flushes the stream and ends the
                        // live.
                        val d = checkEndLive.flatMap {
                            liveApi.startLive(buildStartLiveRequest(broadcastSetting!!))
                        }
                            .doOnSuccess {
                                // Stored before setConfig starts the broadcaster, so that
                                // onStarted can post both ids.
                                StreamingCallback<Any>(0, this).accept(it)
                            }
                            .subscribe(
                                {
                                    StreamingCallback<Any>(1, this).accept(it)
                                },
                                {
                                    onError(Exception(it), -1)
                                }
                            )
                        disposables?.add(d)

                    } else {
                        Timber.e(
                            ("start streaming error " +
                                    "mp=" + mediaProjection + " " +
                                    "dm=" + displayMetrics + ", " +
                                    "bs=" + broadcastSetting)
                        )
                        context.showToast(R.string.error_general)
                    }
                } else {
                    StreamEventBus.post(StreamEventBus.Event.Cancelled)
                }
            }

            is FloatingViewBus.Event.PauseStreaming -> {
                context.showToast(R.string.action_pause_streaming)
                // Pause and resume act on the kit's broadcaster and also notify the room socket
                // with the setting's liveId and pfid.
                broadcaster?.pause()
                StateSocketBus.post(
                    StateSocketBus.Event.PauseRoom(
                        liveId = broadcastSetting?.liveId,
                        anchorPfid = broadcastSetting?.pfid
                    )
                )
            }

            is FloatingViewBus.Event.ResumeStreaming -> {
                context.showToast(R.string.action_resume_streaming)
                broadcaster?.start()
                StateSocketBus.post(
                    StateSocketBus.Event.ResumeRoom(
                        liveId = broadcastSetting?.liveId,
                        anchorPfid = broadcastSetting?.pfid
                    )
                )
            }

            is FloatingViewBus.Event.MicOff -> {
                context.showToast(R.string.mic_off)
                // A no-op if the broadcaster exposes no volume-adjustment interface.
                microphoneControl?.setMuted(true)
            }
            is FloatingViewBus.Event.MicOn -> {
                context.showToast(R.string.mic_on)
                microphoneControl?.setMuted(false)
            }

            is FloatingViewBus.Event.StopStreaming -> {
                endCondition = event.condition
                stopStreaming()
            }
            else -> {}
        }
    }

    internal fun buildStartLiveRequest(setting: BroadcastSetting): StartLiveRequest {
        // For example, a landscape setting gives stream_direction 1 and a portrait setting gives
        // 0.
        return StartLiveRequest(
            stream_direction = if (setting.isLandscape) 1 else 0,
            title = setting.title,
            game_id = setting.gameId
        )
    }

    /**
     * Called once startLive has put the push URL into broadcastSetting. The config carries the
     * projection, metrics and orientation from this handler.
     */
    internal fun buildBroadcasterConfig(): BroadcasterConfig {
        var fs: InputStream
        // Portrait streams get the JPEG pause image. Landscape streams, and a null setting, get
        // the PNG.
        if (broadcastSetting != null && !broadcastSetting!!.isLandscape) {
            fs = context.assets.open("pause_portrait.jpg")
        } else {
            fs = context.assets.open("pause_landscape.png")
        }

        val builder: BroadcasterConfig.Builder = BroadcasterConfig.Builder()
        builder.setDisplayMetrics(this.displayMetrics)
        builder.setMediaProjection(this.mediaProjection)
        builder.setSampleRate(48000)
        builder.setLandscape(broadcastSetting!!.isLandscape)
        builder.setRotation(0)
        builder.setUrl(broadcastSetting!!.rtmpLink)
        builder.setInputStream(fs)
        // 0 maps to 480P, while 1 and 2 both map to 720P. Any other value leaves the builder's
        // quality unset.
        when (broadcastSetting?.quality) {
            0 -> builder.setQuality(Quality.VIDEO_QUALITY_480P)
            1 -> builder.setQuality(Quality.VIDEO_QUALITY_720P)
            2 -> builder.setQuality(Quality.VIDEO_QUALITY_720P)
        }
        return builder.build()
    }

    /**
     * Every error is reported to CrashReportBus and clears the broadcasting flag. endBroadcast
     * runs for all statuses, including 7.
     */
    override fun onError(error: Exception?, status: Int) {
        Timber.e("onError: " + error + ", " + status)
        CrashReportBus.post(CrashReportBus.Error(RuntimeException("stream error: " + error + ", " + status)))
        streamPrefs.putValue("stream.was_broadcasting", false)
        // every status except 7 ends the stream here
        if (7 != status) {
            broadcaster?.flush()
            state = State.STOPPED
        }
        endBroadcast { Timber.e("end live after stream error: $error, $status"); StreamErrorReporter(error, status).invoke() }
    }

    /**
     * Only logs the status code.
     */
    override fun onStatusChanged(statusCode: Int) {
        Timber.d("onPushSpeed " + statusCode)
    }
}
