/*
 * Sends a stop request to the streaming service when a call goes off-hook or when the screen stays
 * off for timeoutSeconds, and passes an idle signal to IdleStopConsumer when no FloatingViewBus
 * event arrives within the configured idle threshold. startMonitor registers the phone-state
 * listener, the screen listener and both subscriptions, and stopMonitor undoes each of them, so
 * the two calls should be made in pairs.
 */
package com.zenlalia.android.stream

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

import com.zenlalia.android.bus.room.FloatingViewBus
import com.zenlalia.android.config.AppConfig
import com.zenlalia.android.utils.extension.telephonyManager

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor

import java.util.concurrent.TimeUnit

import timber.log.Timber

class AutoStopMonitor(private val context: Context,
                      private val appConfig: AppConfig) : PhoneStateListener(),
        ScreenMonitor.Listener {

    /**
     * Pending screen-off countdown; disposing it cancels that stop request.
     */
    private var screenOffTimer: Disposable? = null
    internal val timeoutSeconds = 5L

    /**
     * Each value pushed here restarts the idle debounce window; only when values arrive matters,
     * not what they are.
     */
    internal var idleCheckerProcessor = PublishProcessor.create<Long>()
    private var disposables = CompositeDisposable()

    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        Timber.d("onCallStateChanged - state=$state")
        // Only OFFHOOK (a call answered or dialled) triggers a stop; RINGING and IDLE are only
        // logged.
        if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
            Timber.d("stopStreaming due to CALL_STATE_OFFHOOK")
            stopStreaming()
        }
    }

    internal fun stopStreaming() {
        val stopIntent = StreamingIntent.createStopIntent(context)
        context.startService(stopIntent)
    }

    fun startMonitor() {
        Timber.d("startMonitor")
        ScreenMonitor.addListener(context, this)
        context.telephonyManager().listen(this, PhoneStateListener.LISTEN_CALL_STATE)
        // startWith(0L) arms the debounce at once, so idleness counts from startMonitor even if no
        // event ever comes; with a 60000 ms threshold and no events, IdleStopConsumer gets 0 after
        // one minute, while an event at 59 s restarts the count.
        val disposable = idleCheckerProcessor.startWith(0L)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .debounce(appConfig.getStreamingIdleThreshold(), TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.schedulers.Schedulers.computation(), false, 1)
                .subscribe(IdleStopConsumer.INSTANCE, IdleErrorConsumer.INSTANCE)
        disposables.add(disposable)

        // Any FloatingViewBus event counts as activity and resets the idle window.
        val disposable1 = FloatingViewBus.eventRelay.subscribe { idleCheckerProcessor.onNext(0) }
        disposables.add(disposable1)
    }

    fun stopMonitor() {
        Timber.d("stopMonitor")
        // clear() disposes both subscriptions but leaves the container usable, so startMonitor can
        // run again later.
        disposables.clear()
        screenOffTimer?.dispose()
        ScreenMonitor.removeListener(context, this)
        context.telephonyManager().listen(this, PhoneStateListener.LISTEN_NONE)
    }

    override fun onScreenStateChanged(screenOn: Boolean) {
        Timber.d("onScreenStateChange - $screenOn")
        if (screenOn) {
            // Turning the screen back on before the timeout cancels the pending stop.
            screenOffTimer?.dispose()
        } else {
            // Screen off starts a 5-second countdown that then sends the stop intent.
            screenOffTimer = Completable.timer(timeoutSeconds, TimeUnit.SECONDS)
                    .subscribe { stopStreaming() }
        }
    }
}
