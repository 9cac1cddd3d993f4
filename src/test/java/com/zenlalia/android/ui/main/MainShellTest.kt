/*
 * Drives MainActivity under Robolectric through its bottom tabs, app-bar items, the start-live
 * button, a notification intent and the remote-config update prompt. It checks the text on screen,
 * the intents started and the dialogs shown. Sessions come from Host.signIn or, for an account
 * without a phone, from signInWithoutPhone, which writes the auth prefs the app reads. The update
 * tests put update_config into Firebase Remote Config defaults before building the activity, so
 * the check on start sees it.
 */
package com.zenlalia.android.ui.main

import com.zenlalia.android.host.Host.find
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenlalia.android.R
import com.zenlalia.android.api.response.dto.PrepareLiveData
import com.zenlalia.android.host.Host
import com.zenlalia.android.ui.auth.phonebind.PhoneBindActivity
import com.zenlalia.android.ui.category.GameCategoryFragment
import com.zenlalia.android.ui.config.BroadcastConfigActivity
import com.zenlalia.android.ui.search.MainSearchFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The main shell and the update prompt, MainActivity against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    /**
     * Walks depth-first and shares one out list across the recursion.
     */
    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        // A view that is not VISIBLE ends the walk for its whole subtree.
        if (v.visibility != View.VISIBLE) return out
        // Only non-empty TextView text is added.
        if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /**
     * Waits until text shows under the given container, which is R.id.container unless another id
     * is passed.
     */
    private fun MainActivity.shows(text: String, container: Int = R.id.container) =
        Host.waitFor { find(findViewById(container), text) }

    /** An account with no phone, as a third-party sign-in makes it, stored as the app stores a session. */
    private fun signInWithoutPhone(openid: String) {
        // Logs in a GG account by openid through the backend. The result is asserted non-null with
        // !!.
        val auth = Host.post("passport/login/thirdparty",
            JSONObject().put("type", "GG").put("openid", openid).put("thirdparty_accesstoken", "t"))!!
        // commit() writes synchronously, so the session is in the auth prefs before any activity
        // is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE).edit()
            .putString("auth.pf_id", auth.getLong("pfid").toString())
            .putString("auth.access_token", auth.getString("access_token"))
            .putString("auth.refresh_token", auth.getString("refresh_token"))
            .putLong("auth.timestamp", System.currentTimeMillis()).commit()
    }

    @Test
    fun tabsAndAppBarOpenTheirScreens() {
        Host.signIn("0922000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.shows("Popular live", R.id.nav_host_fragment)
        main.findViewById<View>(R.id.nav_follow).performClick()
        main.shows("All following", R.id.nav_host_fragment)
        main.findViewById<View>(R.id.nav_campaign).performClick()
        main.shows("Arena cup", R.id.nav_host_fragment)
        // The campaign tab replaces the follow tab's content, so its text is no longer found.
        assertNull(find(main.findViewById(R.id.nav_host_fragment), "All following"))
        main.findViewById<View>(R.id.nav_discover).performClick()
        main.shows("Popular live", R.id.nav_host_fragment)

        main.findViewById<View>(R.id.search_item).performClick()
        // Search opens in main_container. onBackPressed pops it before the category item is tried.
        Host.waitFor { main.supportFragmentManager.findFragmentById(R.id.main_container) as? MainSearchFragment }
        main.onBackPressed()
        main.findViewById<View>(R.id.live_type_item).performClick()
        Host.waitFor { main.supportFragmentManager.findFragmentById(R.id.main_container) as? GameCategoryFragment }
        main.shows("Strategy", R.id.main_container)
    }

    @Test
    fun startLiveLeadsToBroadcastConfigOrToPhoneBindOn740() {
        Host.signIn("0922000002")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.start_live).performClick()
        val next = Host.nextActivity(main)
        assertEquals(BroadcastConfigActivity::class.java.name, next.component!!.className)
        // The BroadcastConfigActivity intent carries the prepared live data, with liveState 0 for
        // this account.
        assertEquals(0, next.getParcelableExtra<PrepareLiveData>("key_prepare_live")!!.liveState)

        // no phone bound: prelive answers 740
        signInWithoutPhone("jb-0922-nophone")
        // Built after signInWithoutPhone, so this activity runs on the phoneless session.
        val other = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        other.findViewById<View>(R.id.start_live).performClick()
        val bind = Host.nextActivity(other)
        assertEquals(PhoneBindActivity::class.java.name, bind.component!!.className)
        // The PhoneBindActivity intent carries args_prepare_live set to true.
        assertTrue(bind.getBooleanExtra("args_prepare_live", false))
    }

    @Test
    fun notificationTargetLiveOpensTheRoomViewerOnce() {
        Host.signIn("0922000003")
        val app = RuntimeEnvironment.getApplication()
        // A target other than LIVE leaves the draggable panel GONE while the normal tabs load.
        val plain = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("target", "other").putExtra("target_pfid", "100002")).setup().get()
        plain.shows("Popular live", R.id.nav_host_fragment)
        assertEquals(View.GONE, plain.findViewById<View>(R.id.draggable_panel).visibility)

        val controller = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("target", "LIVE").putExtra("target_pfid", "100002"))
        val main = controller.setup().get()
        // The LIVE target with a pfid makes the panel VISIBLE during setup and loads that anchor's
        // room in it.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.draggable_panel).visibility)
        main.shows("Walking the night market", R.id.draggable_panel)
        // After the LIVE target is handled the activity's intent is null, so it is not acted on a
        // second time.
        assertNull(main.intent)
    }

    private fun publishUpdateConfig(json: String) =
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("update_config" to json))

    /**
     * Looks the update dialog up by its tag and gives null when none is added.
     */
    private fun MainActivity.updateDialog() = supportFragmentManager.findFragmentByTag("force_update") as DialogFragment?

    @Test
    fun forcedUpdateCannotBeCancelledAndComesBackOnResume() {
        Host.signIn("0922000004")
        publishUpdateConfig("""{"version":"1.0.0.22","force_update":true}""")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // takeIf keeps waiting until the dialog exists and is showing.
        val dialog = Host.waitFor { main.updateDialog()?.dialog?.takeIf { it.isShowing } }
        assertFalse(main.updateDialog()!!.isCancelable)
        val window = dialog.window!!.decorView
        assertTrue(texts(window).contains("Update required"))
        assertNull(find(window, "Cancel"))

        // the button re-runs the check, then the dialog goes; the next resume brings it back
        find(window, "Update")!!.performClick()
        // let { null } turns a present dialog into null, so waitFor keeps going until the fragment
        // is gone and ?: gives true.
        Host.waitFor { main.updateDialog()?.let { null } ?: true }
        // pause then resume runs the resume-time check again, which shows the forced dialog once
        // more.
        controller.pause().resume()
        Host.waitFor { main.updateDialog()?.dialog?.takeIf { it.isShowing } }
        assertFalse(main.updateDialog()!!.isCancelable)
    }

    @Test
    fun optionalUpdateOffersCancelAndAnOlderOneNoPrompt() {
        Host.signIn("0922000005")
        publishUpdateConfig("""{"version":"1.0.1","force_update":false}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = Host.waitFor { main.updateDialog()?.dialog?.takeIf { it.isShowing } }
        assertTrue(main.updateDialog()!!.isCancelable)
        find(dialog.window!!.decorView, "Cancel")!!.performClick()
        Host.waitFor { main.updateDialog()?.let { null } ?: true }

        // not newer than the app's 1.0.0.21 (and the system config's): no prompt
        publishUpdateConfig("""{"version":"1.0.0.20","force_update":true}""")
        val older = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        older.shows("Popular live", R.id.nav_host_fragment)
        assertNull(older.updateDialog())
    }
}
