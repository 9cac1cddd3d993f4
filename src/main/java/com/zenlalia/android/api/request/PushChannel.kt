/*
 * Enum with one constant, GOOGLE, whose channelName equals its own name.
 */
package com.zenlalia.android.api.request

enum class PushChannel(val channelName: String) {
    GOOGLE("GOOGLE")
}
