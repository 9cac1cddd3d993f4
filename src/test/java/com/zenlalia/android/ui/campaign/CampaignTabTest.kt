/*
 * Checks that the Events tab loads its list from the server and that tapping an item opens that
 * item's page in WebBrowserActivity with its URL and title.
 */
package com.zenlalia.android.ui.campaign

import com.zenlalia.android.host.Host.find
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenlalia.android.R
import com.zenlalia.android.host.Host
import com.zenlalia.android.ui.main.MainActivity
import com.zenlalia.android.ui.web.WebBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Events tab lists event/list and an item opens its jump link in the browser. */
@RunWith(RobolectricTestRunner::class)
class CampaignTabTest {

    @Test
    fun hotEventOpensItsPage() {
        Host.signIn("0922000031")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.nav_campaign).performClick()
        // The test waits for the first event so the list has loaded before it looks up the second
        // one.
        Host.waitFor { find(main.findViewById(R.id.nav_host_fragment), "Spring gift week") }
        val item = Host.waitFor { find(main.findViewById(R.id.nav_host_fragment), "Arena cup") }
        (item.parent as View).performClick()
        val page = Host.nextActivity(main)
        assertEquals(WebBrowserActivity::class.java.name, page.component!!.className)
        // The link is the item's jump URL as the local server returns it.
        assertEquals("http://127.0.0.1:8080/web/event/2", page.getStringExtra(WebBrowserActivity.PARAMS_WEB_URL))
        assertEquals("Arena cup", page.getStringExtra(WebBrowserActivity.INTENT_PARAM_WEB_TITLE))
    }
}
