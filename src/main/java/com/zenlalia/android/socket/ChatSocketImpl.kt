/*
 * Chat socket over a Socket.IO client. Authenticating sends an "authentication" event built from
 * liveId, liveKey and the reconnect flag. Chat models come from merging a join stream with a chat
 * stream, each created lazily by a provider class that reads this instance, then filtered. Sends
 * made through sendMessage are tracked so that disconnect can cancel them after state listeners
 * are removed.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.socket.base.AppSocket
import com.zenlalia.android.socket.base.Authenticator
import com.zenlalia.android.socket.model.Chat
import com.zenlalia.android.socket.model.Join
import com.zenlalia.android.utils.extension.plusAssign
import com.belraren.kingkong.livecontroller.model.ChatModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.socket.client.Socket
import timber.log.Timber

class ChatSocketImpl(socket: Socket, private val authenticator: Authenticator, moshi: Moshi, liveId: String?, liveKey: String?) : AppSocket(socket), ChatSocket {


    private val liveId: String?
    private val liveKey: String?
    private val disposables = CompositeDisposable()
    /**
     * Read in onAuthenticate, so setReconnect must be called before authentication for it to take
     * effect.
     */
    private var reconnect: Boolean = false
    internal val moshi: Moshi

    override fun chatModels(): Observable<ChatModel> {
        return joinStream.mergeWith(chatStream)
            .filter(ChatStreamFilter)
    }

    /**
     * Built on first access, by which time init has assigned moshi and the ids.
     */
    private val chatStream: Observable<ChatModel> by lazy(ChatObservableProvider(this))

    private val joinStream: Observable<ChatModel> by lazy(JoinObservableProvider(this))

    internal val chatAdapter: JsonAdapter<Chat> by lazy(ChatAdapterProvider(this))

    internal val joinAdapter: JsonAdapter<Join> by lazy(JoinAdapterProvider(this))

    override fun onAuthenticate() {
        // The key is logged as *** when present and as null when absent.
        Timber.i("onAuthenticate, liveId=$liveId, liveKey=${liveKey?.let { "***" }}, isReconnect=$reconnect")
        // This subscription is not added to disposables, so disconnect does not cancel it.
        send("authentication", authenticator.buildAuthParams(liveId, liveKey, reconnect)).subscribe()
    }

    override fun sendMessage(name: String, any: Any) {
        disposables += send(name, any).subscribe(EmptyAction.INSTANCE, SendMsgErrorLogger.INSTANCE)
    }

    override fun setReconnect(reconnect: Boolean) {
        this.reconnect = reconnect
    }

    override fun disconnect() {
        // clear, unlike dispose, leaves the container usable for later sendMessage calls.
        disposables.clear()
        clearStateListeners()
        super.disconnect()
    }

    init {
        this.moshi = moshi
        this.liveId = liveId
        this.liveKey = liveKey
        on("item", SocketEventLogger.ITEM)
        on("ack", SocketEventLogger.ACK)
    }
}
