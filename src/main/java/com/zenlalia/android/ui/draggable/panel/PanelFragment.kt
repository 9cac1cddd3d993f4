/*
 * Hosts a two-page pager, with the chat page at index 0 and the about page at index 1, plus a gift
 * panel, and animates a follow area between two constraint sets. PanelViewModel and
 * PanelGiftViewModel are created in onCreate, and their LiveData are wired in onViewCreated to
 * observer classes that call back into this fragment. updatePanelData pushes new PanelData into
 * the view model, both pages and the gift view model, then picks the start or end constraints from
 * the follow state. Lifecycle order matters: the adapter from onAttach is used in onCreateView,
 * and the constraints cloned in onViewCreated are applied by every later animation.
 */
package com.zenlalia.android.ui.draggable.panel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.zenlalia.android.R
import com.zenlalia.android.databinding.FragmentPanelBinding
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelGiftViewModel
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelView
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelViewModel
import com.zenlalia.android.ui.draggable.viewmodel.ChatRoomFragmentPagerAdapter
import com.zenlalia.android.ui.gift.GiftPanel
import com.zenlalia.android.ui.gift.view.data.GiftUiData
import com.zenlalia.android.ui.main.view.AdapterCallback
import com.zenlalia.android.utils.extension.dpToPx
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import timber.log.Timber

class PanelFragment : DaggerFragment(), PanelView, GiftPanel.GiftPanelCallback {

    /**
     * DaggerFragment fills this during onAttach, so it is ready when onCreate asks for view
     * models.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var chatRoomPagerAdapter: ChatRoomFragmentPagerAdapter
    private lateinit var binding: FragmentPanelBinding
    private lateinit var viewModel: PanelViewModel
    private lateinit var giftViewModel: PanelGiftViewModel
    private lateinit var adapterCallback: AdapterCallback
    /**
     * Both sets are snapshots of constraintContainer; end differs from start only in the width of
     * followRelativeLayout.
     */
    private val startConstraints = ConstraintSet()
    private val endConstraints = ConstraintSet()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built here because onCreateView sets it on the pager; childFragmentManager nests the
        // page fragments inside this fragment.
        chatRoomPagerAdapter = ChatRoomFragmentPagerAdapter(context, childFragmentManager)
        // Throws unless the host context implements AdapterCallback; onBalanceClicked relies on
        // it.
        adapterCallback = context as AdapterCallback
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both view models are scoped to this fragment and shared with the observers and pages
        // through it.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[PanelViewModel::class.java]
        giftViewModel = ViewModelProviders.of(this, viewModelFactory)[PanelGiftViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.i("onCreateView")

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_panel, container, false)
        binding.setViewModel(viewModel)

        binding.panelTabLayout.setupWithViewPager(binding.panelViewPager)
        binding.panelViewPager.apply {
            adapter = chatRoomPagerAdapter
        }
        // Runs after the adapter is set, since TabLayout builds its tabs from the pager's adapter.
        chatRoomPagerAdapter.setupTabs(binding.panelTabLayout)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.i("onViewCreated")

        // Observers are bound to viewLifecycleOwner so they stop when the view is destroyed; each
        // receives this fragment to reach its views.
        with(giftViewModel) {
            giftList.observe(viewLifecycleOwner, GiftListObserver(this@PanelFragment))
            networkState.observe(viewLifecycleOwner, NetworkStateObserver(this@PanelFragment))
            backpackGiftSent.observe(viewLifecycleOwner, BackpackGiftSentObserver(this@PanelFragment))
            coin.observe(viewLifecycleOwner, GiftPanelCoinBalanceObserver<Any>(this@PanelFragment))
            banana.observe(viewLifecycleOwner, GiftPanelBananaBalanceObserver<Any>(this@PanelFragment))
            anchorPfid.observe(viewLifecycleOwner, PanelRefreshObserver<Any>(this@PanelFragment))
            // Kind 0 shows or hides the gift panel; kind 1 clears its pending gift.
            giftPanelState.observe(viewLifecycleOwner, PanelObserver<Boolean>(0, this@PanelFragment))
            giftPanelShowRequest.observe(viewLifecycleOwner, PanelObserver<Boolean>(1, this@PanelFragment))
        }
        requireView().findViewById<GiftPanel>(R.id.gift_panel).setCallback(this)

        // Must run before any animate call, because both animations apply these snapshots.
        startConstraints.clone(binding.constraintContainer)
        endConstraints.clone(binding.constraintContainer)
        // In the end state the follow area gets a fixed width of 108.dpToPx().
        endConstraints.constrainWidth(R.id.followRelativeLayout, 108.dpToPx())

        viewModel.followStateData.observe(viewLifecycleOwner, FollowStateObserver<Any>(this))

        // Sets up the shared empty view once; the set*Visible methods later toggle its parts.
        val emptyLayout = requireView().findViewById<View>(R.id.giftEmptyView)
        with(emptyLayout) {
            findViewById<ImageView>(R.id.emptyImage).visibility = View.GONE
            findViewById<TextView>(R.id.emptyMessage).setText(R.string.gift_empty)
            findViewById<TextView>(R.id.retryButton).visibility = View.VISIBLE
        }
    }

    override fun onSelectionStart() {
        viewModel.reportFollowed()
    }

    private fun animateToEndState() {
        val transition = AutoTransition().apply {
            duration = 300L
        }
        // beginDelayedTransition must come before applyTo so the constraint change is captured and
        // animated over 300 ms.
        TransitionManager.beginDelayedTransition(binding.constraintContainer, transition)
        endConstraints.applyTo(binding.constraintContainer)
    }

    /**
     * A duration of 0, as used by resetToFirstPage, switches back with no visible animation.
     */
    internal fun animateToStartState(duration: Long) {
        val transition = AutoTransition().apply {
            this.duration = duration
        }
        TransitionManager.beginDelayedTransition(binding.constraintContainer, transition)
        startConstraints.applyTo(binding.constraintContainer)
    }

    fun hideGiftPanelIfShown(): Boolean {
        // view is null once the view is destroyed, which yields false.
        val giftPanel = view?.findViewById<GiftPanel>(R.id.gift_panel)
        // Returns true only when a visible panel was closed, so the caller can tell whether
        // anything happened.
        if (giftPanel != null && giftPanel.isPanelVisible) {
            giftViewModel.setGiftPanelState(false)
            return true
        }
        return false
    }

    fun updatePanelData(panelData: PanelData) {
        viewModel.panelData = panelData

        // A null anchorInfo or follow state counts as not followed. Followed anchors go back to
        // the start state in 300 ms; otherwise the end state is shown after 1.5 s.
        if (panelData.anchorInfo?.followed?.isFollowed() == true) {
            animateToStartState(300L)
        } else {
            binding.relativeContainer.postDelayed({ animateToEndState() }, 1_500L)
        }

        // Pages are fetched by fixed index: 1 must be PanelAboutFragment and 0
        // PanelChatRoomFragment, or the casts throw.
        val aboutFragment = chatRoomPagerAdapter.getItem(1) as PanelAboutFragment
        aboutFragment.bindAnchorInfo(panelData.pfId, panelData.categoryId, panelData.categoryTitle, panelData.anchorInfo)

        val chatFragment = chatRoomPagerAdapter.getItem(0) as PanelChatRoomFragment
        chatFragment.bindPanelData(panelData)

        giftViewModel.updateAnchor(panelData.pfId, panelData.liveId)
    }

    fun resetToFirstPage() {
        // Returns to the chat page, restores the start constraints at once and clears panelData.
        binding.panelViewPager.currentItem = 0
        animateToStartState(0L)
        viewModel.panelData = null
    }

    override fun setLoadingVisible(visible: Boolean) {
        // Loading shows or hides the whole empty view.
        requireView().findViewById<View>(R.id.giftEmptyView).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setFailureVisible(visible: Boolean) {
        val emptyLayout = requireView().findViewById<View>(R.id.giftEmptyView)
        // The listener is set again on each call; tapping retry fetches the gift list again.
        emptyLayout.findViewById<TextView>(R.id.retryButton).setOnClickListener { giftViewModel.fetchGiftList() }
        emptyLayout.findViewById<LinearLayout>(R.id.emptyLayout).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setBlankVisible(visible: Boolean) {
        // Blank toggles only the progress bar inside the empty view.
        requireView().findViewById<View>(R.id.giftEmptyView).findViewById<ProgressBar>(R.id.progressBar).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setListVisible(visible: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.giftPanelLayout).visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun forwardTouchEvent(ev: MotionEvent) {
        // Touches go to the chat page at index 0.
        val chatRoomFragment = chatRoomPagerAdapter.getItem(0) as PanelChatRoomFragment
        chatRoomFragment.handleTouchEvent(ev)
    }

    override fun onGiftChosen(position: Int, giftUiData: GiftUiData) {
        viewModel.reportUnfollowed()
        // Position 1 sends, selects and then closes the panel; any other position sends from the
        // backpack and leaves the panel open.
        if (position == 1) {
            giftViewModel.sendGift(giftUiData)
            giftViewModel.selectGift(giftUiData)
            giftViewModel.setGiftPanelState(false)
        } else {
            giftViewModel.sendBackpackGift(giftUiData)
        }
    }

    override fun onBalanceClicked() {
        adapterCallback.onRefresh()
    }

    override fun showFollowPrompt(pfid: String, pfName: String?) {
        animateToStartState(300L)
        // The runnable is posted 300 ms later, so it starts once the animation back to the start
        // state has finished.
        binding.relativeContainer.postDelayed(
                PanelLoadRunnable(this, pfid, pfName),
                300L
        )
    }

    companion object {
        @JvmStatic
        fun runEndTransition(fragment: PanelFragment) {
            fragment.animateToEndState()
        }
        @JvmStatic
        fun getViewModel(fragment: PanelFragment): PanelViewModel {
            return fragment.viewModel
        }
        @JvmStatic
        fun getGiftViewModel(fragment: PanelFragment): PanelGiftViewModel {
            return fragment.giftViewModel
        }
        @JvmStatic
        fun getAdapterCallback(fragment: PanelFragment): AdapterCallback {
            return fragment.adapterCallback
        }
    }

}
