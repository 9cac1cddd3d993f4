/*
 * Contract for the control socket: separate observable streams of room broadcasts, gifts, user
 * counts, room customizations and chat messages.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.socket.base.Connectable
import com.zenlalia.android.socket.model.RoomCustomize
import com.belraren.kingkong.livecontroller.model.ChatModel
import com.belraren.kingkong.livecontroller.model.GiftModel
import io.reactivex.Observable

interface ControlSocket : Connectable {
    fun roomBroadcasts(): Observable<ChatModel>
    fun gifts(): Observable<GiftModel>
    fun userCounts(): Observable<Int>
    fun roomCustomizes(): Observable<RoomCustomize>
    fun chatMessages(): Observable<ChatModel>
}
