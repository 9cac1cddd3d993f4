package com.zenlalia.android.widget.draggable

/**
 * Told by DraggablePanel when it settles in a state or while it slides between them.
 */
interface DraggableListener {
    fun onMaximized()

    fun onMinimized()

    fun onClosedToLeft()

    fun onClosedToRight()

    /**
     * fraction runs from 0 (maximized) to 1 (minimized).
     */
    fun onPanelSlide(fraction: Float)
}
