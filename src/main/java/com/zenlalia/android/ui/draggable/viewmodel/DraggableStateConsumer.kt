/*
 * Rx consumer that forwards each DraggableStateBus.State it receives to the view model's
 * handlePanelStateChange, adding no logic of its own.
 */
package com.zenlalia.android.ui.draggable.viewmodel

import com.zenlalia.android.bus.DraggableStateBus

import io.reactivex.functions.Consumer

internal class DraggableStateConsumer(private val viewModel: DraggableViewModel) :
    Consumer<DraggableStateBus.State> {
    override fun accept(it: DraggableStateBus.State) {
        viewModel.handlePanelStateChange(it)
    }
}
