/*
 * Runs the viewer side of a room over a chat socket and a control socket, driven by
 * PanelViewEventBus. Init stores the live ids, rebuilds both sockets with state listeners and
 * stream subscriptions, and then connects them. Stopped disconnects and posts ExitRoom, and
 * Message sends JSON over the chat socket. Socket states become ViewerSocketEventBus,
 * RoomDetailEventBus and StateSocketBus events, and auth or reconnect failures start
 * handleReconnect.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.bus.StateSocketBus
import com.zenlalia.android.bus.room.PanelViewEventBus
import com.zenlalia.android.bus.room.RoomDetailEventBus
import com.zenlalia.android.bus.room.ViewerSocketEventBus
import com.zenlalia.android.config.AppConfig
import com.zenlalia.android.socket.base.AppSocket
import com.zenlalia.android.socket.base.AppSocketFactory
import com.zenlalia.android.socket.cache.RoomSite
import com.zenlalia.android.utils.extension.plusAssign
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class ViewerSocketController(
  appSocketFactory: AppSocketFactory,
  appConfig: AppConfig
) : RoomSocketController(appSocketFactory, appConfig) {

  /**
   * Holds the handleReconnect subscriptions; it is recreated on each Init and cleared on Stopped
   * and in onBeforeConnect.
   */
  private var subscriptions: CompositeDisposable? = null
  /**
   * Reset to false on Init and Stopped and set to true on chat READY; it feeds setReconnect, so
   * chat reconnect turns on only after READY.
   */
  private var authenticated = false

  private var liveId: String? = null
  private var liveKey: String? = null
  private var streamerId: String? = null

  init {
    // This subscription sits in connectionDisposable, so the clear in onBeforeConnect also ends
    // panel event handling.
    connectionDisposable += PanelViewEventBus.eventRelay
        .subscribe { event ->
          handlePanelEvent(event)
        }
  }

  /**
   * READY marks the viewer authenticated and announces room entry; auth and reconnect failures
   * start handleReconnect with the id 1 also given to createSocket.
   */
  override fun initChat() {
    chatSocket = createSocket(1) as ChatSocket
    chatSocket?.addStateListener(object : AppSocket.StateListener {
      override fun onStateChanged(state: AppSocket.State) {
        when (state) {
          AppSocket.State.IDLE -> {
            ViewerSocketEventBus.post(ViewerSocketEventBus.Event.Idle)
          }
          AppSocket.State.READY -> {
            authenticated = true
            chatSocket?.setReconnect(authenticated)
            ViewerSocketEventBus.post(ViewerSocketEventBus.Event.Ready)
            // toString() on a null id gives the text "null" instead of throwing.
            StateSocketBus.post(StateSocketBus.Event.EnterRoom(liveId.toString(), streamerId.toString(), RoomSite.Viewer))
            RoomDetailEventBus.post(RoomDetailEventBus.Event.ChatSocket(chatHost))
          }
          AppSocket.State.AUTH_ERROR -> {
            // Only AUTH_ERROR passes the extra 20; both failure states post the state name in
            // place of a host.
            handleReconnect(1, 20).subscribe().let { subscriptions?.add(it) }
            RoomDetailEventBus.post(RoomDetailEventBus.Event.ChatSocket(state.name))
          }
          AppSocket.State.RECONNECT_FAILED -> {
            handleReconnect(1).subscribe().let { subscriptions?.add(it) }
            RoomDetailEventBus.post(RoomDetailEventBus.Event.ChatSocket(state.name))
          }
          else -> {
          }
        }
      }
    })

    Timber.d("chatSocket : isAuthenticated = $authenticated")
    // Init has just reset the flag, so this call leaves reconnect off until READY.
    chatSocket?.setReconnect(authenticated)

    // Held in chatDisposable so that Stopped and onBeforeConnect can drop the chat stream.
    chatDisposable += chatSocket!!.chatModels()
        .subscribe(ViewerChatStreamConsumer, ChatErrorLogger.INSTANCE)
  }

  /**
   * The control socket never changes the authenticated flag; its CONNECT_CLOSE calls disconnect()
   * before posting Close.
   */
  override fun initControl() {
    controlSocket = createSocket(2) as ControlSocket
    controlSocket?.addStateListener(object : AppSocket.StateListener {
      override fun onStateChanged(state: AppSocket.State) {
        when (state) {
          AppSocket.State.READY -> {
            RoomDetailEventBus.post(RoomDetailEventBus.Event.ControlSocket(controlHost))
          }
          AppSocket.State.AUTH_ERROR -> {
            handleReconnect(2, 20).subscribe().let { subscriptions?.add(it) }
            RoomDetailEventBus.post(RoomDetailEventBus.Event.ControlSocket(state.name))
          }
          AppSocket.State.RECONNECT_FAILED -> {
            handleReconnect(2).subscribe().let { subscriptions?.add(it) }
            RoomDetailEventBus.post(RoomDetailEventBus.Event.ControlSocket(state.name))
          }
          AppSocket.State.CONNECT_CLOSE -> {
            disconnect()
            ViewerSocketEventBus.post(ViewerSocketEventBus.Event.Close)
            RoomDetailEventBus.post(RoomDetailEventBus.Event.ControlSocket(state.name))
          }
          else -> {
          }
        }
      }
    })

    // Each control stream has its own consumer and RoomStreamErrorLogger entry, all held in
    // controlDisposable.
    controlDisposable += controlSocket!!.gifts()
        .subscribe(ViewerGiftConsumer, RoomStreamErrorLogger.GIFT)

    controlDisposable += controlSocket!!.chatMessages()
        .subscribe(ViewerMessageConsumer.viewerGiftMessageConsumer, RoomStreamErrorLogger.GIFT_MESSAGE)

    controlDisposable += controlSocket!!.userCounts()
        .subscribe(ViewerRoomUpdateConsumer, RoomStreamErrorLogger.ROOM_UPDATE)

    controlDisposable += controlSocket!!.roomBroadcasts()
        .subscribe(ViewerMessageConsumer.viewerRoomBroadcastConsumer, RoomStreamErrorLogger.ROOM_BROADCAST)
  }

  override fun onBeforeConnect() {
    Timber.d("clearSubscription")
    subscriptions?.clear()
    connectionDisposable.clear()
    chatDisposable.clear()
    controlDisposable.clear()
  }

  /**
   * Returns the ids from the latest Init; both are null before one arrives.
   */
  override fun getLiveInfo(): Pair<String?, String?> {
    return Pair(liveId, liveKey)
  }

  private fun handlePanelEvent(event: PanelViewEventBus.Event) {
    if (event is PanelViewEventBus.Event.Init) {
      Timber.i("PanelViewEventBus.Event.Init, liveId=${event.liveId}, liveKey=${event.liveKey}")
      liveId = event.liveId
      liveKey = event.liveKey
      streamerId = event.anchorPfid

      authenticated = false

      // The containers are recreated before initChat and initControl add to them, and connect runs
      // only after the state listeners are registered, so early state changes reach them.
      subscriptions = CompositeDisposable()
      chatDisposable = CompositeDisposable()
      controlDisposable = CompositeDisposable()
      initChat()
      initControl()

      chatSocket!!.connect()
      controlSocket!!.connect()
    } else if (event is PanelViewEventBus.Event.Stopped) {
      Timber.i("viewer PanelViewEventBus.Event.Stopped")
      disconnect()

      subscriptions?.clear()
      chatDisposable.clear()
      controlDisposable.clear()

      authenticated = false

      // liveId and streamerId are not cleared, so this reports the room last entered.
      StateSocketBus.post(StateSocketBus.Event.ExitRoom(liveId.toString(), streamerId.toString()))
    } else if (event is PanelViewEventBus.Event.Message) {
      val data = event.jsonObject
      Timber.d("send msg = $data")
      // Throws if chatSocket is still null, so a Message needs an earlier Init.
      chatSocket!!.sendMessage("msg", data)
    }
  }

}
