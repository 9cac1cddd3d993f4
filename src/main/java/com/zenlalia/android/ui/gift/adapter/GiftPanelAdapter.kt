/*
 * Feeds a fixed list of gift-list fragments to a pager through FragmentStatePagerAdapter and takes
 * each tab title from that fragment's tagFlag.
 */
package com.zenlalia.android.ui.gift.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenlalia.android.R
import com.zenlalia.android.ui.gift.GiftListFragment

class GiftPanelAdapter(private val context: Context, fragmentManager: FragmentManager, private val fragments: List<GiftListFragment>) : FragmentStatePagerAdapter(fragmentManager) {

override fun getItem(position: Int): Fragment = fragments[position]

override fun getCount() = fragments.size

override fun getPageTitle(position: Int): CharSequence? {
    // Only tagFlag 1 and 2 have their own titles. Any other value, including 0 or a negative
    // number, gets the third string.
    return when(fragments[position].tagFlag) {
        1 -> {
        context.getString(R.string.live_gift_data1)
        }
        2 -> {
            context.getString(R.string.live_gift_data2)
        }
        else -> {
            context.getString(R.string.live_gift_data3)
        }
    }

}



}
