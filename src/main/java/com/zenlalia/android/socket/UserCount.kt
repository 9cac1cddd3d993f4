package com.zenlalia.android.socket

/**
 * The number of users in a room, as the control socket's "liun" events carry it.
 */
typealias UserCount = Int
