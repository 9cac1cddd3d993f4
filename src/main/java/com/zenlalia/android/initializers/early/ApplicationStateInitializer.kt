/*
 * Publishes foreground and background transitions of the whole process to ApplicationStateBus.
 */
package com.zenlalia.android.initializers.early

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.zenlalia.android.bus.ApplicationStateBus
import javax.inject.Inject

/**
 * Listener for app state observation.
 */
internal class ApplicationStateInitializer
@Inject constructor() : EarlyInitializer, LifecycleObserver {

    override fun initialize(application: Application) {
        // A newly added observer is brought up to the current state, so if the process has already
        // started, ON_START fires at once and Foreground is posted immediately.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    // For the process lifecycle owner, ON_STOP arrives only after the last activity has stopped,
    // following a short delay.
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun appInBackground() {
        ApplicationStateBus.post(ApplicationStateBus.State.Background)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun appInForeground() {
        ApplicationStateBus.post(ApplicationStateBus.State.Foreground)
    }

}
