/*
 * Base for a floating, full-width, top-centred window that shows gift items and lets touches pass
 * through to what lies beneath. Subclasses call bindGift to fill an item view from a GiftModel,
 * then call animateInOut to slide that view in from the left. What follows the slide is handed to
 * SlideInRunnable, which receives this instance and the view.
 */
package com.belraren.kingkong.livecontroller

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.belraren.kingkong.floatingviewmodule.SimpleFloatingView
import com.belraren.kingkong.floatingviewmodule.extension.loadImgUrl
import com.belraren.kingkong.floatingviewmodule.extension.loadWebpUrl
import com.belraren.kingkong.livecontroller.model.GiftModel

abstract class BaseFloatingGiftRecyclerView constructor(context: Context) : SimpleFloatingView(context) {

    var listener: Listener? = null
        set(value) {
            field = value
        }

    /**
     * Horizontal position that items settle at after sliding in; only this class can change it.
     */
    var restX: Float = 0f
        private set

    init {
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        windowParams.flags = windowParams.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    }

    fun animateInOut(view: View, delayMs: Long = 0) {
        val parent = view.rootView
        // The view starts one root-view width to the left, so on a 1080px-wide root it begins at
        // -1080, fully left of the root.
        view.translationX = -parent.width.toFloat()
        view.visibility = View.VISIBLE

        view.animate()
                .setStartDelay(delayMs)
                .translationX(restX)
                .setDuration(300)
                .setInterpolator(DecelerateInterpolator())
                .withEndAction(SlideInRunnable(this, view))
                .start()
    }

    open fun bindGift(view: View, giftModel: GiftModel) {
        val giftIconView = view.findViewById<SimpleDraweeView>(R.id.item_iv_gift)
        // A non-empty WebP URL wins, and the static image URL is loaded only when the WebP URL is
        // empty.
        val isWebp = giftModel.giftWebpUrl.isNotEmpty()
        if (isWebp) {
            giftIconView.loadWebpUrl(giftModel.giftWebpUrl, null)
        }
        if (!isWebp) {
            giftIconView.loadImgUrl(giftModel.giftImgUrl)
        }

        val giftNameView = view.findViewById<TextView>(R.id.item_tv_gift_txt)
        // The format string receives the gift count first and then the gift name.
        giftNameView.text = String.format(giftNameView.context.getString(R.string.string_send_gift), giftModel.giftCount, giftModel.giftName)

        val senderNameView = view.findViewById<TextView>(R.id.item_tv_sender_name)
        senderNameView.text = giftModel.senderName
    }

    interface Listener {
        fun onStart() {}

        fun onEnd() {}
    }

    companion object {

    }
}
