/*
 * Receives callbacks from the floating view module and posts the same TouchScreen event on
 * FloatingViewBus for both outside touches and finished touches. Finishing the floating view is
 * only logged. FloatingManager hands it to its FloatingViewManager.
 */
package com.zenlalia.android.floating

import com.zenlalia.android.bus.room.FloatingViewBus
import com.belraren.kingkong.floatingviewmodule.FloatingViewListener
import timber.log.Timber

/**
 * Hook into clicks outside dialogs
 */
class KKFloatingViewListener : FloatingViewListener {
    override fun onFinishFloatingView() {
        Timber.d("onFinishFloatingView")
    }

    override fun onTouchOutside() {
        Timber.d("onTouchOutside")
        FloatingViewBus.post(FloatingViewBus.Event.TouchScreen)
    }

    /**
     * The coordinates and isFinishing only reach the log; any finished touch posts TouchScreen.
     */
    override fun onTouchFinished(isFinishing: Boolean, x: Int, y: Int) {
        Timber.d("isFinishing=$isFinishing")
        FloatingViewBus.post(FloatingViewBus.Event.TouchScreen)
    }

}
