/*
 * Immutable snapshot of the three axis values taken from one SensorEvent.
 */
package com.zenlalia.android.sensor.model

data class AccelerometerSensorEvent(
    val accelerometerX: Float,
    val accelerometerY: Float,
    val accelerometerZ: Float
)
