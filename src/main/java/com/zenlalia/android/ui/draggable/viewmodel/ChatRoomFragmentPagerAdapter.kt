/*
 * Supplies the two panel pages, chat room and about, to a pager and styles the matching tab icons.
 * Both fragments are created once with the adapter and returned by position, so the list order
 * fixes the order of tabs, titles and icons.
 */
package com.zenlalia.android.ui.draggable.viewmodel

import android.content.Context
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.zenlalia.android.R
import com.zenlalia.android.ui.draggable.panel.PanelAboutFragment
import com.zenlalia.android.ui.draggable.panel.PanelChatRoomFragment
import dagger.android.support.DaggerFragment

class ChatRoomFragmentPagerAdapter(val context: Context?, fm: FragmentManager) : FragmentPagerAdapter(fm) {
    private val fragments: List<DaggerFragment> = listOf(
        PanelChatRoomFragment(),
        PanelAboutFragment()
    )
    private val tabIcons = intArrayOf(
        R.drawable.ic_message,
        R.drawable.ic_profile
    )

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            // Titles fall back to fixed English text when no context is available, and any
            // position beyond 1 also reads Chat Room.
            0 -> context?.getString(R.string.chat_room_tab_title) ?: "Chat Room"
            1 -> context?.getString(R.string.about) ?: "About"
            else -> "Chat Room"
        }
    }

    override  fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Needs a non-null context and tabs already added to the layout: missing tabs are skipped, but
     * a null context throws. Tab 0 starts tinted white and tab 1 keeps its drawable's own colour
     * until the first selection change. After that, the listener tints the selected tab white and
     * the unselected one with textPrimaryDark.
     */
    fun setupTabs(tabLayout: TabLayout) {
        // First tab with highlighted icon
        tabLayout.getTabAt(0)?.setIcon(tabIcons[0])
        tabLayout.getTabAt(0)?.icon?.setColorFilter(
            ContextCompat.getColor(context!!, R.color.white),
            PorterDuff.Mode.SRC_IN
        )

        // Second tab with icon
        tabLayout.getTabAt(1)?.setIcon(tabIcons[1])

        // Set tab selection listener to change icon colors
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.icon?.setColorFilter(
                    ContextCompat.getColor(context!!, R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.icon?.setColorFilter(
                    ContextCompat.getColor(context!!, R.color.textPrimaryDark),
                    PorterDuff.Mode.SRC_IN
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
