/*
 * Contract for the state socket. It is a Connectable that exposes its AppSocket connection state
 * and sends room-level messages: entering as viewer or anchor, leaving, pausing, user info,
 * follow-state changes and player statistics.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.repository.enums.FollowState
import com.zenlalia.android.socket.base.AppSocket
import com.zenlalia.android.socket.base.Connectable
import com.zenlalia.android.socket.model.PlayerStatistic

interface StateSocket : Connectable {

    val state: AppSocket.State

    fun pauseRoomByAnchor(roomId: String?, anchorPfid: String?)

    fun sendUserInfo(roomId: String?, anchorPfid: String?)

    /**
     * StateSocketController calls this with true when the socket becomes READY and with false at
     * the start of every reconnect.
     */
    fun setActive(active: Boolean)

    fun onReady()

    fun enterViewerRoom(liveId: String, anchorPfid: String)

    fun enterAnchorRoom(liveId: String, anchorPfid: String)

    fun leaveRoom(liveId: String, anchorPfid: String)

    fun resetRoom()

    fun updateFollowState(followState: FollowState, liveId: String, anchorPfid: String)

    fun sendStatistic(stat: PlayerStatistic)
}
