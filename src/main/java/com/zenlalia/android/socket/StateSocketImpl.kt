/*
 * Sends room status reports over a socket as "status" events, plus player statistics as "vision"
 * events. Each status message is a StateChangedMsg that Moshi serializes and that is then parsed
 * into a JSONObject. Sending goes through send2, which drops any message that needs authentication
 * while the setActive flag is off. Entering a room as viewer or anchor also records the message,
 * so onReady can resend it later with r set to 1. Without a recorded message, onReady only reports
 * stayInApp. disconnect cancels pending sends and resets the authentication flag.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.repository.enums.FollowState
import com.zenlalia.android.socket.base.AppSocket
import com.zenlalia.android.socket.base.Authenticator
import com.zenlalia.android.socket.model.PlayerStatistic
import com.zenlalia.android.socket.model.StateChangedMsg
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.reactivex.disposables.CompositeDisposable
import io.socket.client.Socket
import org.json.JSONObject
import timber.log.Timber

class StateSocketImpl(
  socket: Socket,
  internal val moshi: Moshi,
  private val authenticator: Authenticator
) : AppSocket(socket), StateSocket {
  /**
   * Only setActive and disconnect change this flag, and send2 checks it for every message except
   * authentication.
   */
  private var authenticated = false
  /**
   * Set only by enterViewerRoom and enterAnchorRoom and cleared by resetRoom; onReady replays this
   * event and data.
   */
  private var eventName:String? = null
  private var pendingData:JSONObject? = null
  private val disposables = CompositeDisposable()
  private val stateChangedAdapter: JsonAdapter<StateChangedMsg> by lazy { moshi.adapter(StateChangedMsg::class.java) }
  private val statisticAdapter: JsonAdapter<PlayerStatistic> by lazy { moshi.adapter(PlayerStatistic::class.java) }

  ///enterRoomByAudience
  override fun enterViewerRoom(liveId: String, anchorPfid: String) {
    Timber.i("enterRoomByAudience")
    val data = buildStateMessage(2, null, liveId, anchorPfid)
    eventName = "status"
    pendingData = data
    // If the socket is not yet authenticated this send is dropped, but pendingData is already
    // stored, so onReady can still deliver it.
    send2("status", data, true)
  }

  //exitRoom
  override fun leaveRoom(liveId: String, anchorPfid: String) {
    Timber.i("exitRoom")
    val json = buildStateMessage(1, "A1", liveId, anchorPfid)
    send2("status", json, true)
  }

  override fun sendUserInfo(liveId: String?, anchorPfid: String?) {
    // A null or empty id on either argument aborts with only an error log, so nothing is sent.
    if (liveId.isNullOrEmpty() || anchorPfid.isNullOrEmpty()) {
      Timber.e("resumeRoomByAnchor failed.")
      return
    }
    Timber.i("resumeRoomByAnchor")
    val json = buildStateMessage(3, "A7", liveId, anchorPfid)
    send2("status", json, true)
  }

  //anchorStartLive
  override fun enterAnchorRoom(liveId: String, anchorPfid: String) {
    Timber.i("anchorStartLive")
    val data = buildStateMessage(3, "A0", liveId, anchorPfid)
    eventName = "status"
    pendingData = data
    send2("status", data, true)
  }

  override fun resetRoom() {
    // An empty name counts as absent for isNullOrEmpty in onReady, so the next onReady falls back
    // to stayInApp.
    eventName = ""
    pendingData = null
  }

  fun stayInApp() {
    Timber.i("stayInApp")
    val json = buildStateMessage(1, null, null, null)
    send2("status", json, true)
  }

  //pauseRoomByAnchor
  override fun pauseRoomByAnchor(liveId: String?, anchorPfid: String?) {
    if (liveId.isNullOrEmpty() || anchorPfid.isNullOrEmpty()) {
      Timber.e("pauseRoomByAnchor failed.")
      return
    }
    Timber.i("pauseRoomByAnchor")
    val json = buildStateMessage(3, "A6", liveId, anchorPfid)
    send2("status", json, true)
  }

  override fun setActive(active: Boolean) {
    authenticated = active
  }

  override fun updateFollowState(
    followState: FollowState,
    liveId: String,
    anchorPfid: String
  ) {
    Timber.i("sendFollowState")
    // This when is used as an expression, so it must cover every FollowState; a new value needs
    // its own code here before this compiles.
    val code = when (followState) {
       FollowState.FOLLOW -> "A8"
       FollowState.UNFOLLOW -> "A9"
    }
    val message = buildStateMessage(2, code, liveId, anchorPfid)
    send2("status", message, true)
  }

  override fun sendStatistic(playerStatistic: PlayerStatistic) {
    // Moshi produces a JSON string, which is parsed again because send2 takes a JSONObject.
    val json = statisticAdapter.toJson(playerStatistic)
    val data = JSONObject(json)
    Timber.i("reportStatistic : $data")
    send2("vision", data, true)
  }

  override val state: State get() = getState2()

  override fun onReady() {
    // Without a remembered room state the socket only reports that the app is open
    if (eventName.isNullOrEmpty() || pendingData == null) {
      stayInApp()
      return
    }
    if (eventName.isNullOrEmpty() || pendingData == null) {
      Timber.e("resendStateInRoom failed!")
      return
    }
    Timber.i("resendStateInRoom")
    val event = eventName!!
    // The stored message is round-tripped through the adapter so that r can be set to 1 on this
    // replay only; pendingData itself keeps its original value.
    val data = stateChangedAdapter.fromJson(pendingData.toString())
    data?.r = 1
    send2(event, JSONObject(stateChangedAdapter.toJson(data)), true)
  }

  override fun onAuthenticate() {
    // requireAuth is false so this message is not held back by the same gate that other messages
    // wait on.
    send2("authentication", authenticator.getBasicParams(), false)
  }

  override fun disconnect() {
    // Clearing disposables first cancels any pending sends before listeners are removed and the
    // base socket disconnects.
    disposables.clear()
    clearStateListeners()
    authenticated = false
    super.disconnect()
  }

  private fun send2(event: String, data: JSONObject, requireAuth: Boolean) {
    if (requireAuth && !authenticated) {
      Timber.e("State socket is not authenticated.")
      return
    }
    // Success is ignored and errors are only logged; the disposable is kept so that disconnect can
    // cancel the send.
    send(event, data)
      .subscribe(NoOpAction.INSTANCE, SocketThrowableLogger.INSTANCE)
      .also {
        disposables.add(it)
      }
  }

  private fun buildStateMessage(
    state: Int,
    code: String?,
    liveId: String?,
    anchorPfid: String?
  ): JSONObject {
    val stateMsg = StateChangedMsg(state, code, liveId, anchorPfid)
    val json = stateChangedAdapter.toJson(stateMsg)
    return JSONObject(json)
  }
}
