package com.zenlalia.android.stream

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import android.os.IInterface
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.WindowManagerGlobal
import com.zenlalia.android.bus.StreamEventBus
import com.zenlalia.android.bus.room.FloatingViewBus
import com.zenlalia.android.host.Host
import com.zenlalia.android.ui.dialog.mediaprojection.MediaProjectIntent
import com.zenlalia.android.ui.dialog.mediaprojection.MediaProjectionActivity
import com.belraren.kingkong.screencapturekit.KKScreenCaptureKit
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLog

/** The app's StreamingService, started as MediaProjectionActivity starts it. */
@RunWith(RobolectricTestRunner::class)
class StreamingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val streamPrefs = app.getSharedPreferences("stream", Context.MODE_PRIVATE)
    private val scheduler = TestScheduler()

    private val services = mutableListOf<ServiceController<StreamingService>>()

    @Before fun setUp() { RxJavaPlugins.setComputationSchedulerHandler { scheduler } }

    @After fun tearDown() {
        // the kit's stream first: with it gone the handler builds no broadcaster while it is torn down
        KKScreenCaptureKit.getInstance().stopStream()
        services.forEach { it.destroy() }
        RxJavaPlugins.setComputationSchedulerHandler(null)
        StreamEventBus.post(StreamEventBus.Event.Idle)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The consent screen's answer: a result carrying a projection token, as the system hands it back. */
    private fun consent(): Intent {
        val type = Class.forName("android.media.projection.IMediaProjection")
        lateinit var binder: Binder
        val projection = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
            when {
                m.name == "asBinder" -> binder
                m.returnType == java.lang.Boolean.TYPE -> true
                m.returnType == Integer.TYPE -> 0
                else -> null
            }
        } as IInterface
        binder = object : Binder() { override fun queryLocalInterface(descriptor: String) = projection }
        return Intent().putExtras(Bundle().apply { putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", binder) })
    }

    /** MediaProjectionActivity given the consent, then the service it starts. */
    private fun startThroughConsent(reconnect: Boolean = false): ServiceController<StreamingService> {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO)
        val mp = Robolectric.buildActivity(MediaProjectionActivity::class.java, MediaProjectIntent.createIntent(app, reconnect)).setup().get()
        val ask = Host.waitFor { shadowOf(mp).nextStartedActivityForResult }
        shadowOf(mp).receiveResult(ask.intent, Activity.RESULT_OK, consent())
        val start = shadowOf(app).nextStartedService
        assertEquals("action_start_streaming", start.action)
        return service(start).startCommand(0, 1)
    }

    private fun service(intent: Intent? = null) =
        Robolectric.buildService(StreamingService::class.java, intent).create().also { services += it }

    private fun overlays() = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it).javaClass.simpleName } }

    private fun liveStatus(pfid: Long) =
        (Host.call("room/info?anchor_pfid=$pfid") as JSONObject).getJSONObject("live_info")

    /**
     * The countdown overlay first, then POST live/startlive with the saved setting; the push
     * URL and live id are saved back, then the kit's broadcaster starts, up to the screen capture,
     * whose failure (code 4, the only error reported) ends the live: the ended notice, the service stops.
     */
    @Test
    fun countdownThenStartLive() {
        val pfid = Host.signIn("0944000011")
        streamPrefs.edit().putString("stream.setting", JSONObject().put("title", "Arena night").put("appName", "Arena")
            .put("packageName", "com.example.arena").put("quality", 1).put("gameId", 3).toString()).commit()
        val service = startThroughConsent()
        assertTrue("CountDownFloatingView" in overlays())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val saved = Host.waitFor { JSONObject(streamPrefs.getString("stream.setting", "{}")!!).takeIf { it.optString("liveID").isNotEmpty() } }
        val room = liveStatus(pfid)
        // the broadcaster is started with the config (pause image, push URL); on this host the kit
        // cannot capture the screen, so the app ends the live
        val ended = app.getString(com.zenlalia.android.R.string.streaming_ended_message)
        Host.waitFor { scheduler.advanceTimeBy(1, TimeUnit.SECONDS); shadowOf(app.getSystemService(NotificationManager::class.java))
            .allNotifications.firstOrNull { it.extras.getCharSequence("android.text")?.toString() == ended } }
        assertEquals(0, liveStatus(pfid).getInt("live_status"))
        Host.waitFor { shadowOf(service.get()).isStoppedBySelf.takeIf { it } }
        // the crash reports (one per app the earlier tests of this process left on the static bus)
        assertEquals(setOf("stream error: java.lang.Exception, 4"), ShadowLog.getLogsForTag("CrashlyticsCore")
            .mapNotNull { it.throwable?.message?.takeIf { m -> m.startsWith("stream error") } }.toSet())
        assertEquals(room.getString("live_id"), saved.getString("liveID"))
        assertEquals("Arena night", room.getString("room_title"))
        assertEquals(3, room.getInt("category_id"))
        assertEquals(pfid.toString(), saved.getString("pfid"))
        assertTrue(saved.getString("rtmpLink").startsWith("rtmp://127.0.0.1:1935/live/"))
        assertTrue(room.getJSONArray("stream_items").getJSONObject(0).getString("video")
            .endsWith(saved.getString("rtmpLink").substringAfterLast('/') + ".flv"))
    }

    /** A tap on the ongoing notification sends action_stop_streaming: POST live/endlive, the "ended" notice, the service stops. */
    @Test
    fun theOngoingNotificationStopsTheLive() {
        val pfid = Host.signIn("0944000014")
        Host.post("live/startlive", JSONObject().put("game_id", 1).put("title", "tap"), Host.token)
        val controller = service()
        shadowOf(controller.get()).lastForegroundNotification.contentIntent.send()
        val stop = shadowOf(app).nextStartedService
        assertEquals("action_stop_streaming", stop.action)
        controller.withIntent(stop).startCommand(0, 2)
        Host.waitFor { liveStatus(pfid).takeIf { it.getInt("live_status") == 0 } }
        val ended = app.getString(com.zenlalia.android.R.string.streaming_ended_message)
        Host.waitFor { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .firstOrNull { it.extras.getCharSequence("android.text")?.toString() == ended } }
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
    }

    /**
     * Once the stream has started, a screen off for 5 s (not 4, not
     * when it comes back on), a call going off-hook (not ringing) ask the service to stop; idling
     * beyond streaming_idle_threshold (300 s by default) stops through the handler: POST
     * live/endlive and the "force ended" notification.
     */
    @Test
    fun autoStopOnScreenOffCallAndIdle() {
        val pfid = Host.signIn("0944000012")
        Host.post("live/startlive", JSONObject().put("game_id", 1).put("title", "idle"), Host.token)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val service = service().get()
        // the event StreamingHandler.onStarted posts once the kit reports the stream running; it
        // comes again when the stream runs again, and the screen is still watched only once
        StreamEventBus.post(StreamEventBus.Event.Started("L1", "k1"))
        StreamEventBus.post(StreamEventBus.Event.Started("L1", "k1"))
        scheduler.triggerActions()
        assertEquals(1, shadowOf(app).registeredReceivers.count { it.intentFilter.hasAction(Intent.ACTION_SCREEN_OFF) })

        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF)); idle()
        scheduler.advanceTimeBy(4, TimeUnit.SECONDS)
        assertNull(shadowOf(app).nextStartedService)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON)); idle()
        scheduler.advanceTimeBy(5, TimeUnit.SECONDS)
        assertNull(shadowOf(app).nextStartedService)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF)); idle()
        scheduler.advanceTimeBy(5, TimeUnit.SECONDS)
        assertEquals("action_stop_streaming", shadowOf(app).nextStartedService.action)

        val phone = shadowOf(app.getSystemService(TelephonyManager::class.java))
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING); idle()
        assertNull(shadowOf(app).nextStartedService)
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK); idle()
        assertEquals("action_stop_streaming", shadowOf(app).nextStartedService.action)

        // the streamer touches the panel (mic on): the idle time counts from here
        FloatingViewBus.post(FloatingViewBus.Event.MicOn)
        scheduler.advanceTimeBy(299, TimeUnit.SECONDS)
        assertEquals(1, liveStatus(pfid).getInt("live_status"))
        scheduler.advanceTimeBy(1, TimeUnit.SECONDS)
        Host.waitFor { liveStatus(pfid).takeIf { it.getInt("live_status") == 0 } }
        val forced = app.getString(com.zenlalia.android.R.string.streaming_force_ended_message)
        Host.waitFor { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .firstOrNull { it.extras.getCharSequence("android.text")?.toString() == forced } }
        assertTrue(shadowOf(service).isStoppedBySelf)
        // the monitor let go of the screen receiver
        assertFalse(shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction(Intent.ACTION_SCREEN_OFF) })
    }

    @Test
    fun restartAfterTheProcessWasKilledReopensConsentForAReconnect() {
        Host.signIn("0944000013")
        streamPrefs.edit().putBoolean("stream.was_broadcasting", true).commit()
        val restarted = service()
        // START_STICKY: the system restarts the service with a null intent
        restarted.get().onStartCommand(null, 0, 1)
        scheduler.advanceTimeBy(3, TimeUnit.SECONDS)
        idle()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MediaProjectionActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra(MediaProjectionActivity.STREAM_RECONNECT, false))
        assertFalse(streamPrefs.getBoolean("stream.was_broadcasting", true))
        assertTrue(shadowOf(restarted.get()).isStoppedBySelf)

        // without the flag a restart leaves things as they are
        val again = service()
        again.get().onStartCommand(null, 0, 1)
        scheduler.advanceTimeBy(3, TimeUnit.SECONDS)
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(shadowOf(again.get()).isStoppedBySelf)
    }
}
