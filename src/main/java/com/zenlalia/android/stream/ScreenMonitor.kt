/*
 * Shares one screen on/off broadcast receiver among all registered listeners in a process-wide
 * object. The receiver is registered on the application context when the first listener is added
 * and unregistered when the last one is removed, so each addListener should be balanced by a
 * removeListener. Each screen broadcast is passed to every listener, with true for on and false
 * for off.
 */
package com.zenlalia.android.stream

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PowerManager

import timber.log.Timber

import java.util.Collections

object ScreenMonitor {

    fun isScreenOn(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager

        return powerManager.isInteractive
    }

    interface Listener {
        fun onScreenStateChanged(screenOn: Boolean)
    }


    /**
     * Single add, remove and contains calls are synchronized; addListener keeps each listener in
     * the list at most once.
     */
    val listeners: MutableList<Listener> = Collections.synchronizedList(mutableListOf<Listener>())

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                Intent.ACTION_SCREEN_OFF -> listeners.forEach { it.onScreenStateChanged(false) }
                Intent.ACTION_SCREEN_ON -> listeners.forEach { it.onScreenStateChanged(true) }
            }
        }
    }


    fun addListener(context: Context, listener: Listener) {
        Timber.d("startMonitor listener = $listener")
        val wasEmpty = listeners.isEmpty()
        // Adding a listener that is already present does nothing, so it never gets doubled
        // callbacks.
        if (!listeners.contains(listener)) {
            Timber.d("add listener $listener")
            listeners.add(listener)
        }
        // Registers only on the step from zero to one listener, so the receiver is not registered
        // twice.
        if (wasEmpty && listeners.size == 1) {
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_SCREEN_ON)
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
            context.applicationContext.registerReceiver(receiver, intentFilter)
        }
    }

    fun removeListener(context: Context, listener: Listener) {
        Timber.d("stopMonitor listener = $listener")
        // Returning early here keeps unregisterReceiver from running for a receiver that is not
        // registered, which would throw IllegalArgumentException.
        if (listeners.size == 0) {
            Timber.d("stopMonitor listener not added before $listener")
            return
        }
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
        // When the last listener leaves, the receiver is unregistered; the next addListener
        // registers it again.
        if (listeners.size == 0) {
            context.applicationContext.unregisterReceiver(receiver)
        }
    }
}
