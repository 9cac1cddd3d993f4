package com.zenlalia.android.ui.gift.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenlalia.android.ui.gift.GiftListFragment

class GiftPanelPageAdapter  protected constructor(fm: FragmentManager): FragmentStatePagerAdapter(fm) {


    /**
     * lateinit: getItem or getCount throws UninitializedPropertyAccessException until this is
     * assigned.
     */
    private lateinit var fragments: ArrayList<GiftListFragment>

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

}
