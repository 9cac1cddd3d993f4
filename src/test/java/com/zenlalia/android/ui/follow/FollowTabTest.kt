/*
 * Drives MainActivity's Following tab under Robolectric against the backend reached through Host.
 * With no followed anchors the tab shows an empty message and recommended rooms. With follows it
 * shows those anchors and no recommendations. A rejected stored session shows neither until a
 * pull-to-refresh after a fresh sign-in. followTab builds the activity and clicks the tab, follow
 * posts follow/add, and shows waits for text inside the nav host fragment.
 */
package com.zenlalia.android.ui.follow

import com.zenlalia.android.host.Host.find
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenlalia.android.R
import com.zenlalia.android.host.Host
import com.zenlalia.android.ui.main.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The Following tab (follow/home, else recommended liveroom/list). */
@RunWith(RobolectricTestRunner::class)
class FollowTabTest {

    private fun MainActivity.shows(text: String) = Host.waitFor { find(findViewById(R.id.nav_host_fragment), text) }

    /**
     * Host.token is read when follow is called, so the follow is made by whichever account was
     * signed in last.
     */
    private fun follow(pfid: String) = Host.post("follow/add", JSONObject().put("anchor_pfid", pfid), Host.token)

    private fun followTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.nav_follow).performClick()
        return main
    }

    @Test
    fun followedAnchorsElseRecommendedRooms() {
        Host.signIn("0922000061")
        val none = followTab()
        none.shows("You are not following anyone yet")
        none.shows("Recommended")
        none.shows("Late night arena runs")

        // A second account is signed in before following, so its follows start from none and
        // differ from the first account's.
        Host.signIn("0922000062")
        follow("100001")
        follow("100004")
        val some = followTab()
        some.shows("Mei")
        some.shows("Yu")
        // find gives null when no shown view has the text, so this checks that recommendations are
        // dropped once anything is followed.
        assertNull(find(some.findViewById(R.id.nav_host_fragment), "Recommended"))
    }

    @Test
    fun aRejectedSessionShowsNoRoomsUntilPulledAgain() {
        RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE).edit()
            .putString("auth.access_token", "stale").putString("auth.refresh_token", "stale").commit()
        // The stale tokens are committed before the activity is built, so the first load of the
        // tab uses them.
        val main = followTab()
        // follow/home answers 600, the refresh 601: the load fails, no fallback rooms are shown
        main.shows("Nobody you follow is live right now")
        assertNull(find(main.findViewById(R.id.nav_host_fragment), "Recommended"))
        // single() requires exactly one FollowFragment among the activity's fragments. The
        // SwipeRefreshLayout is then taken from that fragment's view.
        val refresh = main.supportFragmentManager.fragments.filterIsInstance<FollowFragment>().single().view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)

        // A fresh sign-in and a new follow come before the refresh, so the reload has something to
        // show.
        Host.signIn("0922000063")
        follow("100002")
        // mListener is private, so it is read by reflection and onRefresh is called directly,
        // running the refresh path without a drag gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        main.shows("Walking the night market")
    }
}
