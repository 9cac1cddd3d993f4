/*
 * Uses Robolectric to check two things. NotificationType.resolveType returns LIVE for a "live"
 * target in either case, and otherwise keeps the default it is given. When KKNotificationContext
 * shows the two end-of-stream notices one after the other, only the later one stays posted, on the
 * app channel.
 */
package com.zenlalia.android.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.zenlalia.android.R
import com.zenlalia.android.notification.category.KKNotificationContext
import com.zenlalia.android.notification.category.KKNotificationStreamingEnded
import com.zenlalia.android.notification.category.KKNotificationStreamingForceEnded
import com.zenlalia.android.notification.category.NotificationType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notification kind chosen from a message's target, and the end-of-stream notices. */
@RunWith(RobolectricTestRunner::class)
class NotificationCategoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test fun onlyALiveTargetOverridesTheDefaultKind() {
        val data = NotificationType.DEFAULT_NOTIFICATION_WITH_DATA
        // "live" and "LIVE" both give LIVE, while an empty, null or "profile" target returns the
        // passed default unchanged.
        assertEquals(listOf(NotificationType.LIVE, NotificationType.LIVE, data, data, data),
            listOf("live", "LIVE", "", null, "profile").map { NotificationType.resolveType(it, data) })
        // The fallback is whatever default is given, so DEFAULT_ONLY_DATA stays DEFAULT_ONLY_DATA.
        assertEquals(NotificationType.DEFAULT_ONLY_DATA, NotificationType.resolveType("x", NotificationType.DEFAULT_ONLY_DATA))
    }

    @Test fun theLaterEndNoticeReplacesTheEarlier() {
        val manager = context.getSystemService(NotificationManager::class.java)
        val notifications = KKNotificationContext(manager)
        notifications.show(KKNotificationStreamingEnded(context))
        notifications.show(KKNotificationStreamingForceEnded(context))
        val shown = shadowOf(manager).allNotifications
        // One notification after two shows means both notices use the same id, so the force-ended
        // notice replaced the ended one.
        assertEquals(1, shown.size)
        assertEquals(context.getString(R.string.streaming_force_ended_message),
            shown[0].extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(context.getString(R.string.notification_channel_id_app), shown[0].channelId)
    }
}
