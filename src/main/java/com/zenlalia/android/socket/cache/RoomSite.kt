/*
 * Lists the two sides a room can be joined from: Viewer or Streamer.
 */
package com.zenlalia.android.socket.cache

enum class RoomSite {
    Viewer,
    Streamer
}
