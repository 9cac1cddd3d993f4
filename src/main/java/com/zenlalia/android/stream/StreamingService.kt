/*
 * Foreground service that drives a streaming session from intents. onCreate subscribes to
 * StreamEventBus and goes foreground. A start action reads the saved broadcast setting, on a fresh
 * start brings the camera preview or the chosen app to the front, then asks StreamingHandler to
 * prepare the stream and shows floating views. A stop action hands off to the handler, and a null
 * intent schedules a delayed reconnect check. onDestroy tears down floating views, the socket,
 * handler subscriptions and this service's own subscriptions.
 */
package com.zenlalia.android.stream

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.IBinder
import com.zenlalia.android.bus.StreamEventBus
import com.zenlalia.android.floating.FloatingManager
import com.zenlalia.android.notification.KKNotificationConfig
import com.zenlalia.android.notification.NotificationHelper
import com.zenlalia.android.notification.category.KKNotificationFactory
import com.zenlalia.android.notification.category.NotificationType
import com.zenlalia.android.repository.model.BroadcastSetting
import com.zenlalia.android.socket.RoomSocketController
import com.zenlalia.android.ui.camera.CameraPreviewActivity
import com.squareup.moshi.JsonAdapter
import dagger.android.DaggerService
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class StreamingService : DaggerService() {

    companion object {

        /**
         * Seconds to wait after a system restart before checking whether to reconnect.
         */
        private const val RECONNECTION_TIME = 3L
    }

    @Inject
    lateinit var notificationHelper: NotificationHelper
    @Inject
    lateinit var autoStopMonitor: AutoStopMonitor

    @Inject
    lateinit var streamingHandler: StreamingHandler
    @Inject
    lateinit var socketController: RoomSocketController
    @Inject
    lateinit var floatingManager: FloatingManager
    @Inject
    lateinit var streamPrefs: SharedPreferences
    @Inject
    lateinit var settingJsonAdapter: JsonAdapter<BroadcastSetting>
    /**
     * Holds the bus subscription and any pending restart timer; created in onCreate and disposed
     * in onDestroy.
     */
    private var compositeDisposable: CompositeDisposable? = null

    override fun onCreate() {
        // DaggerService injects the lateinit fields during super.onCreate, so they can only be
        // read after this call.
        super.onCreate()
        Timber.i("onCreate, obj = $this")
        compositeDisposable = CompositeDisposable()
        // Listens to StreamEventBus for the whole life of the service; the subscription ends when
        // onDestroy disposes the set.
        val disposable = StreamEventBus.relay.subscribe(
                StreamingEventConsumer<Any>(this),
                StreamingErrorConsumer.INSTANCE
        )
        compositeDisposable?.add(disposable)
        val config = KKNotificationConfig.Builder(NotificationType.STREAMING_FG).build()
        val notification = KKNotificationFactory(this).create(config)
        // Promotes the service to the foreground right away with the streaming notification.
        startForeground(notification.notificationId, notification.buildNotification())
    }

    override fun onDestroy() {
        Timber.i("onDestroy")
        floatingManager.clearViews()
        floatingManager.disposeEvent()
        socketController.disconnect()
        socketController.onBeforeConnect()
        streamingHandler.clearSubscription()
        compositeDisposable?.dispose()
        // Leaves the foreground state and removes its notification.
        stopForeground(true)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        Timber.d("onStartCommand intent $intent, obj = $this")
        // A null intent arrives when the system recreates this sticky service, so it is handled as
        // a system restart.
        val action = if (intent == null) "action_system_restart" else intent.action
        when (action) {
            "action_start_streaming" -> {
                val projData = intent?.extras
                        ?.getParcelable<Intent>("media_proj_data")
                // Missing extras default to a result code of 0 and no reconnect.
                val projResultCode = intent?.getIntExtra("media_proj_result_code", 0)
                        ?: 0
                val reconnect = intent?.getBooleanExtra("request_reconnect", false) ?: false
                Timber.d("prepareStreaming projData=${projData}, resultCode=$projResultCode, reconnect=$reconnect")
                // Without a saved setting the adapter parses "{}"; a null parse result makes the
                // !! throw.
                val source = streamPrefs.getString("stream.setting", null) ?: "{}"
                val broadcastSetting = settingJsonAdapter.fromJson(source)!!
                // Only a fresh start brings content to the front; a reconnect keeps the current
                // screen and goes straight to preparation.
                if (!reconnect) {
                    if (broadcastSetting.isCameraStreaming) {
                        // The isLandscape flag is what is passed as the camera orientation extra.
                        val portrait = broadcastSetting.isLandscape
                        Intent(this, CameraPreviewActivity::class.java).apply {
                            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            putExtra("intent_params_camera_orientation", portrait)
                        }.run {
                            startActivity(this)
                        }
                    } else {
                        val packageName = broadcastSetting.packageName
                        // Resolves the first launcher activity of the chosen package; a missing
                        // package or an empty query result throws inside the try and yields null.
                        val component = try {
                            val pkgInfo = packageManager.getPackageInfo(packageName, 0)
                            val intentToResolve = Intent(Intent.ACTION_MAIN, null).apply {
                                addCategory(Intent.CATEGORY_LAUNCHER)
                                setPackage(pkgInfo.packageName)
                            }
                            packageManager.queryIntentActivities(intentToResolve, 0)
                                    .iterator().next()?.run {
                                        ComponentName(
                                                broadcastSetting.packageName,
                                                activityInfo.name
                                        )
                                    }
                        } catch (e: Exception) {
                            null
                        }
                        // A resolved component is launched directly, resetting its task if needed.
                        if (component != null) {
                            Intent(Intent.ACTION_MAIN).apply {
                                addCategory(Intent.CATEGORY_LAUNCHER)
                                setComponent(component)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                            }.run {
                                startActivity(this)
                            }
                        } else {
                            // Otherwise falls back to the package's own launch intent; when there
                            // is none, the thrown NameNotFoundException is only printed.
                            try {
                                (packageManager.getLaunchIntentForPackage(packageName)
                                        ?: throw PackageManager.NameNotFoundException()).apply {
                                    addCategory(Intent.CATEGORY_LAUNCHER)
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                                }.run {
                                    startActivity(this)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                // Runs on every start action, even when no app could be launched.
                streamingHandler.prepareStreaming(projData, projResultCode, broadcastSetting, reconnect)
                floatingManager.addCountDownView()
                // Reconnect starts also show the reconnecting indicator on top of the countdown.
                if (reconnect) {
                    floatingManager.showReconnecting()
                }
            }
            "action_stop_streaming" -> {
                Timber.i("stopStreaming")
                streamingHandler.stopStreaming()
            }
            "action_system_restart" -> {
                Timber.i("handleSystemRestart")
                // Waits RECONNECTION_TIME seconds, then runs the reconnect check on the main
                // thread; WasBroadcastingConsumer receives any error.
                val disposable = Completable.timer(RECONNECTION_TIME, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ReconnectCheckAction(this), WasBroadcastingConsumer<Any>(this))
                // Kept in the set so onDestroy cancels a timer that has not fired yet.
                compositeDisposable?.add(disposable)
            }
        }
        // Sticky restart brings a killed service back with a null intent, which lands in the
        // system-restart branch.
        return Service.START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
