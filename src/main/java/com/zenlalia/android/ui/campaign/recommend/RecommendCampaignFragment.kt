/*
 * Shows recommended campaigns in an EpoxyRecyclerView. onCreate obtains the view model from the
 * injected factory. onViewCreated starts observing its recommendations with the view lifecycle and
 * attaches the controller, and showCampaigns pushes new lists into the view model. The injected
 * factory must be set before onCreate runs.
 */
package com.zenlalia.android.ui.campaign.recommend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.airbnb.epoxy.EpoxyRecyclerView
import com.zenlalia.android.R
import com.zenlalia.android.ui.campaign.BaseCampaignFragment
import com.zenlalia.android.ui.campaign.recommend.data.RecommendUiModel
import com.zenlalia.android.ui.campaign.recommend.view.RecommendCampaignView
import com.zenlalia.android.ui.campaign.recommend.viewmodel.RecommendCampaignViewModel
import javax.inject.Inject

class RecommendCampaignFragment : BaseCampaignFragment(), RecommendCampaignView {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first use, which is onViewCreated or the companion accessor, using the base
     * fragment's adapterCallback.
     */
    private val viewController by lazy { RecommendCampaignController(adapterCallback) }

    private lateinit var viewModel: RecommendCampaignViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(RecommendCampaignViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.campaign_recommend_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties the subscription to the view, so it ends when the
        // view is destroyed rather than the fragment.
        viewModel.recommendations.observe(viewLifecycleOwner,
                RecommendListObserver<Any>(this))
        val epoxyRecycler = requireView().findViewById<EpoxyRecyclerView>(R.id.epoxyRecyclerView)
        epoxyRecycler.setController(viewController)
    }

    /**
     * Requires onCreate to have run; before that the lateinit viewModel throws.
     */
    fun showCampaigns(list: List<RecommendUiModel>?) {
        viewModel.updateRecommendations(list)
    }

    companion object {
        @JvmStatic
        fun accessViewController(fragment: RecommendCampaignFragment): RecommendCampaignController {
            return fragment.viewController
        }
    }
}
