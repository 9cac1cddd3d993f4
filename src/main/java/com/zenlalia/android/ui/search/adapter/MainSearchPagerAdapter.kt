/*
 * Feeds the search screen's tabs to a ViewPager: one fragment per SearchTypeEnum constant, built
 * once in declaration order and held for the adapter's lifetime. getCount and getItem read that
 * list, while getPageTitle maps a position to a title through the enum's index values.
 * FragmentStatePagerAdapter saves a page's state when it leaves and asks getItem again when it
 * returns.
 */
package com.zenlalia.android.ui.search.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenlalia.android.R
import com.zenlalia.android.ui.search.BaseSearchFragment
import com.zenlalia.android.ui.search.SearchAllFragment
import com.zenlalia.android.ui.search.SearchCategoryFragment
import com.zenlalia.android.ui.search.SearchLiveFragment
import com.zenlalia.android.ui.search.SearchUserFragment
import com.zenlalia.android.ui.search.model.SearchTypeEnum

class MainSearchPagerAdapter(

    private val context: Context,

    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Lazy, so no fragment is created until the pager first asks for a count or an item. A
     * fragment's list position is its enum constant's declaration position.
     */
    private val fragments: ArrayList<BaseSearchFragment> by lazy {
        arrayListOf<BaseSearchFragment>().apply {

            SearchTypeEnum.values().forEach {
                add(createFragmentForType(it.value))
            }
        }
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Returns the held instance rather than a new one, so the same fragment object comes back
     * after its state was saved.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Titles assume each enum index equals that constant's declaration position. Any position not
     * matched here gets the "all" title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            SearchTypeEnum.LIVE.index -> context.getString(R.string.title_search_live)
            SearchTypeEnum.USER.index -> context.getString(R.string.title_search_user)
            SearchTypeEnum.CATEGORY.index -> context.getString(R.string.title_search_category)
            else -> context.getString(R.string.title_search_all)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, fragment: Any) {
        (fragment as Fragment)
        super.destroyItem(container, position, fragment)
    }

    /**
     * Chooses by the enum's string value. An unmatched value yields SearchAllFragment, so a new
     * constant without a branch here gets an "all" tab.
     */
    private fun createFragmentForType(type: String): BaseSearchFragment {

        return when (type) {

            SearchTypeEnum.LIVE.value -> SearchLiveFragment()

            SearchTypeEnum.USER.value -> SearchUserFragment()

            SearchTypeEnum.CATEGORY.value -> SearchCategoryFragment()

            else -> SearchAllFragment()
        }
    }
}
