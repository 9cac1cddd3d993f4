/*
 * Builds an explicit Intent that sends StreamingService the stop-streaming action.
 */
package com.zenlalia.android.stream

import android.content.Context
import android.content.Intent

object StreamingIntent {

    fun createStopIntent(context: Context) = Intent(context, StreamingService::class.java).apply {
        action =
            "action_stop_streaming"
    }
}
