/*
 * Pages a private list of gift-list fragments with a protected constructor. getItem indexes the
 * list directly, so asking for a position at or past its size throws IndexOutOfBoundsException.
 */
package com.zenlalia.android.ui.gift.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenlalia.android.ui.gift.GiftListFragment

class GiftPanelPageAdapter  protected constructor(fm: FragmentManager): FragmentStatePagerAdapter(fm) {


    /**
     * Starts empty, so getCount returns 0 until pages are added.
     */
    private var fragments: ArrayList<GiftListFragment> = ArrayList()

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

}
