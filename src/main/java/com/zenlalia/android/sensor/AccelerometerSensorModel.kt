/*
 * Turns accelerometer readings into full-screen enter and exit requests on DraggableStateBus,
 * driven by the lifecycle owner it observes. ON_CREATE opens two subscriptions: panel states from
 * the bus, and sensor events pushed by onSensorChanged into a processor. ON_RESUME and a MAXIMIZED
 * panel state register the listener, and ON_PAUSE unregisters it; the registered flag keeps either
 * step from repeating. Sensor events are thinned to at most one per second before
 * handleSensorEvent decides whether to post a state. ON_CREATE must come before ON_DESTROY,
 * because onDestroy uses the disposable that init creates.
 */
package com.zenlalia.android.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.provider.Settings
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zenlalia.android.bus.DraggableStateBus
import com.zenlalia.android.bus.DraggableStateBus.State
import com.zenlalia.android.sensor.model.AccelerometerSensorEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

class AccelerometerSensorModel(private val context: Context) : SensorEventListener, SensorModel, LifecycleObserver {
    private val sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val sensorProcessor: PublishProcessor<AccelerometerSensorEvent> = PublishProcessor.create()
    /**
     * Null when the device has no accelerometer; onSensorChanged compares event types against this
     * sensor's type.
     */
    private val accelerometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    /**
     * Created only in init, so calling onDestroy before ON_CREATE throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var disposable: CompositeDisposable
    private var registered: Boolean = false

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun init() {
        disposable = CompositeDisposable()
        // Panel states are observed on the main thread, so registerSensor runs on the same thread
        // whether a lifecycle event or the bus triggers it.
        disposable.add(DraggableStateBus.relay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PanelStateConsumer(this), PanelChangeErrorLogger.INSTANCE))
        // onBackpressureLatest keeps only the newest reading, prefetch 1 avoids buffering, and
        // throttleFirst passes the first event in each one-second window. Handling then moves to
        // the io scheduler, where handleSensorEvent queries Settings through the content resolver.
        disposable.add(sensorProcessor.onBackpressureLatest()
            .observeOn(Schedulers.computation(), false, 1)
            .throttleFirst(1L, TimeUnit.SECONDS)
            .observeOn(Schedulers.io(), false, 1)
            .subscribe(SensorEventConsumer(this), SensorThrowableLogger.INSTANCE))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Ends both subscriptions; the sensor listener itself is released only by unregisterSensor
        // on ON_PAUSE.
        disposable.dispose()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun registerSensor() {
        // Registers only when not already registered and the panel is in any state except CLOSED,
        // IDLE or MINIMIZED, for example MAXIMIZED or FULLSCREEN.
        val state: DraggableStateBus.State = DraggableStateBus.state
        if (!registered && state !== State.CLOSED && state !== State.IDLE
            && state !== State.MINIMIZED) {
            // Sampling period in microseconds (one second)
            sensorManager.registerListener(this, accelerometer, 1000000)
            registered = true
            Timber.i("sensor register")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun unregisterSensor() {
        // Returning early makes repeated pauses harmless and avoids unregistering a listener that
        // was never added.
        if (!registered) return
        sensorManager.unregisterListener(this)
        registered = false
        Timber.i("sensor unregister")
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // With a null event and no accelerometer, both types are null and compare equal, so the
        // values check is what stops the emission.
        val sensorType: Int? = event?.sensor?.type
        val values: FloatArray? = event?.values
        if (sensorType == accelerometer?.type && values != null) {
            // Android reports indices 0, 1 and 2 as the X, Y and Z acceleration in m/s².
            sensorProcessor.onNext(AccelerometerSensorEvent(values[0], values[1], values[2]))
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    /**
     * Only MAXIMIZED registers the sensor; no state handled here unregisters it.
     */
    private fun handlePanelStateChange(state: State) {
        Timber.d("handlePanelStateChange: $state")
        when (state) {
            State.MAXIMIZED -> registerSensor()
            else -> {
            }
        }
    }

    // Tilting sideways past DIFF on the X axis enters full screen, returning upright leaves it,
    // but only while auto-rotation is enabled and the device is not lying face up.
    private fun handleSensorEvent(event: AccelerometerSensorEvent) {
        // Readings are ignored unless the panel is MAXIMIZED or FULLSCREEN.
        if (DraggableStateBus.state !== State.MAXIMIZED
            && DraggableStateBus.state !== State.FULLSCREEN
        ) {
            return
        }
        // A missing setting defaults to 0, so rotation counts as disabled unless the value is
        // exactly 1.
        if (Settings.System.getInt(context.contentResolver,
                Settings.System.ACCELEROMETER_ROTATION,
                0) != 1
        ) {
            return
        }
        // Lying flat face up gives Z of about 9.8, above 5, so the reading is skipped.
        if (event.accelerometerZ > NORMAL_DIFF) {
            return
        }
        // X outside [-5, 5] counts as tilted, for example -7; a value such as 3 counts as upright.
        // Entering full screen is requested only while not already FULLSCREEN.
        if (event.accelerometerX < DIFF.unaryMinus() || event.accelerometerX > DIFF) {
            if (DraggableStateBus.state !== State.FULLSCREEN
            ) {
                DraggableStateBus.post(State.PREPARE_FULL_SCREEN)
                return
            }
        } else {
            // An upright reading posts EXIT_FULL_SCREEN only while FULLSCREEN, so it cannot be
            // repeated from MAXIMIZED.
            if (DraggableStateBus.state === State.FULLSCREEN
            ) {
                DraggableStateBus.post(State.EXIT_FULL_SCREEN)
                return
            }
        }
    }

    companion object {
        /**
         * Both thresholds are in m/s², compared against the raw axis values.
         */
        private const val DIFF: Float = 5f
        private const val NORMAL_DIFF: Float = 5f
        /**
         * Lets consumer classes outside this class reach its private handlers.
         */
        fun dispatchSensorEvent(model: AccelerometerSensorModel, event: AccelerometerSensorEvent) {
            model.handleSensorEvent(event)
        }

        fun dispatchPanelState(model: AccelerometerSensorModel, state:State) {
            model.handlePanelStateChange(state)
        }
    }
}
