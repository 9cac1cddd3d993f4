/*
 * Holds a live-stream player session and mirrors ExoPlayer states into LiveData for buffering,
 * ended and idle. startPlayer stores the player and panel data and asks the view to load the
 * stream, resumePlayer replays them, and stopPlayer clears playerData and every counter.
 * onPlayerStateChanged times each buffering pause and counts it into one of three length stages,
 * and startHeartbeat reports statistics through the model every 60 seconds, then resets those
 * counters. The counters are updated on the main thread and reset on the computation thread, so
 * both happen under a lock on this view model.
 */
package com.zenlalia.android.ui.draggable.player.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.Player
import com.zenlalia.android.api.response.dto.UserMeData
import com.zenlalia.android.bus.room.RoomDetailEventBus
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.ui.draggable.panel.PanelData
import com.zenlalia.android.ui.draggable.player.PlayerData
import com.zenlalia.android.ui.draggable.player.model.PlayerModel
import com.zenlalia.android.utils.extension.plusAssign
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

class PlayerViewModel(
    private val userMeStore: UserMeStore,
    internal val view: PlayerView,
    private val model: PlayerModel
) : AutoDisposeViewModel() {

    /**
     * Private writable state exposed read-only through the Live properties below; idle is also
     * writable from inside the module.
     */
    private val buffering = MutableLiveData<Boolean>()
    private val liveEnded = MutableLiveData<Boolean>()
    internal val idle = MutableLiveData<Boolean>()
    val bufferingLive: LiveData<Boolean> = buffering
    val endedLive: LiveData<Boolean> = liveEnded
    val idleLive: LiveData<Boolean> = idle

    /**
     * Null before startPlayer and after stopPlayer or onLiveEnded; resumePlayer does nothing while
     * it or panelData is null.
     */
    var playerData: PlayerData? = null
        private set
    var panelData: PanelData? = null
        private set

    /**
     * The current statistics timer; startHeartbeat, pausePlayer, stopPlayer and onCleared each
     * dispose it, so at most one runs.
     */
    private var heartbeat: Disposable? = null

    /**
     * Counts of buffering pauses lasting up to 1 s, over 1 s up to 3 s, and over 3 s, since the
     * last report or stop.
     */
    @Volatile internal var stage1Count = 0
    @Volatile internal var stage2Count = 0
    @Volatile internal var stage3Count = 0
    /**
     * Start of the buffering pause being timed, in epoch millis; 0 means no pause is being timed.
     */
    @Volatile private var bufferStartTime = 0L

    var lastPlayerId = ""
        internal set
    var lastRoomId = ""
        internal set

    val userMeData: UserMeData?
        get() = userMeStore.get()

    init {
        // No scheduler is set here, so the consumer runs on whichever thread emits the room-detail
        // event.
        disposables += RoomDetailEventBus.eventRelay.subscribe(
            com.zenlalia.android.ui.draggable.player.viewmodel.PlayerRoomEventConsumer<Any>(
                this
            )
        )
    }

    /**
     * The heartbeat is held outside disposables, so it needs its own dispose here.
     */
    override fun onCleared() {
        disposables.dispose()
        heartbeat?.dispose()
    }

    /**
     * Dropping playerData means a later resumePlayer does nothing until startPlayer runs again.
     */
    fun onLiveEnded() {
        Timber.i("onLiveEnded")
        liveEnded.value = true
        playerData = null
    }

    /**
     * Unlike stopPlayer, keeps playerData, panelData and the buffer counters, so resumePlayer can
     * restart the same stream; the heartbeat is not restarted by resumePlayer.
     */
    fun pausePlayer() {
        Timber.i("pausePlayer")
        heartbeat?.dispose()
        view.resetPlayer()
    }

    fun resumePlayer() {
        Timber.i("resumePlayer: ${playerData?.streamUrl}")
        if (playerData != null && panelData != null) {
            view.startPlayback(playerData!!, panelData!!)
        }
    }

    /**
     * Resets to a blank session but keeps panelData; resumePlayer after this does nothing because
     * playerData is null.
     */
    fun stopPlayer() {
        Timber.i("stopPlayer")
        heartbeat?.dispose()
        buffering.value = false
        liveEnded.value = false
        view.resetPlayer()
        playerData = null
        idle.value = false
        stage1Count = 0
        stage2Count = 0
        stage3Count = 0
        bufferStartTime = 0L
    }

    /**
     * Only records the data and loads the URL; startHeartbeat is separate and must be called for
     * statistics to be reported.
     */
    fun startPlayer(playerData: PlayerData, panelData: PanelData) {
        Timber.i("startPlayer $playerData $panelData")
        this.playerData = playerData
        this.panelData = panelData
        view.loadStream(playerData.streamUrl)
    }

    /**
     * Disposing first keeps a single timer. The first tick comes after 60 s, then every 60 s. Each
     * tick is mapped and filtered on the computation thread, and only ticks that pass reach the
     * report and counter reset.
     */
    fun startHeartbeat() {
        heartbeat?.dispose()
        heartbeat = Flowable.interval(
            60L, 60L, TimeUnit.SECONDS
        )
            .toObservable()
            .observeOn(Schedulers.computation())
            .map(com.zenlalia.android.ui.draggable.player.viewmodel.TimerTickMapper(this))
            .filter(com.zenlalia.android.ui.draggable.player.viewmodel.ReadyStatisticFilter)
            .doOnNext {
                model.reportStatistic(it)
                // Uses the same lock as onPlayerStateChanged so a pause being classified is not
                // lost mid-reset; ticks that fail the filter reset nothing, so counts keep adding
                // up.
                synchronized(this) {
                    stage1Count = 0
                    stage2Count = 0
                    stage3Count = 0
                    bufferStartTime = 0L
                }
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view.showStatistic(it) },
                com.zenlalia.android.ui.draggable.player.viewmodel.StatisticErrorConsumer
            )
    }

    /**
     * Swaps only the URL in playerData, so later resumes and statistics use the new stream; if
     * playerData is null it stays null, but the new URL still loads.
     */
    fun changeResolution(streamUrl: String) {
        Timber.i("changeResolution: $streamUrl")
        playerData = playerData?.copy(streamUrl = streamUrl)
        view.resetPlayer()
        view.loadStream(streamUrl)
    }

    /**
     * Falls back to an empty id when no player data is set; the request goes into disposables, so
     * clearing the view model cancels it.
     */
    fun reportUser(reason: Int) {
        val pfId = playerData?.pfId ?: ""
        val disposable = model.reportAnchor(pfId, reason)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                com.zenlalia.android.ui.draggable.player.viewmodel.ApiResponseConsumer<Any>(
                    this
                ),
                com.zenlalia.android.ui.draggable.player.viewmodel.PlayerErrorConsumer(
                    this
                )
            )
        disposables.add(disposable)
    }

    /**
     * Zips five model lookups with values from the current player data into one result; the host
     * lookup and the resolution tag both read the current stream URL.
     */
    fun fetchStatistics(): Single<*> {
        return Single.zip(
            model.resolveHost(playerData?.streamUrl ?: ""),
            model.fetchPublicIp(),
            model.getDeviceInfo(),
            model.getNetworkOperatorName(),
            model.getNetworkType(),
            com.zenlalia.android.ui.draggable.player.viewmodel.PlayerStatisticCombiner(
                this,
                playerData?.cdnId ?: 0,
                // Resolution tag derived from the stream url suffix
                (playerData?.streamUrl ?: "").let { s ->
                    when {
                        // Checks run in order: a URL containing _s2 gives g_s2, one containing
                        // both _s1 and _s2 gives g_s1, and one with none of them gives g_original.
                        s.isEmpty() -> ""
                        s.contains("_s1") -> "g_s1"
                        s.contains("_s2") -> "g_s2"
                        s.contains("_s3") -> "g_s3"
                        else -> "g_original"
                    }
                },
                model.getPfid(),
                playerData?.liveId ?: ""
            )
        )
    }

    /**
     * First updates the LiveData for the new state. Then, if a pause was being timed and this
     * state is not buffering, it classifies the pause length. STATE_ENDED changes no LiveData, but
     * it still ends a pause.
     */
    fun onPlayerStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                Timber.i("onPlayerStateChanged = STATE_BUFFERING")
                // A repeated buffering report overwrites the start time, so the pause is timed
                // from the last one.
                bufferStartTime = System.currentTimeMillis()
                liveEnded.value = false
                buffering.value = true
            }
            Player.STATE_IDLE -> {
                Timber.i("onPlayerStateChanged = STATE_IDLE")
                liveEnded.value = false
                buffering.value = false
                idle.value = false
            }
            Player.STATE_ENDED -> {
                Timber.i("onPlayerStateChanged = STATE_ENDED")
            }
            Player.STATE_READY -> {
                Timber.i("onPlayerStateChanged = STATE_READY")
                liveEnded.value = false
                buffering.value = false
            }
        }

        synchronized(this) {
            if (playbackState != Player.STATE_BUFFERING && bufferStartTime > 0) {
                val bufferStopTime = System.currentTimeMillis()
                val bufferSpendTime = bufferStopTime - bufferStartTime
                val stage1Threshold = TimeUnit.SECONDS.toMillis(1)
                val stage2Threshold = TimeUnit.SECONDS.toMillis(3)
                // Count the buffering pause as up to 1s, up to 3s or longer
                when {
                    // For example 800 ms and exactly 1000 ms give stage 1, 2500 ms gives stage 2,
                    // and 3001 ms gives stage 3; a negative span also lands in stage 3.
                    0 <= bufferSpendTime && stage1Threshold >= bufferSpendTime -> {
                        stage1Count += 1
                    }
                    stage1Threshold < bufferSpendTime && stage2Threshold >= bufferSpendTime -> {
                        stage2Count += 1
                    }
                    else -> {
                        stage3Count += 1
                    }
                }
                Timber.d("buffer stage1: $stage1Count")
                Timber.d("buffer stage2: $stage2Count")
                Timber.d("buffer stage3: $stage3Count")
                // Clearing the start time means each pause is counted once, even if several
                // non-buffering states follow.
                bufferStartTime = 0L
            }
        }
    }

    /**
     * Maps 1, 2 and 3 to platform names; any other value, including 0, gives Unknown.
     */
    fun getPlatformName(platform: Int): String {
        return when (platform) {
            1 -> "iOS"
            2 -> "Android"
            3 -> "Web"
            else -> "Unknown"
        }
    }
}
