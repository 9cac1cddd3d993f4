/*
 * Pager adapter with two fixed pages, hot then recommended, both created with the adapter and
 * returned by position.
 */
package com.zenlalia.android.ui.campaign

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zenlalia.android.R
import com.zenlalia.android.ui.campaign.hot.HotCampaignFragment
import com.zenlalia.android.ui.campaign.recommend.RecommendCampaignFragment

class CampaignPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager) {

    /**
     * The page instances live as long as the adapter. FragmentPagerAdapter may reuse a fragment
     * already in the manager instead of calling getItem.
     */
    private val fragments: List<BaseCampaignFragment> = listOf(
        HotCampaignFragment(),
        RecommendCampaignFragment()
    )

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    // titles follow the page order: hot first, then recommended
    override fun getPageTitle(position: Int): CharSequence? {
        // Every position other than 0 gets the recommended title.
        return when (position) {
            0 -> context.getString(R.string.campaign_tab_hot)
            else -> context.getString(R.string.campaign_tab_recommend)
        }
    }

}
