/*
 * Shows the hot-campaign list. onCreate gets the view model from the injected factory, and
 * onViewCreated observes its campaign list and hands each emission to the Epoxy controller
 * attached to the recycler view. setHotCampaigns passes data from outside to the view model.
 */
package com.zenlalia.android.ui.campaign.hot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.airbnb.epoxy.EpoxyRecyclerView
import com.zenlalia.android.R
import com.zenlalia.android.ui.campaign.BaseCampaignFragment
import com.zenlalia.android.ui.campaign.hot.data.HotUiModel
import com.zenlalia.android.ui.campaign.hot.view.HotCampaignView
import com.zenlalia.android.ui.campaign.hot.viewmodel.HotCampaignViewModel
import javax.inject.Inject

class HotCampaignFragment : BaseCampaignFragment(), HotCampaignView {
  private lateinit var viewModel: HotCampaignViewModel

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Built on first access and kept for the fragment's life, so a recreated view reuses the same
   * controller.
   */
  private val viewController by lazy {
    HotCampaignController(adapterCallback)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // viewModel is lateinit, so calling setHotCampaigns or onViewCreated before this line runs
    // would throw.
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(HotCampaignViewModel::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_campaign_hot, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Bound to the view lifecycle, so updates stop when the view is destroyed.
    viewModel.getCampaigns().observe(viewLifecycleOwner, Observer { viewController.setData(it) })

    val rv = view.findViewById<EpoxyRecyclerView>(R.id.rvCampaignHot)
    rv.setController(viewController)
  }

  fun setHotCampaigns(data: ArrayList<HotUiModel>?) = viewModel.updateCampaigns(data)

  companion object {
    @JvmStatic
    fun accessViewController(fragment: HotCampaignFragment): HotCampaignController {
      return fragment.viewController
    }
  }
}
