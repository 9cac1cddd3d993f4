package com.zenlalia.android.floating

import com.zenlalia.android.bus.room.FloatingViewBus
import com.belraren.kingkong.floatingviewmodule.FloatingViewListener
import timber.log.Timber

/**
 * Hook into clicks outside dialogs
 */
class KKFloatingViewListener : FloatingViewListener {
    /**
     * Only logs; finishing the floating view posts nothing on the bus.
     */
    override fun onFinishFloatingView() {
        Timber.a("onFinishFloatingView")
    }

    override fun onTouchOutside() {
        Timber.a("onTouchOutside")
        FloatingViewBus.post(FloatingViewBus.Event.TouchScreen)
    }

    /**
     * Posts TouchScreen whatever isFinishing is, the same event as a touch outside.
     */
    override fun onTouchFinished(isFinishing: Boolean, x: Int, y: Int) {
        Timber.a("isFinishing=$isFinishing")
        FloatingViewBus.post(FloatingViewBus.Event.TouchScreen)
    }

}
