/*
 * Shows incoming gifts in up to three slots taken from an inflated holder layout. showGift binds
 * the gift to the first slot that is not VISIBLE and passes 0, 150 or 300 to animateInOut. When
 * all three slots are visible, the gift is not shown.
 */
package com.belraren.kingkong.livecontroller

import android.content.Context
import android.view.View

import com.belraren.kingkong.floatingviewmodule.extension.inflateLayout
import com.belraren.kingkong.livecontroller.model.GiftModel

class FloatingGiftRecyclerView(context: Context) : BaseFloatingGiftRecyclerView(context) {
    private val flashItem1: View
    private val flashItem2: View
    private val flashItem3: View

    fun showGift(giftModel: GiftModel) {
        if (flashItem1.visibility != View.VISIBLE) {
            bindGift(flashItem1, giftModel)
            animateInOut(flashItem1)
        } else if (flashItem2.visibility != View.VISIBLE) {
            bindGift(flashItem2, giftModel)
            animateInOut(flashItem2, 150)
        } else if (flashItem3.visibility != View.VISIBLE) {
            bindGift(flashItem3, giftModel)
            animateInOut(flashItem3, 300)
        }
    }

    /**
     * The slots are looked up in the holder before the holder is added as this view's child.
     */
    init {
        val holderView = context.inflateLayout(R.layout.view_flash_gift_holder)

        flashItem1 = holderView.findViewById(R.id.giftFlashItem1)
        flashItem2 = holderView.findViewById(R.id.giftFlashItem2)
        flashItem3 = holderView.findViewById(R.id.giftFlashItem3)

        addView(holderView)
    }

}
