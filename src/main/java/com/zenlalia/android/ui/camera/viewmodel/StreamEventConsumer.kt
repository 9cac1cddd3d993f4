/*
 * Forwards each item from the stream bus to the view model; an item that is not an Event fails the
 * cast.
 */
package com.zenlalia.android.ui.camera.viewmodel

import com.zenlalia.android.bus.StreamEventBus
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class StreamEventConsumer(private val model: CameraPreviewViewModel) : Consumer<Any> {

    override fun accept(o: Any) {
        val event = o as StreamEventBus.Event
        Timber.d("handleStreamingEvent $event")

        model.handleEvent(event)
    }
}
