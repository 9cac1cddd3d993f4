/*
 * Contract for a connectable chat socket: sending named events, setting the reconnect flag used
 * for authentication, and streaming chat models.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.socket.base.Connectable
import com.belraren.kingkong.livecontroller.model.ChatModel
import io.reactivex.Observable

interface ChatSocket : Connectable {
    fun sendMessage(name: String, any: Any)
    fun setReconnect(reconnect: Boolean)
    fun chatModels(): Observable<ChatModel>
}
