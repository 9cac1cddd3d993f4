/*
 * Auto-hide timer callback: hides the controller's controls when the tick fires, and does nothing
 * if they are already hidden.
 */
package com.zenlalia.android.ui.draggable.player.viewmodel

import io.reactivex.functions.Consumer

class TimerTickConsumer(private val viewModel: PlayerControllerViewModel) :
    Consumer<Long> {
    override fun accept(t: Long) {
        if (viewModel.controlsVisible.value == true) {
            viewModel.controlsVisible.value = false
        }
    }
}
