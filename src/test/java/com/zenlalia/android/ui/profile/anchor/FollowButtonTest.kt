/*
 * Drives an anchor's profile follow button end to end under Robolectric. The app is launched
 * through the splash into the main screen, and the anchor's room is opened from the home list; the
 * profile opens only after that room has reported a status. Each tap is checked three ways: the
 * button text, the backend's follow/home list, and a status line echoed to standard output when it
 * reaches the state socket. Standard output is copied into a buffer for the whole test and put
 * back in the finally block.
 */
package com.zenlalia.android.ui.profile.anchor

import com.zenlalia.android.host.Host.find
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zenlalia.android.R
import com.zenlalia.android.host.Host
import com.zenlalia.android.ui.discover.view.model.BannerData
import com.zenlalia.android.ui.main.MainActivity
import java.io.OutputStream
import java.io.PrintStream
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The follow button of an anchor's profile (POST follow/add, follow/cancel), its state on
 * screen, and the state socket's status A8/A9 while that anchor's room is open.
 */
@RunWith(RobolectricTestRunner::class)
class FollowButtonTest {

    /**
     * Reads the signed-in user's followed list from follow/home and returns each entry's pfid as a
     * string, so membership checks compare against "100003" rather than a number.
     */
    private fun following(): List<String> {
        val list = (Host.call("follow/home", null, Host.token) as JSONObject).getJSONArray("list")
        return (0 until list.length()).map { list.getJSONObject(it).getString("pfid") }
    }

    @Test
    fun profileButtonFollowsAndUnfollowsAndTheOpenRoomHearsIt() {
        // The signed-in user's pfid; sent() matches only status lines that came from it.
        val me = Host.signIn("0922000081")
        // the backend's log of what reaches its state socket
        val log = StringBuffer()
        val out = System.out
        // Every write still goes to the real console and is also appended to log. Autoflush is on,
        // so each println reaches the buffer at once for the polling reads below.
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) { out.write(b); log.append(b.toChar()) }
            override fun write(b: ByteArray, off: Int, len: Int) { out.write(b, off, len); log.append(String(b, off, len)) }
        }, true))
        // Returns the first logged line from pfid whose JSON begins with s 2 followed by code and
        // names 100003 as o_pfid, or null while there is none. With code empty it matches any
        // status for that room; with "\"a\":\"A8\"," it matches only that action.
        val sent = { pfid: Long, code: String ->
            log.lines().firstOrNull { it.startsWith("[backend] status from $pfid: {\"s\":2,$code") && it.contains("\"o_pfid\":\"100003\"") }
        }
        try {
            // from the launcher (system config, state socket), then Lin's room from the Stars row
            val splash = Host.launch().get()
            val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Host.nextActivity(splash))).setup().get()
            val star = Host.waitFor { find(main.findViewById(R.id.nav_host_fragment), "Streaming puzzle marathon, come help.") }
            (star.parent as View).findViewById<View>(R.id.iv_avatar).performClick()
            Host.waitFor { find(main.findViewById(R.id.draggable_panel), "Puzzle marathon, come help") }
            // Waits for this user's first status for the room, so the socket is known to carry it
            // before the follow whose A8 must travel the same way.
            Host.waitFor { sent(me, "") }

            // Opens the anchor's profile the way a banner of type profile with pfid 100003 does.
            main.onBannerClicked(BannerData("Lin", null, "9", "profile", "100003"))
            val button = Host.waitFor { main.findViewById<ViewGroup>(R.id.main_container).findViewById<View>(R.id.follow_button) }
            Host.waitFor { find(button, "Follow") }
            button.performClick()
            Host.waitFor { find(button, "Following") }
            // takeIf maps false to null, so the block yields a value only once 100003 is listed.
            Host.waitFor { following().contains("100003").takeIf { it } }
            Host.waitFor { sent(me, "\"a\":\"A8\",") }

            // unfollow asks first; OK sends follow/cancel
            button.performClick()
            // The confirm dialog is found by fragment tag; its Dialog is null until shown, so the
            // wait covers its creation too.
            val dialog = Host.waitFor { (main.supportFragmentManager.findFragmentByTag("dialog_confirm_dialog") as? DialogFragment)?.dialog }
            Host.waitFor { find(dialog.window!!.decorView, "OK") }!!.performClick()
            Host.waitFor { find(button, "Follow") }
            Host.waitFor { (!following().contains("100003")).takeIf { it } }
            // Unfollowing must send A9 for the same room, as following sent A8.
            Host.waitFor { sent(me, "\"a\":\"A9\",") }
        } finally {
            // Restores the real stream even when a wait or assertion throws, since System.out is
            // shared by the whole test JVM.
            System.setOut(out)
        }
    }
}
