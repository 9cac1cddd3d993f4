/*
 * Checks the Discover tab's feed after sign-in: its section headers, a live cover, and what a
 * section "more" link and each banner open. The first test drives the rendered views: it taps
 * "more", returns with Back, and clicks banners in layout order. The second test calls
 * onBannerClicked directly with hand-built BannerData, so each jump type and fallback is checked
 * without relying on the feed. Results are read from the next started intent, the draggable
 * panel's visibility, and the fragment in main_container.
 */
package com.zenlalia.android.ui.discover

import com.zenlalia.android.host.Host.find
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenlalia.android.R
import com.zenlalia.android.host.Host
import com.zenlalia.android.ui.discover.view.model.BannerData
import com.zenlalia.android.ui.main.MainActivity
import com.zenlalia.android.ui.profile.anchor.AnchorProfileFragment
import com.zenlalia.android.ui.section.SectionFragment
import com.zenlalia.android.ui.web.WebBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Discover tab's feed from home/get, its banners and section "more". */
@RunWith(RobolectricTestRunner::class)
class DiscoverTabTest {

    /**
     * Walks the tree depth-first and checks each view before its children, so the list follows
     * layout order. Every match goes into the one shared out list, including the root view itself
     * and views nested inside other matches.
     */
    private fun all(v: View, id: Int, out: MutableList<View> = mutableListOf()): List<View> {
        if (v.id == id) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) all(v.getChildAt(i), id, out)
        return out
    }

    /**
     * Returns the view that find locates, not just a flag, so a caller can climb from the label to
     * its clickable row.
     */
    private fun MainActivity.shows(text: String, container: Int) = Host.waitFor { find(findViewById(container), text) }

    @Test
    fun feedShowsAndBannersAndMoreLeadOn() {
        // The account must be signed in before MainActivity is built, because the feed is loaded
        // from home/get as that user.
        Host.signIn("0922000021")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.shows("Stars", R.id.nav_host_fragment)
        main.shows("Late night arena runs", R.id.nav_host_fragment)

        // section "more" opens the section list of that header
        (main.shows("More hot lives", R.id.nav_host_fragment).parent.parent as View).performClick()
        // The cast is nullable so waitFor keeps polling while the container is empty or holds some
        // other fragment.
        Host.waitFor { main.supportFragmentManager.findFragmentById(R.id.main_container) as? SectionFragment }
        main.shows("Popular live", R.id.main_container)
        // Back leaves the section list, so the banners collected next are the feed's and not
        // leftovers from the section screen.
        main.onBackPressed()

        // banner 1 is h5: the in-app browser; banner 2 is live_room: the room viewer on Mei
        val banners = all(main.findViewById(R.id.nav_host_fragment), R.id.item_discover_banner)
        // banners[0] is the first banner in layout order, because all collects views depth-first.
        banners[0].performClick()
        val page = Host.nextActivity(main)
        // The h5 banner starts a separate activity, while the live_room banner below stays inside
        // MainActivity.
        assertEquals(WebBrowserActivity::class.java.name, page.component!!.className)
        assertEquals("http://127.0.0.1:8080/web/event/1", page.getStringExtra(WebBrowserActivity.PARAMS_WEB_URL))
        assertEquals("Spring gift week", page.getStringExtra(WebBrowserActivity.INTENT_PARAM_WEB_TITLE))
        banners[1].performClick()
        // The live_room jump starts no activity; it shows the draggable panel inside MainActivity.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.draggable_panel).visibility)
        main.shows("Late night arena runs", R.id.draggable_panel)
    }

    @Test
    fun bannerJumpTypesAndTheirFallbacks() {
        Host.signIn("0922000022")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.shows("Stars", R.id.nav_host_fragment)
        val image = "http://127.0.0.1:8080/img/banner-1.png"

        // h5 whose target is not http falls back to the image URL
        main.onBannerClicked(BannerData("Spring", image, "1", "h5", "event/1"))
        // The target "event/1" does not start with http, so the image URL is used as the page's
        // address.
        assertEquals(image, Host.nextActivity(main).getStringExtra(WebBrowserActivity.PARAMS_WEB_URL))
        // nothing usable, an empty room, an unknown type: nothing opens
        main.onBannerClicked(BannerData("Spring", "banner.png", "1", "h5", null))
        main.onBannerClicked(BannerData("Room", null, "2", "live_room", ""))
        main.onBannerClicked(BannerData("Profile", null, "3", "profile", ""))
        main.onBannerClicked(BannerData("Game", null, "4", "game", "100001"))
        // Runs every task posted to the main looper, so a late activity start or fragment change
        // would appear before the checks below.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(View.GONE, main.findViewById<View>(R.id.draggable_panel).visibility)
        // The profile banner with an empty target also adds no fragment here.
        assertNull(main.supportFragmentManager.findFragmentById(R.id.main_container))

        // profile opens the anchor's profile page
        main.onBannerClicked(BannerData("Yu", null, "5", "profile", "100004"))
        val profile = Host.waitFor { main.supportFragmentManager.findFragmentById(R.id.main_container) as? AnchorProfileFragment }
        // The profile fragment receives the banner's target as its key_pfid argument.
        assertEquals("100004", profile.arguments!!.getString("key_pfid"))
        main.shows("Yu", R.id.main_container)
    }
}
