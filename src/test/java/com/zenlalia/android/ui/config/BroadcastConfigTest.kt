/*
 * Tests the broadcast setup screen, opened as Main's start-live button opens it after the splash
 * has fetched the system config. Helpers install a fake launchable game, grant overlay and runtime
 * permissions, look up dialogs by tag, and read the setting saved under "stream.setting". frames
 * must run after each action so the data bindings attach their listeners. The tests cover the game
 * page, which saves and leads to the consent screen, and the camera page's gates in their order.
 * They also cover a rotated screen, the camera whitelist, and an account with no phone being sent
 * to phone binding.
 */
package com.zenlalia.android.ui.config

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.Spinner
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.zenlalia.android.R
import com.zenlalia.android.host.Host
import com.zenlalia.android.ui.dialog.mediaprojection.MediaProjectionActivity
import com.zenlalia.android.ui.main.MainActivity
import java.time.Duration
import org.json.JSONObject
import com.zenlalia.android.bus.StreamEventBus
import com.zenlalia.android.ui.auth.phonebind.PhoneBindActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** The broadcast setup screen as Main's start-live button opens it, and its gates. */
@RunWith(RobolectricTestRunner::class)
class BroadcastConfigTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read goes back to the shared preferences.
     */
    private val streamPrefs get() = app.getSharedPreferences("stream", Context.MODE_PRIVATE)

    /** The launcher's splash (which fetches the system config), then Main's start-live button: what Main opens. */
    private fun startLive(): Intent {
        val splash = Host.launch().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, Host.nextActivity(splash)).setup().get()
        main.findViewById<View>(R.id.start_live).performClick()
        return Host.nextActivity(main)
    }

    private fun openConfig(cell: String): Activity {
        Host.signIn(cell)
        val next = startLive()
        assertEquals(BroadcastConfigActivity::class.java.name, next.component!!.className)
        // frames runs once after setup so the start buttons are bound before a test clicks them.
        return Robolectric.buildActivity(BroadcastConfigActivity::class.java, next).setup().get().also { frames() }
    }

    /** Lets the choreographer run the data bindings (click listeners, two-way title). */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Registers the package, a Main activity and a MAIN/LAUNCHER intent filter, so a query for
     * launchable apps returns this game under its label.
     */
    private fun installGame(pkg: String, label: String) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun grantAll() {
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Returns null when no fragment has that tag, so tests can use assertNotNull or !!.
     */
    private fun dialog(activity: Activity, tag: String) =
        (activity as BroadcastConfigActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun savedSetting() = JSONObject(streamPrefs.getString("stream.setting", null)!!)

    /** Picks the row of this spinner that shows [label], as the user picks it. */
    private fun Spinner.pick(label: String) = setSelection((0 until adapter.count).first { adapter.getItem(it) == label })

    @Test
    fun gameSetupIsSavedAndLeadsToScreenCapture() {
        installGame("com.example.arena", "Arena")
        grantAll()
        val config = openConfig("0944000001")
        // a whitelisted user sees both tabs
        assertEquals(2, config.findViewById<ViewPager>(R.id.pager).adapter!!.count)
        assertEquals(View.VISIBLE, config.findViewById<View>(R.id.tabs).visibility)

        // the app selector lists the installed game; picking it loads its category from the server
        config.findViewById<View>(R.id.optionsLayout).performClick()
        val row = Host.waitFor { frames(); findText(config.window.decorView, "Arena") }
        // Climbs from the label through its parents to the row container, the view that takes the
        // click.
        generateSequence(row as View) { it.parent as? View }.first { it.id == R.id.container }.performClick()
        Host.waitFor { config.findViewById<TextView>(R.id.appName).takeIf { it.text == "Arena" } }
        // The progress bar going away marks the end of the category request for the picked
        // package.
        Host.waitFor { config.findViewById<View>(R.id.progressbar).takeIf { it.visibility == View.GONE } }

        config.findViewById<EditText>(R.id.nameEditText).setText("Arena night")
        config.findViewById<Spinner>(R.id.spinnerQuality).pick("Ultra")
        frames()
        // Earlier starts are cleared, so the next intent read is the one from the start tap.
        shadowOf(config).clearNextStartedActivities()
        config.findViewById<View>(R.id.startButton).performClick()

        val next = Host.nextActivity(config)
        assertEquals(MediaProjectionActivity::class.java.name, next.component!!.className)
        Host.waitFor { true }
        assertNull(shadowOf(config).nextStartedActivity) // one tap, one consent screen
        // The extra defaults to true here, so reading false proves the intent sets it explicitly.
        assertEquals(false, next.getBooleanExtra(MediaProjectionActivity.STREAM_RECONNECT, true))
        assertTrue(config.isFinishing)
        val saved = savedSetting()
        assertEquals("Arena night", saved.getString("title"))
        assertEquals("com.example.arena", saved.getString("packageName"))
        assertEquals(3, saved.getInt("gameId")) // the server's category for the package
        // "Ultra" is stored as quality 2.
        assertEquals(2, saved.getInt("quality"))
        assertEquals(false, saved.getBoolean("isCameraStreaming"))
    }

    /**
     * The gates in their order on the camera page: x86 refused, overlay permission, one stream at
     * a time, a live still open on the server (ended on confirm); then orientation and quality saved.
     */
    @Test
    fun gatesThenCameraSettingIsSaved() {
        val pfid = Host.signIn("0944000002")
        // A live left open on the server for this user is what later brings up
        // possibleStreamingDialog.
        Host.post("live/startlive", JSONObject().put("game_id", 2).put("title", "left open"), Host.token)
        val config = openConfig("0944000002")
        val pager = config.findViewById<ViewPager>(R.id.pager)
        pager.currentItem = 1
        Host.waitFor { config.findViewById<View?>(R.id.labelText) }
        frames()
        val start = { frames(); config.findViewById<View>(R.id.labelText).performClick(); frames() }

        val abis = Build.SUPPORTED_ABIS
        // x86_64 is put first in the ABI list to trigger the unsupported-device gate. The finally
        // block restores the real list so later checks and tests are unaffected.
        ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", arrayOf("x86_64", "arm64-v8a"))
        try {
            start()
            assertNotNull(dialog(config, "broadcast_config_not_support_device"))
        } finally {
            ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", abis)
        }

        start()
        // With the device accepted, the missing overlay permission is the next gate.
        assertNotNull(dialog(config, "openFloatingPermissionDialog"))

        grantAll()
        // A Started event marks a stream as running, which triggers the one-stream gate. Idle is
        // posted in finally so this state does not leak.
        StreamEventBus.post(StreamEventBus.Event.Started("L0", "k0"))
        try {
            start()
            assertNotNull(dialog(config, "alreadyStreamingDialog"))
        } finally {
            StreamEventBus.post(StreamEventBus.Event.Idle)
        }

        start()
        val live = dialog(config, "possibleStreamingDialog")!!
        live.view!!.findViewById<View>(R.id.dialog_content).performClick() // the primary button
        // Confirming ends the open live: the room's live_status becomes 0.
        Host.waitFor { (Host.call("room/info?anchor_pfid=$pfid") as JSONObject).getJSONObject("live_info")
            .takeIf { it.getInt("live_status") == 0 } }
        Host.waitFor { ShadowToast.getTextOfLatestToast() } // prepared again (the view's hideProgress toasts)

        config.findViewById<EditText>(R.id.valueInput).setText("Night market")
        config.findViewById<Spinner>(R.id.firstSpinner).pick("Portrait") // beside "Orientation"
        config.findViewById<Spinner>(R.id.secondSpinner).pick("Ultra") // beside "Quality"
        start()
        val next = Host.nextActivity(config)
        assertEquals(MediaProjectionActivity::class.java.name, next.component!!.className)
        // Unlike the game page, the camera start leaves the setup screen open.
        assertFalse(config.isFinishing)
        val saved = savedSetting()
        assertEquals("Night market", saved.getString("title"))
        assertEquals(true, saved.getBoolean("isCameraStreaming"))
        assertEquals(false, saved.getBoolean("isLandscape"))
        assertEquals(2, saved.getInt("quality"))
        // The camera setting carries gameId 2.
        assertEquals(2, saved.getInt("gameId"))
    }

    /** After a rotation both start buttons answer on the new screen, not the one it replaced. */
    @Test
    fun aRotatedSetupAnswersOnTheNewScreen() {
        grantAll()
        Host.signIn("0944000004")
        val controller = Robolectric.buildActivity(BroadcastConfigActivity::class.java, startLive()).setup()
        frames()
        // recreate replaces the activity. The clicks below go to the new instance, so listeners
        // bound only to the old screen would fail to answer.
        val config = controller.recreate().get()
        frames()
        // no game picked: the new screen says so
        config.findViewById<View>(R.id.startButton).performClick()
        frames()
        assertNotNull(dialog(config, "no_select_game"))
        // the camera setting reaches the new screen, which opens the consent screen
        config.findViewById<ViewPager>(R.id.pager).currentItem = 1
        Host.waitFor { config.findViewById<View?>(R.id.labelText) }
        frames()
        config.findViewById<View>(R.id.labelText).performClick()
        frames()
        assertEquals(MediaProjectionActivity::class.java.name, Host.nextActivity(config).component!!.className)
        assertEquals(true, savedSetting().getBoolean("isCameraStreaming"))
    }

    /** Camera streaming only for a pfid in the system config's camera_whitelist: without one, one page and no tabs. */
    @Test
    fun noCameraTabOutsideTheWhitelist() {
        Host.signIn("0944000003")
        val next = startLive()
        // pf_id is removed after startLive but before the screen is built, so the setup screen
        // finds no pfid to match against the whitelist.
        app.getSharedPreferences("auth", Context.MODE_PRIVATE).edit().remove("auth.pf_id").commit()
        val config = Robolectric.buildActivity(BroadcastConfigActivity::class.java, next).setup().get()
        assertEquals(1, config.findViewById<ViewPager>(R.id.pager).adapter!!.count)
        assertEquals(View.GONE, config.findViewById<View>(R.id.tabs).visibility)
    }

    /** An account without a phone (third-party sign-in) is sent to bind one instead of the setup. */
    @Test
    fun unboundPhoneGoesToPhoneBind() {
        // A third-party login returns tokens for an account with no phone. They are written where
        // the app reads its sign-in.
        val auth = Host.post("passport/login/thirdparty", JSONObject().put("type", "GG").put("openid", "0944-gg")
            .put("thirdparty_accesstoken", "t"))!!
        app.getSharedPreferences("auth", Context.MODE_PRIVATE).edit()
            .putString("auth.pf_id", auth.getLong("pfid").toString())
            .putString("auth.access_token", auth.getString("access_token"))
            .putString("auth.refresh_token", auth.getString("refresh_token"))
            .putLong("auth.timestamp", System.currentTimeMillis()).commit()
        val next = startLive()
        assertEquals(PhoneBindActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("args_prepare_live", false))
    }

    /**
     * Searches depth-first in child order and returns the first shown TextView whose text matches
     * exactly. It returns null if there is no match.
     */
    private fun findText(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
