/*
 * Marker interface with no members, implemented by AccelerometerSensorModel.
 */
package com.zenlalia.android.sensor

interface SensorModel
