/*
 * Passes each throttled accelerometer event, on the io scheduler, to the model's private
 * handleSensorEvent through the companion dispatcher.
 */
package com.zenlalia.android.sensor

import com.zenlalia.android.sensor.model.AccelerometerSensorEvent
import io.reactivex.functions.Consumer

internal class SensorEventConsumer(private val model: AccelerometerSensorModel) : Consumer<AccelerometerSensorEvent> {

    override fun accept(event: AccelerometerSensorEvent) {
        AccelerometerSensorModel.dispatchSensorEvent(model, event)
    }
}
