/*
 * Owns the single state socket (factory type 3) and a cache of the room the user is in.
 * connectStateSocket builds the socket from configured hosts and attaches a listener that
 * activates it on READY and schedules reconnects on auth or reconnect failure. While the app is in
 * the background, reconnects are deferred through reconnectPending instead. enterRoom and exitRoom
 * update RoomStateCache and forward to the socket, while the bus subscriptions made in init feed
 * follow changes, socket events and app-state transitions back into this controller.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.bus.ApplicationStateBus
import com.zenlalia.android.bus.CrashReportBus
import com.zenlalia.android.bus.FollowStateChangedBus
import com.zenlalia.android.bus.StateSocketBus
import com.zenlalia.android.bus.room.RoomDetailEventBus
import com.zenlalia.android.config.AppConfig
import com.zenlalia.android.socket.base.AppSocket
import com.zenlalia.android.socket.base.AppSocketFactory
import com.zenlalia.android.socket.cache.RoomSite
import com.zenlalia.android.socket.cache.RoomStateCache
import com.zenlalia.android.socket.model.PlayerStatistic
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.util.concurrent.TimeUnit

@SuppressWarnings("TooGenericExceptionThrown")
class StateSocketController(
    private val appSocketFactory: AppSocketFactory,
    private val appConfig: AppConfig
) {
    private var stateHosts: List<String>? = null
    /**
     * Counts creation attempts so the host list is walked once and then the last host is reused.
     * With 3 hosts the indices are 0, 1, 2, 2, 2.
     */
    private var connectAttempts = 0
    internal var stateSocket: StateSocket? = null
    private val disposables = CompositeDisposable()
    /**
     * True while a reconnect has been deferred because the app was in the background. It is
     * cleared on READY and on a deliberate disconnect.
     */
    internal var reconnectPending = false

    /**
     * Holds the current room. active and anchorPfid gate follow updates, and pinned marks that an
     * enter event was already issued for liveId.
     */
    internal val roomStateCache = RoomStateCache()

    @SuppressWarnings("NestedBlockDepth")
    private val socketConnectionState = object : AppSocket.StateListener {
        override fun onStateChanged(state: AppSocket.State) {
            when (state) {
                AppSocket.State.READY -> {
                    Timber.d("socketConnectionState READY")
                    reconnectPending = false
                    stateSocket?.setActive(true)
                    stateSocket?.onReady()
                }

                AppSocket.State.CONNECT_CLOSE,
                AppSocket.State.CONNECT_TIMEOUT -> {
                    Timber.e("[StateSocket] unexpected state : $state")
                    CrashReportBus.post(
                        CrashReportBus.Error(Throwable("[StateSocket] unexpected state : $state"))
                    )
                    RoomDetailEventBus.post(
                        RoomDetailEventBus.Event.StateSocket(state.name)
                    )
                }

                AppSocket.State.AUTH_ERROR -> {
                    reconnect(20)
                    RoomDetailEventBus.post(
                        RoomDetailEventBus.Event.StateSocket(state.name)
                    )
                }

                AppSocket.State.RECONNECT_FAILED -> {
                    reconnect()
                    RoomDetailEventBus.post(
                        RoomDetailEventBus.Event.StateSocket(state.name)
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * These subscriptions are made once per instance and hold a reference to this controller for
     * as long as the disposables are not cleared.
     */
    init {
        disposables.add(
            FollowStateChangedBus.relay
                .subscribe(FollowStateConsumer(this))
        )

        disposables.add(
            StateSocketBus.relay
                .subscribe(StateSocketEventHandler<Any>(this))
        )

        disposables.add(
            ApplicationStateBus.relay
                .subscribe(ForegroundReconnectHandler<Any>(this))
        )
    }

    fun enterRoom(liveId: String, anchorPfid: String, site: RoomSite) {
        // A repeat enter for the same liveId is ignored once pinned is set. exitRoom and
        // disconnectState reset the cache, which lets a later enter go through.
        if (roomStateCache.liveId == liveId && roomStateCache.pinned) {
            Timber.i("It doesn't need to resend enter room event.")
            return
        }

        // The cache is updated even when no socket exists yet, so the room is still recorded.
        roomStateCache.apply {
            active = true
            this.liveId = liveId
            this.anchorPfid = anchorPfid
            this.site = site
            pinned = true
        }

        // Any site other than Viewer is sent as an anchor entry.
        if (site == RoomSite.Viewer) {
            stateSocket?.enterViewerRoom(liveId, anchorPfid)
        } else {
            stateSocket?.enterAnchorRoom(liveId, anchorPfid)
        }
    }

    fun exitRoom(liveId: String, anchorPfid: String) {
        // The leave message is sent before the cache is reset, since resetState clears the room id
        // used here.
        stateSocket?.leaveRoom(liveId, anchorPfid)
        resetState()
    }

    fun sendStatistic(statistic: PlayerStatistic) {
        stateSocket?.sendStatistic(statistic)
    }

    fun disconnectState() {
        // Cleared so that no deferred reconnect stays recorded after a deliberate disconnect.
        reconnectPending = false
        stateSocket?.disconnect()
        resetState()
        // The socket is dropped only after resetState, so resetRoom still reaches it; the next
        // connectStateSocket then builds a new socket.
        stateSocket = null
    }

    fun connectStateSocket() {
        // Returning early here keeps a second socket from being created while one is connecting or
        // already connected.
        if (stateSocket?.state == AppSocket.State.CONNECTING) {
            Timber.e("state socket is connected.")
            return
        }
        if (stateSocket?.isConnected() == true) {
            Timber.e("state socket is connected.")
            return
        }

        stateHosts = appConfig.getStateServers()
        if (stateHosts.isNullOrEmpty()) {
            Timber.e("init state socket failed.")
            return
        }
        stateHosts?.let {
            // Math.min keeps the index in range once attempts pass the last host.
            val stateHostIndex = Math.min(connectAttempts++, it.size - 1)
            Timber.d("create state socket on : ${it[stateHostIndex]}")
            // No live credentials are passed for the state socket. The cast throws
            // ClassCastException if the factory returns anything other than a StateSocket for type
            // 3.
            stateSocket = appSocketFactory.create(
                3,
                it[stateHostIndex],
                null,
                null
            ) as StateSocket
            // From here on, connection state changes reach socketConnectionState.
            stateSocket?.addStateListener(socketConnectionState)
        }
    }

    @Suppress("MagicNumber")
    internal fun reconnect(delay: Long = 0L) {
        // The socket is marked inactive in both branches below, before anything else happens.
        stateSocket?.setActive(false)

        // In the background the socket is dropped and the retry is only flagged, not scheduled,
        // and the delay argument is not kept.
        if (ApplicationStateBus.currentState == ApplicationStateBus.State.Background) {
            stateSocket?.disconnect()
            reconnectPending = true
            Timber.d("[StateSocket] Reconnect pending.")
            CrashReportBus
                .post(CrashReportBus.Error(Throwable("[StateSocket] Reconnect pending.")))
            return
        }
        Timber.d("handleReconnect")
        // The delay is in seconds. Keeping the subscription in disposables lets it be cancelled
        // together with the bus subscriptions.
        val disposable = Completable.timer(delay, TimeUnit.SECONDS)
            .doOnComplete(StateSocketReconnectAction(this))
            .subscribe()
        disposables.add(disposable)
    }

    private fun resetState() {
        // The cache is cleared first, then the socket is told to reset its room.
        roomStateCache.reset()
        stateSocket?.resetRoom()
    }
}
