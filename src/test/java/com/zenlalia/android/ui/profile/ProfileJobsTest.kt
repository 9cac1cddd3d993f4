/*
 * Provides Screens, shared helpers that start the app from its launcher with a session, find and
 * tap views by shown text, read shown TextViews, confirm alert dialogs and query user/info.
 * ProfileJobsTest uses them to check the own profile tab, another user's profile and the
 * end-of-live summary. startMain builds MainActivity from the intent the launched splash starts.
 * The tests then act on the screen and check the result either in started intents or by reading
 * the backend again through userInfo.
 */
package com.zenlalia.android.ui.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenlalia.android.R
import com.zenlalia.android.databinding.FragmentAlertDialogBinding
import com.zenlalia.android.databinding.FragmentAnchorProfileBinding
import com.zenlalia.android.host.Host
import com.zenlalia.android.ui.deposit.DepositActivity
import com.zenlalia.android.ui.discover.view.model.SimpleUserData
import com.zenlalia.android.ui.main.MainActivity
import com.zenlalia.android.ui.profile.anchor.AnchorProfileFragment
import com.zenlalia.android.ui.profile.endlive.EndLiveActivity
import com.zenlalia.android.ui.setting.SettingFragment
import com.zenlalia.android.ui.splash.SplashActivity
import com.zenlalia.android.ui.web.WebBrowserActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What the screens of this area share: the app started from its launcher with a session, taps on shown text. */
internal object Screens {
    /** Signs [cell] in and starts the app from its launcher: the splash fetches user/info and leads to MainActivity. */
    fun startMain(cell: String): MainActivity {
        Host.signIn(cell)
        val app = RuntimeEnvironment.getApplication()
        val splash = Host.launch().get()
        // Host.nextActivity(splash) supplies the intent the splash started, so Main receives
        // whatever the splash passes along.
        return Robolectric.buildActivity(MainActivity::class.java, Host.nextActivity(splash)).setup().get()
    }

    /**
     * isShown fails when the view or any ancestor is hidden, so hidden subtrees are never
     * searched. The first exact match in depth-first order is returned.
     */
    fun find(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the row showing [text] (the nearest clickable view around it), once it shows. */
    fun tap(root: View, text: String) {
        var view: View = Host.waitFor { find(root, text) }
        // Climbs from the text view through its parents to the nearest one with a click listener,
        // so the whole row receives the click.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        Host.waitFor { true }
    }

    /**
     * Gives null when the view is missing or not shown, so waits built on it keep polling.
     */
    fun text(activity: Activity, id: Int): String? = activity.findViewById<TextView>(id)?.takeIf { it.isShown }?.text?.toString()

    /** Scrolls [list] to its end so rows below the fold are laid out. */
    fun scrollToEnd(list: RecyclerView) = list.scrollToPosition(list.adapter!!.itemCount - 1)

    /** Taps the primary button of the alert dialog shown under [tag]. */
    fun confirm(fm: FragmentManager, tag: String) {
        val dialog = Host.waitFor { fm.findFragmentByTag(tag) as DialogFragment? }
        // The alert's views are reached through the data binding attached to the dialog's root
        // view.
        DataBindingUtil.getBinding<FragmentAlertDialogBinding>(dialog.requireView())!!.primaryButton.performClick()
        Host.waitFor { true }
    }

    /**
     * With no pfid the path is plain user/info for the token's own user. With 100001 it becomes
     * user/info?pfid=100001.
     */
    fun userInfo(pfid: Any? = null, token: String? = Host.token) =
        Host.call("user/info" + (pfid?.let { "?pfid=$it" } ?: ""), token = token) as JSONObject

    /**
     * Text of the latest toast as a String, or null when none was shown.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}

/** The own profile tab, another user's profile and the end-of-live summary. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    @Test
    fun profileTabShowsUserMoneyAndRoomThenOpensEachItem() {
        val main = Screens.startMain("0933000001")
        // Read with the current Host.token, so this is the account startMain signed in.
        val me = Screens.userInfo()
        // Setting selectedItemId switches tabs as a tap on the profile item would.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.nav_profile
        // user/money: a new account's 100 coins (the profile's wealth row)
        Host.waitFor { Screens.text(main, R.id.balance)?.takeIf { it == "100" } }
        assertEquals(me.getString("nickname"), Screens.text(main, R.id.userName))
        assertEquals(me.getLong("pfid").toString(), Screens.text(main, R.id.idValue))
        // room/info: not live, so the avatar does not open a room
        assertFalse(main.findViewById<View>(R.id.userAvatar).hasOnClickListeners())

        // The decor view is used as the root, so taps search the whole window.
        val root = main.window.decorView
        Screens.tap(root, main.getString(R.string.setting_my_wallet_title))
        // nextStartedActivity removes each intent as it is read, so each tap's intent is checked
        // in the order started.
        assertEquals(DepositActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        Screens.tap(root, main.getString(R.string.setting_my_revenue_title))
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebBrowserActivity::class.java.name, web.component!!.className)
        assertEquals(main.getString(R.string.my_revenue_url), web.getStringExtra(WebBrowserActivity.PARAMS_WEB_URL))

        Screens.scrollToEnd(main.findViewById(R.id.rvProfile))
        Screens.tap(root, main.getString(R.string.setting_contact_us_title))
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real mail intent in EXTRA_INTENT.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mail intent addresses the contact email as a mailto URI.
        assertEquals("mailto:" + main.getString(R.string.setting_contact_email), mail.data.toString())

        Screens.tap(root, main.getString(R.string.common_settings))
        // Settings opens as SettingFragment in main_container.
        Host.waitFor { main.supportFragmentManager.findFragmentById(R.id.main_container) as? SettingFragment }
    }

    @Test
    fun anchorProfileShowsTheAnchorAndFollows() {
        val main = Screens.startMain("0933000002")
        // Opening a user by pfid puts AnchorProfileFragment into main_container.
        main.onUserClicked(SimpleUserData("100001"))
        val profile = Host.waitFor { main.supportFragmentManager.findFragmentById(R.id.main_container) as? AnchorProfileFragment }
        val anchor = Screens.userInfo(100001)
        // The viewer starts out not following the anchor (follow_state 0).
        assertEquals(0, anchor.getInt("follow_state"))
        Host.waitFor { Screens.find(profile.requireView(), anchor.getString("nickname")) }
        val binding = DataBindingUtil.getBinding<FragmentAnchorProfileBinding>(profile.requireView())!!
        // The follow label shown is read from titleText.
        val button = binding.titleText
        Host.waitFor { button.takeIf { it.isShown && it.text == main.getString(R.string.follow) } }

        // The click goes to headerLayout. The follow is then confirmed both in the backend
        // (follow_state 1) and in the label text.
        binding.headerLayout.performClick()
        Host.waitFor { Screens.userInfo(100001).getInt("follow_state").takeIf { it == 1 } }
        Host.waitFor { button.takeIf { it.text == main.getString(R.string.followed) } }
    }

    @Test
    fun liveEndedWhileWatchingShowsTheSummaryAndFollows() {
        // a LIVE push's tap (the splash with its data, on to the running Main) for an anchor who has
        // no live: room/info without live_info
        val anchorPfid = Host.signIn("0933000004")
        // The anchor account is signed in first, then the viewer. The session in use from here on
        // is the viewer's.
        Host.signIn("0933000003")
        val self = Screens.userInfo().getLong("pfid").toString()
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java, Host.nextActivity(Host.launch().get())).setup()
        // The push is modelled as the launcher intent plus target and target_pfid extras.
        val push = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtra("target", "live").putExtra("target_pfid", anchorPfid.toString())
        val splash = Robolectric.buildActivity(SplashActivity::class.java, push).setup().get()
        // pause, newIntent and resume deliver the splash's forwarded intent to the Main that is
        // already running.
        main.pause().newIntent(Host.nextActivity(splash)).resume()
        // For an anchor without a live, Main starts EndLiveActivity instead of a room.
        val intent = Host.nextActivity(main.get())
        assertEquals(EndLiveActivity::class.java.name, intent.component!!.className)
        val end = Robolectric.buildActivity(EndLiveActivity::class.java, intent).setup().get()
        val anchor = Screens.userInfo(anchorPfid)
        Host.waitFor { Screens.text(end, R.id.nicknameView)?.takeIf { it == anchor.getString("nickname") } }
        Host.waitFor { end.findViewById<View>(R.id.followContainer).takeIf { it.isShown } }.performClick()
        // Tapping follow on the summary changes the anchor's follow_state to 1 in the backend, and
        // a toast follows.
        Host.waitFor { Screens.userInfo(anchorPfid).getInt("follow_state").takeIf { it == 1 } }
        Host.waitFor { Screens.toast()?.takeIf { it == end.getString(R.string.follow_toast) } }
        // The summary intent carries the viewer's own pfid under key_self_pfId.
        assertEquals(self, intent.getStringExtra("key_self_pfId"))
    }
}
