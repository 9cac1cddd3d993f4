/*
 * Forwards each panel state from the bus subscription in init to the model's private panel-state
 * handler through the companion dispatcher.
 */
package com.zenlalia.android.sensor

import com.zenlalia.android.bus.DraggableStateBus
import io.reactivex.functions.Consumer

internal class PanelStateConsumer(private val model: AccelerometerSensorModel) : Consumer<DraggableStateBus.State> {

    override fun accept(state: DraggableStateBus.State) {
        AccelerometerSensorModel.dispatchPanelState(model, state)
    }
}
