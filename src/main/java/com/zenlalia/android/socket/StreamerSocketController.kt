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
  private var authenticated = false

  private var liveId: String? = null
  private var liveKey: String? = null

  init {
    connectionDisposable.b(
      FloatingViewBus.relay()
        .a(this::handleFloatingViewEvent, SocketEventErrorLogger.FLOATING_VIEW))

    connectionDisposable.b(
      StreamEventBus.relay()
        .a(this::handleStreamEvent, SocketEventErrorLogger.STREAM)
    )
  }

  override fun initChat() {
    // socket type 1: chat
    chatSocket = createSocket(1) as ChatSocket
    chatSocket?.addStateListener {
      when(it){
        AppSocket.State.AUTH_ERROR ->{
          // AUTH_ERROR retries socket type 1 with a second argument of 20, while RECONNECT_FAILED
          // uses the one-argument form.
          connectionDisposable?.b(
              handleReconnect(1, 20).e())
          return@addStateListener
        }
        AppSocket.State.RECONNECT_FAILED -> {
          connectionDisposable?.b(
              handleReconnect(1).e())
          return@addStateListener
        }
        AppSocket.State.READY ->{
          authenticated = true
          chatSocket?.setReconnect(authenticated)

          // The liveId and pfid are turned into text with toString and string templates. If no
          // Started event has arrived yet, or there is no stored user, the literal text "null" is
          // sent.
          StateSocketBus.instance.post(
              StateSocketBus.Event.EnterRoom(liveId.toString(),
                  "${userMeStore.get()?.pfid}", RoomSite.Streamer))
        }
        else -> {}
      }
    }
    Timber.d("chatSocket : isAuthenticated = $authenticated")
    // Before the first READY in this controller, the flag is false, so reconnection starts
    // disabled.
    chatSocket?.setReconnect(authenticated)

    chatDisposable.b(
      chatSocket!!.chatStream()
        .a(ChatMessageConsumer, ChatStreamErrorLogger))
  }

  override fun initControl() {
    // socket type 2: control
    controlSocket = createSocket(2) as ControlSocket
    controlSocket?.addStateListener {
      when(it){
        AppSocket.State.AUTH_ERROR ->{
          connectionDisposable?.b(
              handleReconnect(2, 20).e())
          return@addStateListener
        }
        AppSocket.State.RECONNECT_FAILED -> {
          connectionDisposable?.b(
              handleReconnect(2).e())
          return@addStateListener
        }
        else -> {}
      }
    }
    controlDisposable.b(
        controlSocket!!.giftStream()
            .a(StreamerGiftConsumer.instance, SocketErrorLogger.GIFT_ERROR))
    controlDisposable.b(
        controlSocket!!.giftMessageStream()
            .a(StreamerMessageConsumer.streamerGiftMessageConsumer, SocketErrorLogger.GIFT_MESSAGE_ERROR))
    controlDisposable.b(
        controlSocket!!.roomUpdateStream()
            .a(StreamerRoomUpdateConsumer.instance, SocketErrorLogger.ROOM_UPDATE_ERROR))
    controlDisposable.b(
        controlSocket!!.roomBroadcastStream()
            .a(StreamerMessageConsumer.streamerRoomBroadcastConsumer, SocketErrorLogger.ROOM_BROADCAST_ERROR))
    controlDisposable.b(
        controlSocket!!.voiceMessageStream()
            .a(VoiceMessageLogger, SocketErrorLogger.VOICE_ERROR))
  }

  /**
   * Both values stay null until a Started event arrives.
   */
  override val liveInfo: Pair<String?, String?>
    get() = Pair(liveId, liveKey)

  override fun onBeforeConnect() {
    Timber.d("clearSubscription")
    connectionDisposable.b()
    chatDisposable.b()
    controlDisposable.b()
  }

  private fun handleFloatingViewEvent(event: FloatingViewBus.Event) {
    Timber.d("handleFloatingViewEvent event = $event")
    when (event) {
      is FloatingViewBus.Event.ViewInited -> {
        // Listeners and stream subscriptions are attached before connect() so the first state
        // changes and messages reach them.
        initControl()
        initChat()
        controlSocket!!.connect()
        chatSocket!!.connect()
      }
      is FloatingViewBus.Event.SendMessage -> {
        val msg = event.jsonObject

        Timber.d("send msg = $msg")
        // This needs ViewInited to have created chatSocket first; otherwise the !! throws.
        chatSocket!!.sendMessage("msg", msg)
      }
    }
  }

  private fun handleStreamEvent(event: StreamEventBus.Event) {
    when (event) {
      is StreamEventBus.Event.Started -> {
        Timber.i("stream started, liveId=${event.liveId}, liveKey=${event.liveKey}")
        liveId = event.liveId
        liveKey = event.liveKey
      }
      is StreamEventBus.Event.Stopped -> {
        // Stopped keeps liveId and liveKey, so ExitRoom reports the values from the last Started
        // event.
        Timber.i("stream stopped, liveId=${liveId}, liveKey=${liveKey}")

        StateSocketBus.instance.post(
            StateSocketBus.Event.ExitRoom(liveId.toString(),
                "${userMeStore.get()?.pfid}")
        )
      }
    }
  }
}
