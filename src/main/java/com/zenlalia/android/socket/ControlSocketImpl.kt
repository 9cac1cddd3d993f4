/*
 * Control socket whose streams, apart from room broadcasts, are each a different filter or map
 * over one lazily built room-customize stream. Room broadcasts come from a separate lazy stream
 * and pass ChatMessageFilter. Authentication always sends false for the reconnect flag. Adapters
 * for both payload types are built lazily from moshi by provider classes. Init registers loggers
 * for item, customize, broadcast and ack events.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.repository.gift.GiftManager
import com.zenlalia.android.socket.base.AppSocket
import com.zenlalia.android.socket.base.Authenticator
import com.zenlalia.android.socket.model.RoomCustomize
import com.zenlalia.android.socket.model.RoomBroadcast
import com.zenlalia.android.api.response.ApiDataResponse
import io.reactivex.functions.Predicate
import com.belraren.kingkong.livecontroller.model.ChatModel
import com.belraren.kingkong.livecontroller.model.GiftModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.socket.client.Socket
import timber.log.Timber

class ControlSocketImpl(socket: Socket, private val authenticator: Authenticator, moshi: Moshi, giftStore: GiftManager, liveId: String?, liveKey: String?) : AppSocket(socket), ControlSocket {


    internal val moshi: Moshi
    internal val giftManager: GiftManager
    private val liveId: String?
    private val liveKey: String?

    private val roomCustomizeStream: Observable<RoomCustomize> by lazy(RoomCustomizeObservableFactory(this))

    private val roomBroadcast: Observable<ChatModel> by lazy(BroadcastObservableProvider(this))

    internal val roomCustomizeAdapter: JsonAdapter<ApiDataResponse<RoomCustomize>> by lazy(RoomCustomizeAdapterProvider(this))

    internal val roomBroadcastAdapter: JsonAdapter<RoomBroadcast?> by lazy(RoomBroadcastAdapterProvider(this))

    /**
     * Selects only events whose eventType is exactly "gift_send".
     */
    private val giftSendFilter = Predicate<RoomCustomize> { it.eventType == "gift_send" }

    /**
     * Applied after GiftCustomizeHandler, so events still lacking a gift at that point are
     * dropped.
     */
    private val giftFilter = Predicate<RoomCustomize> { it.gift != null }

    override fun roomBroadcasts(): Observable<ChatModel> {
        // Passes only models with type 4 and a non-empty name.
        return roomBroadcast.filter(ChatMessageFilter.FILTER)
    }

    override fun userCounts(): Observable<Int> {
        // Each call builds a new chain, but the underlying stream is created only once.
        return roomCustomizeStream.filter(LiunEventPredicate)
            .map(UserCountMapper)
    }

    override fun roomCustomizes(): Observable<RoomCustomize> {
        return roomCustomizeStream.filter(BulletSendPredicate)
    }

    override fun chatMessages(): Observable<ChatModel> {
        return roomCustomizeStream
            .filter(GiftFilter(this))
            .map(ChatModelMapper)
    }

    override fun onAuthenticate() {
        Timber.d("onAuthenticate, thread: " + Thread.currentThread()
            .getName())
        // Unlike the chat socket, the reconnect argument is always false.
        send("authentication", authenticator.buildAuthParams(liveId, liveKey, false)).subscribe()
    }

    override fun disconnect() {
        // No sends are tracked here, so only the state listeners need removing before
        // disconnecting.
        clearStateListeners()
        super.disconnect()
    }

    override fun gifts(): Observable<GiftModel> {
        return roomCustomizeStream
            .filter(giftSendFilter)
            .doOnNext(GiftCustomizeHandler<RoomCustomize>(this))
            .filter(giftFilter)
            .map(GiftModelMapper)
    }

    init {
        this.moshi = moshi
        // The constructor parameter giftStore is stored as giftManager.
        this.giftManager = giftStore
        this.liveId = liveId
        this.liveKey = liveKey
        Timber.d("control socket init")
        on("item", SocketCustomizeEventLogger.ITEM)
        on("person_customize", SocketCustomizeEventLogger.PERSON_CUSTOMIZE)
        on("site_customize", SocketCustomizeEventLogger.SITE_CUSTOMIZE)
        on("site_broadcast", SocketCustomizeEventLogger.SITE_BROADCAST)

        on("ack", SocketCustomizeEventLogger.ACK)
    }
}
