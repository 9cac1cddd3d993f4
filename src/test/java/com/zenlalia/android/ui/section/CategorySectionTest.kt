/*
 * Checks that picking a category lists only that category's rooms, and that section paging adds no
 * rows when later pages bring nothing new. The first test goes from the category tab into one
 * section, finds a room of that category and confirms another category's room is absent. The
 * second opens the popular section's "more" entry and holds the row count at four for a while.
 * Each test signs in its own account before building MainActivity.
 */
package com.zenlalia.android.ui.section

import com.zenlalia.android.host.Host.find
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlalia.android.R
import com.zenlalia.android.host.Host
import com.zenlalia.android.ui.category.GameCategoryFragment
import com.zenlalia.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The category browser and a section's room list (liveroom/list?category_id, paged). */
@RunWith(RobolectricTestRunner::class)
class CategorySectionTest {

    /**
     * Waits until text appears inside main_container and returns that view, so callers can both
     * wait on it and navigate from it.
     */
    private fun MainActivity.shows(text: String) = Host.waitFor { find(findViewById(R.id.main_container), text) }

    @Test
    fun pickedCategoryListsOnlyItsRooms() {
        Host.signIn("0922000051")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.live_type_item).performClick()
        Host.waitFor { main.supportFragmentManager.findFragmentById(R.id.main_container) as? GameCategoryFragment }
        (main.shows("Arena Battles").parent as View).findViewById<View>(R.id.cover).performClick()
        Host.waitFor { main.supportFragmentManager.findFragmentById(R.id.main_container) as? SectionFragment }
        main.shows("Late night arena runs")
        // A room from another category must be missing, which shows the list is filtered rather
        // than merely containing the expected room.
        assertNull(find(main.findViewById(R.id.main_container), "Walking the night market"))
    }

    @Test
    fun nextPagesRepeatingTheFirstAddNothing() {
        Host.signIn("0922000052")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // "more" of Popular live: category 0, all four live rooms on page 0; the stand-in answers
        // pages 0 and 1 alike, so the next page repeats them and then page 2 is empty
        val more = Host.waitFor { find(main.findViewById(R.id.nav_host_fragment), "More hot lives") }
        (more.parent.parent as View).performClick()
        main.shows("First stream of the week")
        val list = main.findViewById<ViewGroup>(R.id.main_container).findViewById<RecyclerView>(R.id.rvSection)
        // A single check could pass before later page loads land. The count is therefore asserted
        // on every poll for 1.5 s, and an appended duplicate page fails within that window. The
        // block returns true only after end, which ends the wait.
        val end = System.currentTimeMillis() + 1500
        Host.waitFor {
            assertEquals(4, list.adapter!!.itemCount)
            if (System.currentTimeMillis() > end) true else null
        }
    }
}
