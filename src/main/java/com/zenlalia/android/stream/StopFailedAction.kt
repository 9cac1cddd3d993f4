/*
 * Fallback callback for a failed engine stop. It still posts a Stopped event, always with the
 * ERROR end condition.
 */
package com.zenlalia.android.stream

import com.zenlalia.android.bus.StreamEventBus
import com.zenlalia.android.bus.StreamingEndCondition
import timber.log.Timber

internal object StopFailedAction : () -> Unit {

    override fun invoke() {
        Timber.d("stop stream engine failed, just send stopped state")
        StreamEventBus.post(StreamEventBus.Event.Stopped(StreamingEndCondition.ERROR))
    }
}
