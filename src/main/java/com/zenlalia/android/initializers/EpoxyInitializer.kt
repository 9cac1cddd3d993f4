/*
 * Starts one background HandlerThread and makes its Handler Epoxy's default for both model
 * building and diffing. Controllers that rely on these defaults then do that work off the main
 * thread.
 */
package com.zenlalia.android.initializers

import android.app.Application
import android.os.Handler
import android.os.HandlerThread

import com.airbnb.epoxy.EpoxyController

import javax.inject.Inject

/**
 * Initialize [Epoxy] set up.
 */
class EpoxyInitializer @Inject constructor() : AppInitializer {
    override fun initialize(application: Application) {
        val epoxyHandlerThread = HandlerThread("epoxy")
        // The thread must be started before its looper is read; before start, getLooper returns
        // null.
        epoxyHandlerThread.start()
        val epoxyHandler = Handler(epoxyHandlerThread.looper)
        EpoxyController.defaultModelBuildingHandler = epoxyHandler
        EpoxyController.defaultDiffingHandler = epoxyHandler
    }
}
