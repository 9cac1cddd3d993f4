/*
 * Listens to the stream event bus from creation and closes the view on stopped, cancelled or error
 * events. Each event goes through StreamEventConsumer, failures go to CrashReportConsumer, and the
 * subscription is kept in disposables.
 */
package com.zenlalia.android.ui.camera.viewmodel

import com.zenlalia.android.bus.StreamEventBus
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel

class CameraPreviewViewModel(private val view: CameraPreviewView) : AutoDisposeViewModel() {

    init {
        disposables.add(
            StreamEventBus.relay
                .subscribe(StreamEventConsumer(this), CrashReportConsumer)
        )
    }

    fun requestSwitchCamera() {
        view.switchCamera()
    }

    internal fun handleEvent(event: StreamEventBus.Event){
        // Any other event type is ignored.
        when(event){
            is StreamEventBus.Event.Stopped ->view.close()
            is StreamEventBus.Event.Cancelled ->view.close()
            is StreamEventBus.Event.Error ->view.close()
            else -> Unit
        }
    }

}
