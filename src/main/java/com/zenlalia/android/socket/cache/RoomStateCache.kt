/*
 * Holds mutable room state that starts as an inactive Viewer room with empty ids and no pin; reset
 * puts every field back to those same constructor defaults.
 */
package com.zenlalia.android.socket.cache

class RoomStateCache(
    var active: Boolean = false,
    var liveId: String = "",
    var anchorPfid: String = "",
    var pinned: Boolean = false,
    var site: RoomSite = RoomSite.Viewer
) {
    fun reset() {
        active = false
        liveId = ""
        anchorPfid = ""
        pinned = false
        site = RoomSite.Viewer
    }
}
