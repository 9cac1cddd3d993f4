/*
 * Shows one page of gifts in a grid and lets the page's view model clear selections or update
 * backpack counts. The list passed in is fixed when the view is created: onViewCreated sizes the
 * grid from the screen width, shows either the empty state or the gifts, and copies the list into
 * currentGifts. The panel then calls applyGiftExclusion and onGiftSent on that list, and both
 * calls do nothing until onCreate has created the view model.
 */
package com.zenlalia.android.ui.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.zenlalia.android.R
import com.zenlalia.android.api.response.dto.BackpackGiftSentData
import com.zenlalia.android.ui.gift.view.GiftListController
import com.zenlalia.android.ui.gift.view.data.GiftUiData
import com.zenlalia.android.ui.gift.viewmodel.GiftListPageViewModel
import kotlin.math.max
import kotlin.math.roundToInt

class GiftListFragment(
    val tagFlag: Int,
    private val data: List<GiftUiData>,
    private val callback: GiftListController.GiftListControllerCallback?
) : Fragment() {

    /**
     * Gives the framework a no-argument constructor to rebuild the fragment with. A fragment built
     * this way has tagFlag -1, no callback and an empty list, so it shows the common empty
     * message.
     */
    constructor() : this(-1, emptyList(), null)

    private lateinit var viewModel: GiftListPageViewModel
    /**
     * Built on first access, so the controller always uses this instance's tagFlag and callback.
     */
    internal val controller by lazy {
        GiftListController(tagFlag, callback)
    }

    /**
     * Stays empty until onViewCreated runs, so view model calls made before then get an empty
     * list.
     */
    private var currentGifts: List<GiftUiData> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val factory: ViewModelProvider.Factory? = null
        viewModel = ViewModelProviders.of(this, factory)
            .get(GiftListPageViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.gift_panel_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val recyclerView: EpoxyRecyclerView = requireView().findViewById(R.id.listView)
        val context = recyclerView.context
        val spanWidthPixels = recyclerView.resources.getDimensionPixelOffset(
            R.dimen.gift_panel_item_size
        )
        val screenWidthPixels = resources.displayMetrics.widthPixels
        // The column count is the screen width divided by the item width, rounded to the nearest
        // whole number: 1080 px / 300 px = 3.6 gives 4 columns. An item wider than twice the
        // screen rounds to 0 (200 / 500 = 0.4), and max(1, …) raises that to 1.
        val numberOfColumns = (screenWidthPixels / spanWidthPixels.toFloat()).roundToInt()

        recyclerView.layoutManager = GridLayoutManager(context, max(1, numberOfColumns))
        recyclerView.setController(controller)

        viewModel.giftList.observe(viewLifecycleOwner, GiftListObserver<Any>(this))

        // With no gifts, tagFlag 2 picks the backpack image and text and any other value picks the
        // store ones; otherwise the empty view is hidden.
        if (data.isEmpty()) {
            val emptyLayout = requireView().findViewById<View>(R.id.giftEmptyView)
            emptyLayout.visibility = View.VISIBLE

            val emptyImage = emptyLayout.findViewById<ImageView>(R.id.img_empty)
            emptyImage.setImageResource(
                if (tagFlag == 2) {
                    R.drawable.img_package_gift_empty
                } else {
                    R.drawable.img_store_gift_empty
                }
            )

            val emptyTextView = emptyLayout.findViewById<TextView>(R.id.emptyMessage)
            emptyTextView.text = if (tagFlag == 2) {
                getString(R.string.gift_panel_empty_backpack)
            } else {
                getString(R.string.gift_panel_empty_common)
            }
        } else {
            val emptyLayout = requireView().findViewById<View>(R.id.giftEmptyView)
            emptyLayout.visibility = View.GONE
        }
        currentGifts = data
        controller.setData(currentGifts)
    }

    /**
     * A page that the pager has not created yet has no view model, and is skipped: it is built
     * later with no selection.
     */
    fun applyGiftExclusion(excludeGift: GiftUiData) {
        if (::viewModel.isInitialized) viewModel.clearSelectionExcept(excludeGift, currentGifts)
    }

    fun onGiftSent(sentResult: BackpackGiftSentData) {
        // Skipped when the view model is not initialized, as applyGiftExclusion is.
        if (::viewModel.isInitialized) viewModel.updateBackpackCount(sentResult, currentGifts)
    }
}
