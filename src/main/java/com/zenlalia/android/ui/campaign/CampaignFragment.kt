/*
 * Campaign screen holding a pager with hot and recommended child pages, both filled from one
 * CampaignList loaded by the view model. onCreate gets the view model, onCreateView inflates the
 * binding, and onViewCreated sets up the app bar, pager and tabs before starting a load. A swipe
 * on a child page reloads through loadCampaigns. The CampaignView callbacks hand results to the
 * pages: showCampaigns maps items into each page's UI model, and showError shows the message and
 * sets each page to its empty state.
 */
package com.zenlalia.android.ui.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenlalia.android.R
import com.zenlalia.android.api.response.dto.CampaignList
import com.zenlalia.android.databinding.FragmentCampaignBinding
import com.zenlalia.android.ui.MainNavigationFragment
import com.zenlalia.android.ui.campaign.hot.HotCampaignFragment
import com.zenlalia.android.ui.campaign.hot.data.HotUiModel
import com.zenlalia.android.ui.campaign.recommend.RecommendCampaignFragment
import com.zenlalia.android.ui.campaign.recommend.data.RecommendUiModel
import com.zenlalia.android.ui.campaign.view.CampaignView
import com.zenlalia.android.ui.campaign.viewmodel.CampaignViewModel
import com.zenlalia.android.ui.main.MainActivity
import com.zenlalia.android.utils.extension.showMessage
import com.zenlalia.android.widget.CustomAppBarLayout
import dagger.android.support.DaggerFragment
import java.text.ParseException
import javax.inject.Inject
import timber.log.Timber

class CampaignFragment : DaggerFragment(),
    MainNavigationFragment, CampaignView {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: CampaignViewModel

    private lateinit var binding: FragmentCampaignBinding

    private var appBar: CustomAppBarLayout? = null

    override  fun onDestroyView() {


        super.onDestroyView()
    }

    override fun onDestroy() {

        // The app bar gets the activity in onViewCreated and drops it only here, in onDestroy
        // rather than onDestroyView.
        appBar?.setActivity(null)

        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_campaign, container, false
            )


        return binding.root
    }

    fun loadCampaigns() {
        viewModel.loadCampaigns()
    }

    override fun reload() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(
            this, viewModelFactory
        )
            .get(CampaignViewModel::class.java)
    }

    override fun showError(error: String) {
        context?.let { it.showMessage(error) }

        // Every child fragment is cast to BaseCampaignFragment, and only pages already added to
        // the child manager are updated.
        for (fragment in childFragmentManager.fragments) {
            (fragment as BaseCampaignFragment).showEmptyState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        // The layout's contentView must be a CustomAppBarLayout.
        appBar = binding.contentView as CustomAppBarLayout
        appBar?.setTitle(getString(R.string.string_activities_list))
        appBar?.setActivity((activity as MainActivity))
        // context!! needs the fragment to be attached, which holds while its view is being
        // created.
        binding.viewPager.adapter = CampaignPagerAdapter(context!!, childFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // A fresh load starts each time the view is created, so coming back to this tab reloads.
        viewModel.loadCampaigns()
    }


    override fun handleBackPressed(): Boolean {
        return false
    }

    override fun showCampaigns(list: CampaignList) {

        // Only pages the pager has already added get data; each page is matched by type, not by
        // position.
        for (fragment in childFragmentManager.fragments) {
            if (fragment is HotCampaignFragment) {
                val uiModel = arrayListOf<HotUiModel>()
                // When hot is null the page still gets setHotCampaigns with an empty list, which
                // clears it.
                list.hot?.let {

                    for (item in it) {
                        uiModel.add(item.toHotUiModel())
                    }

                }

                fragment.setHotCampaigns(uiModel)

            } else if (fragment is RecommendCampaignFragment) {
                val uiModel = mutableListOf<RecommendUiModel>()
                list.recommend?.let {

                    // An item whose end time can't be read is left out.
                    for (item in it) {
                        try {
                            uiModel.add(item.toRecommendUiModel())
                        } catch (e: ParseException) {
                            // The parse error is logged as a warning. For example, three items
                            // with one unreadable end time give the page two.
                            Timber.w(e)
                        }
                    }

                }

                // The recommended page takes showCampaigns, while the hot page takes
                // setHotCampaigns.
                fragment.showCampaigns(uiModel)
            }
        }
    }
}
