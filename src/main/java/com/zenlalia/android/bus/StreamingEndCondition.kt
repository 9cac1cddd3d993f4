/*
 * Reasons a stream ended, carried by StreamEventBus Stopped events.
 */
package com.zenlalia.android.bus

enum class StreamingEndCondition {
    NORMAL, ERROR, IDLE_TOO_LONG
}
