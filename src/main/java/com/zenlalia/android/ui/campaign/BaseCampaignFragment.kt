/*
 * Shared base for the campaign list pages. It wires swipe-to-refresh to CampaignRefreshListener,
 * fills the empty-state view with the no-campaign icon and message, and toggles the spinner and
 * the empty view. Views are looked up from the fragment's root, so showLoading and showEmpty need
 * the view to exist. A new view starts in the loading state until data or an error arrives.
 */
package com.zenlalia.android.ui.campaign

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenlalia.android.R
import com.zenlalia.android.ui.campaign.view.BaseCampaignView
import com.zenlalia.android.ui.campaign.view.CampaignAdapterCallback
import com.zenlalia.android.ui.main.MainActivity
import dagger.android.support.DaggerFragment

abstract class BaseCampaignFragment : DaggerFragment(),
    BaseCampaignView {

    lateinit var adapterCallback: CampaignAdapterCallback


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be MainActivity; any other host makes this cast throw.
        adapterCallback = context as MainActivity
    }



    override  fun onDestroyView() {


        super.onDestroyView()
    }

    override fun showEmpty(visible: Boolean) {
        view!!.findViewById<View>(R.id.emptyNotFound).visibility = if (visible) View.VISIBLE else View.GONE
    }
    /**
     * Stops the spinner and shows the empty view; CampaignFragment calls it on every page when
     * loading fails.
     */
    open fun showEmptyState() {
        showLoading(false)
        showEmpty(true)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(
            CampaignRefreshListener(
                this
            )
        )

        view!!.findViewById<View>(R.id.emptyNotFound).findViewById<ImageView>(R.id.emptyIcon).setImageResource(
            R.drawable.img_no_campaign)
        view!!.findViewById<View>(R.id.emptyNotFound).findViewById<TextView>(R.id.emptyMessage).text = getString(R.string.campaign_empty)

        showLoading(true)
    }

    override fun showLoading(enable: Boolean) {
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setRefreshing(enable)
    }


}
