/*
 * Runs the streamer side of a room's sockets by reacting to two event buses. When FloatingViewBus
 * reports ViewInited, it creates the control and chat sockets, wires each socket stream to a
 * consumer and connects both. StreamEventBus Started records liveId and liveKey. When the chat
 * socket turns READY, an EnterRoom event carrying that liveId goes out on StateSocketBus, and
 * Stopped posts ExitRoom. Auth errors and failed reconnects on either socket start
 * handleReconnect. Subscriptions sit in three composite disposables, and onBeforeConnect clears
 * all three.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.bus.StateSocketBus
import com.zenlalia.android.bus.StreamEventBus
import com.zenlalia.android.bus.room.FloatingViewBus
import com.zenlalia.android.config.AppConfig
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.socket.base.AppSocket
import com.zenlalia.android.socket.base.AppSocketFactory
import com.zenlalia.android.socket.cache.RoomSite
import timber.log.Timber

class StreamerSocketController(
  appSocketFactory: AppSocketFactory,
  appConfig: AppConfig,
  private val userMeStore: UserMeStore
) : RoomSocketController(appSocketFactory, appConfig) {
  /**
   * Becomes true only when the chat socket reports READY; it is passed to the chat socket's
   * setReconnect.
   */
  private var authenticated = false

  private var liveId: String? = null
  private var liveKey: String? = null

  /**
   * These bus subscriptions live in connectionDisposable, so onBeforeConnect clearing it also
   * stops handling of floating-view and stream events.
   */
  init {
    connectionDisposable.add(
      FloatingViewBus.eventRelay
        .subscribe(this::handleFloatingViewEvent, SocketEventErrorLogger.FLOATING_VIEW))

    connectionDisposable.add(
      StreamEventBus.relay
        .subscribe(this::handleStreamEvent, SocketEventErrorLogger.STREAM)
    )
  }

  override fun initChat() {
    // socket type 1: chat
    chatSocket = createSocket(1) as ChatSocket
    chatSocket?.addStateListener {
      when(it){
        AppSocket.State.AUTH_ERROR ->{
          // AUTH_ERROR reconnects chat socket type 1 with a second argument of 20, while
          // RECONNECT_FAILED below uses the default.
          connectionDisposable?.add(
              handleReconnect(1, 20).subscribe())
          return@addStateListener
        }
        AppSocket.State.RECONNECT_FAILED -> {
          connectionDisposable?.add(
              handleReconnect(1).subscribe())
          return@addStateListener
        }
        AppSocket.State.READY ->{
          authenticated = true
          chatSocket?.setReconnect(authenticated)

          // With no Started event yet, liveId.toString() yields "null", and a missing user gives
          // "null" as pfid through the string template.
          StateSocketBus.post(
              StateSocketBus.Event.EnterRoom(liveId.toString(),
                  "${userMeStore.get()?.pfid}", RoomSite.Streamer))
        }
        else -> {}
      }
    }
    Timber.d("chatSocket : isAuthenticated = $authenticated")
    // On a first init the flag is still false, so reconnect stays disabled until the READY branch
    // turns it on.
    chatSocket?.setReconnect(authenticated)

    chatDisposable.add(
      chatSocket!!.chatModels()
        .subscribe(ChatMessageConsumer, ChatStreamErrorLogger.INSTANCE))
  }

  override fun initControl() {
    // socket type 2: control
    controlSocket = createSocket(2) as ControlSocket
    controlSocket?.addStateListener {
      when(it){
        AppSocket.State.AUTH_ERROR ->{
          connectionDisposable?.add(
              handleReconnect(2, 20).subscribe())
          return@addStateListener
        }
        AppSocket.State.RECONNECT_FAILED -> {
          connectionDisposable?.add(
              handleReconnect(2).subscribe())
          return@addStateListener
        }
        else -> {}
      }
    }
    // Each control stream gets its own consumer and error logger, and all of them go into
    // controlDisposable so onBeforeConnect can drop them together.
    controlDisposable.add(
        controlSocket!!.gifts()
            .subscribe(StreamerGiftConsumer, SocketErrorLogger.GIFT_ERROR))
    controlDisposable.add(
        controlSocket!!.chatMessages()
            .subscribe(StreamerMessageConsumer.streamerGiftMessageConsumer, SocketErrorLogger.GIFT_MESSAGE_ERROR))
    controlDisposable.add(
        controlSocket!!.userCounts()
            .subscribe(StreamerRoomUpdateConsumer, SocketErrorLogger.ROOM_UPDATE_ERROR))
    controlDisposable.add(
        controlSocket!!.roomBroadcasts()
            .subscribe(StreamerMessageConsumer.streamerRoomBroadcastConsumer, SocketErrorLogger.ROOM_BROADCAST_ERROR))
    controlDisposable.add(
        controlSocket!!.roomCustomizes()
            .subscribe(VoiceMessageLogger.INSTANCE, SocketErrorLogger.VOICE_ERROR))
  }

  override fun getLiveInfo(): Pair<String?, String?>
    = Pair(liveId, liveKey)

  /**
   * Clearing every disposable before a new connection keeps a reconnect from leaving duplicate
   * consumers on the old streams.
   */
  override fun onBeforeConnect() {
    Timber.d("clearSubscription")
    connectionDisposable.clear()
    chatDisposable.clear()
    controlDisposable.clear()
  }

  private fun handleFloatingViewEvent(event: FloatingViewBus.Event) {
    Timber.d("handleFloatingViewEvent event = $event")
    when (event) {
      is FloatingViewBus.Event.ViewInited -> {
        // Both sockets are created and subscribed before either connects, so no early message is
        // emitted before a consumer exists.
        initControl()
        initChat()
        controlSocket!!.connect()
        chatSocket!!.connect()
      }
      is FloatingViewBus.Event.SendMessage -> {
        val msg = event.jsonObject

        Timber.d("send msg = $msg")
        // If ViewInited has not yet created the chat socket, the !! throws NullPointerException.
        chatSocket!!.sendMessage("msg", msg)
      }
      else -> {}
    }
  }

  private fun handleStreamEvent(event: StreamEventBus.Event) {
    when (event) {
      is StreamEventBus.Event.Started -> {
        Timber.i("stream started, liveId=${event.liveId}, liveKey=${event.liveKey}")
        // These values feed getLiveInfo and the EnterRoom event posted when the chat socket
        // becomes READY.
        liveId = event.liveId
        liveKey = event.liveKey
      }
      is StreamEventBus.Event.Stopped -> {
        Timber.i("stream stopped, liveId=${liveId}, liveKey=${liveKey}")

        // liveId and liveKey are not cleared here, so getLiveInfo still returns the stopped
        // stream's values.
        StateSocketBus.post(
            StateSocketBus.Event.ExitRoom(liveId.toString(),
                "${userMeStore.get()?.pfid}")
        )
      }
      else -> {}
    }
  }
}
