package com.zenlalia.android.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.zenlalia.android.R
import com.zenlalia.android.bus.StreamEventBus
import com.zenlalia.android.bus.StreamingEndCondition
import com.zenlalia.android.host.Host
import com.zenlalia.android.notification.service.KKFirebaseMessagingService
import com.zenlalia.android.stream.StreamingService
import com.zenlalia.android.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Pushed messages as FCM hands them to the app's messaging service, and the streaming service's
 * notices: the notification shown, its channel, and where a tap leads.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val appChannel = app.getString(R.string.notification_channel_id_app)

    private fun message(vararg entries: Pair<String, String>) =
        RemoteMessage(Bundle().apply { entries.forEach { (k, v) -> putString(k, v) } })

    private fun Notification.text(key: String) = extras.getCharSequence(key)?.toString()

    /** The activity a tap opens, with its flags and extras. */
    private fun Notification.tap(): Intent = shadowOf(contentIntent).savedIntent

    @Test
    fun eachMessageKindShowsItsNotificationAndATapOpensTheSplashWithTheData() {
        val service = Robolectric.buildService(KKFirebaseMessagingService::class.java).create().get()

        // WITH_DATA: notification part and data
        service.onMessageReceived(message("gcm.n.title" to "New event", "gcm.n.body" to "Come and see", "event_id" to "7"))
        val withData = manager.getNotification(50003)
        assertEquals(listOf("New event", "Come and see", appChannel),
            listOf(withData.text(Notification.EXTRA_TITLE), withData.text(Notification.EXTRA_TEXT), withData.channelId))
        withData.tap().let {
            assertEquals(SplashActivity::class.java.name, it.component!!.className)
            assertEquals("7", it.getStringExtra("event_id"))
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, it.flags)
        }

        // ONLY_DATA: title and text from the data, else the defaults
        service.onMessageReceived(message("notification_title" to "Hello", "target" to "profile"))
        val onlyData = manager.getNotification(50002)
        assertEquals(listOf("Hello", app.getString(R.string.notification_body_default), appChannel),
            listOf(onlyData.text(Notification.EXTRA_TITLE), onlyData.text(Notification.EXTRA_TEXT), onlyData.channelId))
        assertEquals("profile", onlyData.tap().getStringExtra("target"))

        // LIVE: one notification per anchor, its tap carries the room's target to the splash
        service.onMessageReceived(message("target" to "live", "target_pfid" to "100001", "notification_body" to "Ann is live"))
        service.onMessageReceived(message("target" to "LIVE", "target_pfid" to "100002"))
        val live = manager.getNotification(10_000_000 + 100001)
        assertEquals(listOf("Ann is live", appChannel), listOf(live.text(Notification.EXTRA_TEXT), live.channelId))
        live.tap().let {
            assertEquals(SplashActivity::class.java.name, it.component!!.className)
            assertEquals(listOf("live", "100001"), listOf(it.getStringExtra("target"), it.getStringExtra("target_pfid")))
        }
        assertEquals("100002", manager.getNotification(10_000_000 + 100002).tap().getStringExtra("target_pfid"))
        assertEquals(4, manager.size())
        // each notice can be swiped away, and a tap takes it away
        for (n in listOf(withData, onlyData, live)) {
            assertEquals(Notification.FLAG_AUTO_CANCEL, n.flags and (Notification.FLAG_AUTO_CANCEL or Notification.FLAG_ONGOING_EVENT))
        }
        // a live message without a numeric pfid takes the one shared id, replacing the WITH_DATA notice
        service.onMessageReceived(message("target" to "live", "target_pfid" to "x", "notification_body" to "Someone is live"))
        assertEquals("Someone is live", manager.getNotification(50003).text(Notification.EXTRA_TEXT))
        assertEquals(4, manager.size())

        // a new token goes to AppsFlyer only (uninstall tracking)
        service.onNewToken("tok-0966")
        Host.waitFor { ShadowLog.getLogsForTag("AppsFlyer").find { it.msg == "updateServerUninstallToken: tok-0966" } }
    }

    @Test
    fun theStreamingServiceShowsItsOngoingNoticeAndTheEndNoticeByCondition() {
        val controller = Robolectric.buildService(StreamingService::class.java).create()
        // STREAMING_FG: the foreground notice on the silent channel; its tap stops the stream
        val foreground = shadowOf(controller.get()).lastForegroundNotification
        assertEquals(50000, shadowOf(controller.get()).lastForegroundNotificationId)
        assertEquals(app.getString(R.string.notification_channel_id_silent), foreground.channelId)
        val stop = shadowOf(foreground.contentIntent)
        assertTrue(stop.isServiceIntent)
        assertEquals(listOf(StreamingService::class.java.name, "action_stop_streaming"),
            listOf(stop.savedIntent.component!!.className, stop.savedIntent.action))

        // STREAMING_ENDED on an engine error, STREAMING_FORCE_ENDED when idle too long
        StreamEventBus.post(StreamEventBus.Event.Error(null, 1))
        assertEquals(app.getString(R.string.streaming_ended_message), manager.getNotification(50001).text(Notification.EXTRA_TEXT))
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        StreamEventBus.post(StreamEventBus.Event.Stopped(StreamingEndCondition.IDLE_TOO_LONG))
        assertEquals(app.getString(R.string.streaming_force_ended_message), manager.getNotification(50001).text(Notification.EXTRA_TEXT))
        controller.destroy()
    }
}
