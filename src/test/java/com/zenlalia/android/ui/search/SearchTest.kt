package com.zenlalia.android.ui.search

import com.zenlalia.android.host.Host.find
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenlalia.android.R
import com.zenlalia.android.host.Host
import com.zenlalia.android.ui.main.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Search from the app bar (search/do with keyword, type, page). */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private fun openSearch(cell: String): Pair<MainActivity, MainSearchFragment> {
        Host.signIn(cell)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.search_item).performClick()
        return main to Host.waitFor { main.supportFragmentManager.findFragmentById(R.id.main_container) as? MainSearchFragment }
    }

    private fun MainActivity.type(text: String) = findViewById<SearchView>(R.id.searchView).setQuery(text, true)

    private fun MainSearchFragment.users() = Host.waitFor { childFragmentManager.fragments.filterIsInstance<SearchUserFragment>().firstOrNull()?.view }

    private fun MainSearchFragment.all() = Host.waitFor { childFragmentManager.fragments.filterIsInstance<SearchAllFragment>().firstOrNull()?.view }

    /** Follows from the user row at [row] of [page]'s results: the backend stores it, and the row no longer offers it. */
    private fun followFromRow(page: View, row: Int, pfid: Long) {
        val list = page.findViewById<RecyclerView>(R.id.rvSearchResult)
        Host.tap(Host.waitFor { list.findViewById<View>(R.id.ll_follow) ?: run { list.scrollToPosition(row); null } })
        Host.waitFor { (Host.call("user/info?pfid=$pfid", token = Host.token) as JSONObject).getInt("follow_state").takeIf { it == 1 } }
        Host.waitFor { list.findViewById<View>(R.id.ll_follow)?.takeIf { !it.isEnabled } }
    }

    @Test
    fun typedKeywordSearchesAllThenTheSelectedTypeAndEmptyShowsTheBar() {
        val (main, search) = openSearch("0922000071")
        main.type("Mei")
        Host.waitFor { find(search.view!!, "Late night arena runs") }
        Host.waitFor { search.all().findViewById<View>(R.id.progressbar).takeIf { it.visibility == View.GONE } }
        main.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        // the pager's frames run until its scroll settles: two tabs away, the All page is destroyed
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        Host.until(frames = pager) { search.childFragmentManager.fragments.none { it is SearchAllFragment } }
        val users = search.users()
        // the row's name has room beside its follow control, which says "Follow"
        val name = Host.waitFor { find(users, "Mei") }
        assertTrue(name.width > 0)
        assertEquals(main.getString(R.string.follow), users.findViewById<TextView>(R.id.tv_follow_state).text.toString())
        assertEquals(View.GONE, users.findViewById<View>(R.id.searchBar).visibility)
        followFromRow(users, 0, 100001)

        main.type("zzzz")
        Host.waitFor { users.findViewById<View>(R.id.searchBar).takeIf { it.visibility == View.VISIBLE } }
        Host.waitFor { users.findViewById<RecyclerView>(R.id.rvSearchResult).adapter!!.itemCount.takeIf { it == 0 } }

        // back on the All tab, made anew: the new keyword's results
        main.type("Lin")
        main.findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!.select()
        Host.waitFor { find(search.all(), "Puzzle marathon, come help") }
        assertNull(find(search.all(), "Late night arena runs"))
        // following from its user row, as from the Users tab
        followFromRow(search.all(), 3, 100003)
    }

    @Test
    fun userResultsPageOnScrollToTheEnd() {
        // 22 accounts named "GG user jq01".."GG user jq22": one page of 20, then 2
        for (i in 1..22) Host.post("passport/login/thirdparty", JSONObject().put("type", "GG")
            .put("openid", "x0922-jq%02d".format(i)).put("thirdparty_accesstoken", "t"))
        val (main, search) = openSearch("0922000072")
        main.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        main.type("user jq")
        val list = search.users().findViewById<RecyclerView>(R.id.rvSearchResult)
        Host.waitFor { list.adapter!!.itemCount.takeIf { it == 20 } }
        list.scrollToPosition(19)
        Host.waitFor { list.adapter!!.itemCount.takeIf { it == 22 } }
        Host.waitFor { find(list, "GG user jq22") ?: run { list.scrollToPosition(21); null } }
    }
}
