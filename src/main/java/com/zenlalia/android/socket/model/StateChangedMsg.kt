package com.zenlalia.android.socket.model

/**
 * Class used to determine state changed on stream
 */
data class StateChangedMsg(
    val s: Int?,
    val a: String? = null,
    val live_id: String? = null,
    val o_pfid: String? = null,
    var r: Int? = null,
)
