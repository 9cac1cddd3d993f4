/*
 * Walks the settings screen in one test. The two legal links hand their URL to the in-app browser,
 * taps on the version row unlock a debug flag, and logout is tried while a live stream runs and
 * again when idle. Live state is set through StreamEventBus and reset to Idle in a finally block,
 * so a failed assertion does not leave later steps refused. The last part follows the logout into
 * WorkManager: it starts the queued token-deletion job by hand and checks the backend's stored
 * push id.
 */
package com.zenlalia.android.ui.setting

import android.content.Context
import android.content.Intent
import android.view.View
import android.preference.PreferenceManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.zenlalia.android.R
import com.zenlalia.android.bus.StreamEventBus
import com.zenlalia.android.host.Host
import com.zenlalia.android.ui.login.LoginActivity
import com.zenlalia.android.ui.profile.Screens
import com.zenlalia.android.ui.profile.data.SettingItem
import com.zenlalia.android.ui.web.WebBrowserActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings screen opened from the profile's Setting item. */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {

    @Test
    fun linksVersionTapsAndLogoutRefusedWhileStreamingThenDone() {
        val main = Screens.startMain("0933000011")
        main.onSettingClicked(SettingItem.Setting)
        val root = Host.waitFor { main.supportFragmentManager.findFragmentById(R.id.main_container) as? SettingFragment }.requireView()

        // Each pair is a row title and the URL it must pass as PARAMS_WEB_URL. nextStartedActivity
        // consumes the intent, so each pass reads only its own launch.
        for ((title, link) in listOf(R.string.setting_privacy_policy to R.string.setting_privacy_policy_link,
                R.string.setting_term_of_use to R.string.setting_term_of_user_link)) {
            Screens.tap(root, main.getString(title))
            assertEquals(main.getString(link), shadowOf(main).nextStartedActivity.getStringExtra(WebBrowserActivity.PARAMS_WEB_URL))
        }

        // the version shows; the 25th tap (not the 24th) turns the hidden debug mode on
        assertTrue(Screens.find(root, "1.0.0.21") != null)
        val prefs = PreferenceManager.getDefaultSharedPreferences(main)
        // Twenty-four taps must leave both the preference and the logo off, and one more turns
        // both on: the threshold is exactly 25.
        repeat(24) { Screens.tap(root, main.getString(R.string.setting_app_version)) }
        assertFalse(prefs.getBoolean("app.debuggable", false))
        assertFalse(root.findViewById<View>(R.id.debugModeLogo).isShown)
        Screens.tap(root, main.getString(R.string.setting_app_version))
        assertTrue(prefs.getBoolean("app.debuggable", false))
        assertTrue(root.findViewById<View>(R.id.debugModeLogo).isShown)

        // logout while a live is streaming: refused, nothing cleared
        val token = Host.token!!
        // the push id as the device's registration gives it (that stops at the Play services check here)
        Host.post("push/change_push_id", JSONObject().put("push_id", "device-push-id"), token)
        // The account id is stored as a string under auth.pf_id and parsed to the Long the backend
        // keys push ids by.
        val pfid = main.getSharedPreferences("auth", Context.MODE_PRIVATE).getString("auth.pf_id", null)!!.toLong()
        // The push id must be registered first, or the final null check would prove nothing.
        assertEquals("device-push-id", Host.servers.pushId(pfid))
        // Marks a live as started, which the first logout attempt must respect.
        StreamEventBus.post(StreamEventBus.Event.Started("live", "key"))
        try {
            Screens.tap(root, main.getString(R.string.action_logout))
            Screens.confirm(main.supportFragmentManager, "logoutConfirmDialog")
            assertEquals(main.getString(R.string.is_streaming), Screens.toast())
            // The token is unchanged and no activity was launched: the refusal clears nothing and
            // does not route to login.
            assertEquals(token, Host.token)
            assertNull(shadowOf(main).nextStartedActivity)
        } finally {
            StreamEventBus.post(StreamEventBus.Event.Idle)
        }

        Screens.tap(root, main.getString(R.string.action_logout))
        Screens.confirm(main.supportFragmentManager, "logoutConfirmDialog")
        assertEquals(main.getString(R.string.logout_notification), Screens.toast())
        val auth = main.getSharedPreferences("auth", Context.MODE_PRIVATE)
        // Logout writes empty strings rather than removing the keys, so the null default is not
        // what comes back.
        assertEquals("", auth.getString("auth.access_token", null))
        assertEquals("", auth.getString("auth.refresh_token", null))
        val login = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TOP is tested with a bitwise and, since other flags may be set as
        // well.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(main.isFinishing)
        // the push token's deletion is handed to its worker: run as the system starts it, it
        // drops the signed-out user's push id on the backend
        val work = WorkManager.getInstance(main).getWorkInfosForUniqueWork("NOTIFICATION_DELETE_TOKEN_WORKER").get().single()
        // Started by id through WorkManagerImpl, so the test does not depend on the scheduler
        // picking it up.
        WorkManagerImpl.getInstance(main).startWork(work.id.toString())
        // Waits up to 20 s for a finished state, or for an enqueued state after one attempt, which
        // marks a retry. In either case the next line requires SUCCEEDED, so a retry fails with
        // its state shown.
        val run = Host.waitFor(20_000) { WorkManager.getInstance(main).getWorkInfoById(work.id).get().takeIf { it.state.isFinished || it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount > 0 } }
        assertEquals(WorkInfo.State.SUCCEEDED, run.state)
        // The signed-out account no longer has a push id on the backend.
        assertNull(Host.servers.pushId(pfid))
    }
}
