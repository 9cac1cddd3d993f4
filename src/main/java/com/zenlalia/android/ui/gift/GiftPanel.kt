/*
 * Hosts the gift picker: a hidden bottom panel with coin and banana balances, a tabbed pager of
 * gift pages and a send button. setupPager makes one GiftListFragment per GiftUiDataList and
 * passes this panel to each page as its selection callback. A selection comes back through
 * onGiftSelected, which tells every page to clear the others, shows the gift's description and
 * enables the send button. confirmSelection then records that gift as pending and reports it to
 * the host. setCallback must run before any selection or balance click, and setupPager before any
 * selection or notifyGiftSent, because both fill lateinit fields.
 */
package com.zenlalia.android.ui.gift

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zenlalia.android.R
import com.zenlalia.android.api.response.dto.BackpackGiftSentData
import com.zenlalia.android.api.response.dto.Gift
import com.zenlalia.android.ui.gift.adapter.GiftPanelAdapter
import com.zenlalia.android.ui.gift.view.GiftListController
import com.zenlalia.android.ui.gift.view.data.GiftUiData
import com.zenlalia.android.ui.gift.view.data.GiftUiDataList
import com.zenlalia.android.utils.extension.runAnimation
import com.zenlalia.android.utils.extension.setOnClickListeners
import com.zenlalia.android.utils.extension.toDisplayString

class GiftPanel(
    context: Context, attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet),
    GiftListController.GiftListControllerCallback {

    private lateinit var pageFragments: ArrayList<GiftListFragment>
    private lateinit var callback: GiftPanelCallback
    private lateinit var adapter: GiftPanelAdapter
    /**
     * Page position of the last selection, passed back to the host in onGiftChosen.
     */
    private var selectedPosition = 0
    private val animationDuration = 50L

    /**
     * Both start as a placeholder holding an empty Gift. pendingGift records the last gift that
     * confirmSelection passed on.
     */
    private var selectedGift = GiftUiData(gift = Gift())
    private var pendingGift = GiftUiData(gift = Gift())

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        visibility = View.GONE

        orientation = VERTICAL
        setBackgroundResource(R.color.grey_dark_4D)

        inflate(context, R.layout.gift_panel_layout, this)

        // make text scrolling
        findViewById<TextView>(R.id.giftDescription).apply {
            isSelected = true
        }

        // setup balances
        val coinBalancePanel = findViewById<View>(R.id.coinBalance)
        val ivCoinAdd = coinBalancePanel.findViewById<ImageView>(R.id.arrow)
        ivCoinAdd.visibility = View.VISIBLE
        val ivCoinIcon = coinBalancePanel.findViewById<ImageView>(R.id.iv_topping_icon)
        ivCoinIcon.setImageResource(R.drawable.logo_coin)

        val batteryBalancePanel = findViewById<View>(R.id.bananaBalance)
        val ivBatteryIcon = batteryBalancePanel.findViewById<ImageView>(R.id.iv_topping_icon)
        ivBatteryIcon.setImageResource(R.drawable.logo_kingkong)
    }

    interface GiftPanelCallback {
        fun onSelectionStart()
        fun onGiftChosen(position: Int, gift: GiftUiData)
        fun onBalanceClicked()
    }

    /**
     * Wires both balance panels to onBalanceClicked and the send button to a listener that holds
     * this panel.
     */
    fun setCallback(giftPanelCallback: GiftPanelCallback) {
        callback = giftPanelCallback
        setOnClickListeners(
            arrayOf(
                findViewById(R.id.coinBalance),
                findViewById(R.id.bananaBalance)
            )
        ) { callback.onBalanceClicked() }
        findViewById<Button>(R.id.sendGiftButton).apply {
            setOnClickListener(GiftPanelClickListener(this@GiftPanel))
        }
    }

    fun getCallback() = callback

    fun clearPendingGift() {
        pendingGift = GiftUiData(gift = Gift())
    }

    val isPanelVisible: Boolean get() = visibility == View.VISIBLE

    fun show() {
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
            runAnimation(
                context,
                R.anim.jointly_bottom_in,
                animationDuration,
                View.VISIBLE
            )
        }
    }

    fun setBananaBalance(amount: Long) {
        val batteryBalancePanel = findViewById<View>(R.id.bananaBalance)
        batteryBalancePanel.findViewById<TextView>(R.id.balance)
            .text = amount.toDisplayString()
    }

    /**
     * Replaces any earlier pages and adapter. The send button stays disabled until onGiftSelected
     * runs.
     */
    fun setupPager(fragmentManager: FragmentManager, data: List<GiftUiDataList>) {

        pageFragments = ArrayList()
        data.forEach { giftDataList ->
            pageFragments.add(
                GiftListFragment(
                    giftDataList.tagFlag,
                    giftDataList.giftList,
                    this
                )
            )
        }

        adapter = GiftPanelAdapter(
            context, fragmentManager, pageFragments
        )

        findViewById<ViewPager>(R.id.mainGiftPager).apply {
            this.adapter = this@GiftPanel.adapter
        }
        findViewById<TabLayout>(R.id.gift_tabs).setupWithViewPager(
            findViewById(R.id.mainGiftPager)
        )

        findViewById<Button>(R.id.sendGiftButton).isEnabled = false
    }

    /**
     * Every page gets the new selection, and pages the pager has not created yet skip it. The
     * button is enabled only if it is not already enabled.
     */
    override fun onGiftSelected(position: Int, selectedGift: GiftUiData) {
        callback.onSelectionStart()
        selectedGift.setHitCount()
        this.selectedGift = selectedGift
        selectedPosition = position

        pageFragments.forEach { it.applyGiftExclusion(selectedGift) }

        val txtDescription = findViewById<TextView>(R.id.giftDescription)
        txtDescription.text = selectedGift.gift.productDescription

        val btnSendGift = findViewById<Button>(R.id.sendGiftButton)
        if (!btnSendGift.isEnabled) btnSendGift.isEnabled = true
    }

    /**
     * Only pages with tagFlag 2 get the backpack count update.
     */
    fun notifyGiftSent(sentResult: BackpackGiftSentData) {
        pageFragments
            .filter { it.tagFlag == 2 }
            .forEach { it.onGiftSent(sentResult) }
    }

    fun setCoinBalance(amount: Long) {
        val coinBalancePanel = findViewById<View>(R.id.coinBalance)
        coinBalancePanel.findViewById<TextView>(R.id.balance)
            .text = amount.toDisplayString()
    }

    /**
     * The panel is set to GONE just after the exit animation is started.
     */
    fun hide() {
        if (visibility == View.VISIBLE) {
            runAnimation(
                context, R.anim.jointly_bottom_out, animationDuration,
                View.GONE
            )
            visibility = View.GONE
        }
    }

    fun setShown(shown: Boolean) {
        if (shown) {
            show()
        } else {
            hide()
        }
    }

    companion object {
        @JvmStatic
        fun confirmSelection(panel: GiftPanel) {
            // updateClickId runs only when the chosen gift's id differs from the pending one.
            // Confirming the same gift twice runs it once. After clearPendingGift, the pending id
            // is the empty Gift's id again, so the next confirm compares against that. pendingGift
            // then refers to the same object as selectedGift.
            if (panel.selectedGift.gift.id != panel.pendingGift.gift.id) {
                panel.selectedGift.updateClickId()
            }
            panel.pendingGift = panel.selectedGift
            panel.callback.onGiftChosen(panel.selectedPosition, panel.pendingGift)
        }
    }
}
