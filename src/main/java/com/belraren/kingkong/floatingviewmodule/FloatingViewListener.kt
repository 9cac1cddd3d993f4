package com.belraren.kingkong.floatingviewmodule

/**
 * Hears what happens to the floating views of a FloatingViewManager: the last floating view is
 * gone, a touch fell outside them, or a drag ended (isFinishing when it ended on the trash).
 */
interface FloatingViewListener {
    fun onFinishFloatingView()

    fun onTouchOutside()

    fun onTouchFinished(isFinishing: Boolean, x: Int, y: Int)
}
