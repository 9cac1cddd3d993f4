/*
 * Drives the state socket from MainActivity's lifecycle. Lifecycle callbacks post Init when
 * MainActivity is created and ExitApp when it is destroyed, unless the isInAppPurchase flag is
 * set. Two shared flags, isInAppPurchase and mainActivityOpen, are held in Ref.BooleanRef so that
 * the callback object and StreamEventConsumer read and write the same values. StreamEventConsumer
 * receives both refs and handles each stream event.
 */
package com.zenlalia.android.initializers

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.zenlalia.android.bus.StateSocketBus
import com.zenlalia.android.bus.StreamEventBus
import com.zenlalia.android.socket.StateSocketController
import com.zenlalia.android.ui.main.MainActivity

import javax.inject.Inject

import kotlin.jvm.internal.Ref

class StateSocketInitializer @Inject constructor(stateSocketController: StateSocketController) : AppInitializer {

    override fun initialize(application: Application) {
        // BooleanRef is a mutable box that both captures share. Starting at false means ExitApp is
        // posted on destroy unless a holder of this ref sets it first.
        val isInAppPurchase = Ref.BooleanRef()
        isInAppPurchase.element = false

        val mainActivityOpen = Ref.BooleanRef()
        mainActivityOpen.element = false

        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(activity: Activity?) {
                // Callbacks fire for every activity; only MainActivity changes the flag or posts
                // events.
                if(activity !is MainActivity)return
                mainActivityOpen.element = false
                if(!isInAppPurchase.element){
                    StateSocketBus.post(StateSocketBus.Event.ExitApp)
                }

            }

            override fun onActivityPaused(activity: Activity?) {
            }

            override fun onActivityResumed(activity: Activity?) {
            }

            override fun onActivityStarted(activity: Activity?) {
            }

            override fun onActivityStopped(activity: Activity?) {
            }

            override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
                if(activity !is MainActivity)return
                mainActivityOpen.element = true
                StateSocketBus.post(StateSocketBus.Event.Init)

            }

            override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
            }

        })



        StreamEventBus.relay.subscribe(StreamEventConsumer(isInAppPurchase,mainActivityOpen), ThrowableLogger.INSTANCE)

    }

}
