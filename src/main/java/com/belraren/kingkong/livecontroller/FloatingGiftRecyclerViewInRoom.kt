/*
 * Shows incoming gifts in two stacked slots, flashItem1 and flashItem2; each slot slides in, stays
 * up for a fixed time, then slides out. showGift picks a slot by comparing the gift's prodClickId
 * with the gift each slot holds in firstGift or secondGift. A free slot is animated in and bound
 * at once. A repeat with a higher combo goes to a delayed GiftUpdateRunnable, and other cases go
 * to a delayed GiftActionRunnable. When a slide-in ends, that slot's CountDownTimer restarts; when
 * the timer finishes, hideFlashItem slides the slot out, clears its gift and calls listener.
 */
package com.belraren.kingkong.livecontroller

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.facebook.drawee.view.SimpleDraweeView
import com.belraren.kingkong.floatingviewmodule.extension.loadImgUrl
import com.belraren.kingkong.floatingviewmodule.extension.loadWebpUrl
import com.belraren.kingkong.floatingviewmodule.extension.inflateLayout
import com.belraren.kingkong.livecontroller.model.GiftModel
import com.belraren.kingkong.widget.TextViewWithBorder

class FloatingGiftRecyclerViewInRoom : BaseFloatingGiftRecyclerView {
    /**
     * Slot views inside the inflated item_window layout; hideFlashItem and animateFlashItemIn tell
     * the two slots apart by comparing a view's identity with flashItem1.
     */
    val flashItem1: View
    val flashItem2: View
    /**
     * One one-shot timer per slot: onTick does nothing, and onFinish after flashDuration starts
     * that slot's slide-out.
     */
    val timer1: CountDownTimer
    val timer2: CountDownTimer
    /**
     * flashDuration is how long, in ms, a slot stays up after its slide-in ends; animationDelay is
     * the delay before most runnables posted in showGift, and shortDelay is used only when slot 2
     * is free.
     */
    private val flashDuration = 1000L
    private val animationDelay = 300L
    private val shortDelay = 150L
    /**
     * Gift currently held by each slot, set in showGift and cleared to null when the slot's
     * slide-out ends; showGift compares its prodClickId to tell a combo repeat from a new gift.
     */
    var firstGift: GiftModel? = null
    var secondGift: GiftModel? = null

    constructor(context: Context) : super(context) {

        val view = context.inflateLayout(R.layout.item_window)

        flashItem1 = view.findViewById(R.id.giftFlashItem1)
        flashItem2 = view.findViewById(R.id.giftFlashItem2)
        addView(view)

        timer1 = object : CountDownTimer(flashDuration, flashDuration) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                hideFlashItem(flashItem1)
            }
        }

        timer2 = object : CountDownTimer(flashDuration, flashDuration) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                hideFlashItem(flashItem2)
            }
        }

    }

    /**
     * Fills one slot from giftModel: an animated WebP when giftWebpUrl is non-empty, otherwise the
     * static image, then the gift text, sender name, avatar and combo badge.
     */
    override fun bindGift(view: View, giftModel: GiftModel) {
        val imgGift: SimpleDraweeView = view.findViewById(R.id.imgGift)
        if (giftModel.giftWebpUrl.isNotEmpty()) {
            imgGift.loadWebpUrl(giftModel.giftWebpUrl, null)
        } else {
            imgGift.loadImgUrl(giftModel.giftImgUrl)
        }

        val txtGiftText = view.findViewById<TextView>(R.id.txtGiftText)
        // string_send_gift is filled with giftCount first and giftName second, so the resource's
        // placeholders must take them in that order.
        txtGiftText.text = String.format(txtGiftText.context.getString(R.string.string_send_gift), giftModel.giftCount, giftModel.giftName)

        val txtUserName = view.findViewById<TextView>(R.id.txtUserName)
        txtUserName.text = giftModel.senderName

        val imgUserAvatar = view.findViewById<SimpleDraweeView>(R.id.imgUserAvatar)
        imgUserAvatar.loadImgUrl(giftModel.senderPhoto)

        val combo = view.findViewById<TextViewWithBorder>(R.id.txtCountImageView)
        // The badge is hidden for prodCombo 0 or below; otherwise it shows the multiplier string
        // followed by the number, e.g. prodCombo 5 gives the multiplier string then 5.
        if (giftModel.prodCombo < 1) {
            combo.visibility = View.GONE
        } else {
            combo.visibility = View.VISIBLE
            combo.setBorderText("${combo.context.getText(R.string.live_video_component_gift_multiplier)}${giftModel.prodCombo}")
        }

        // From 100 upward the slot gets the gift_background_container background, white2 text and
        // the other badge colors, while 99 still gets the box style; both branches set every
        // value, so a reused slot never keeps the previous gift's style.
        if (giftModel.prodCombo >= 100) {
            view.findViewById<LinearLayout>(R.id.giftContainer).setBackgroundResource(R.drawable.gift_background_container)
            view.findViewById<TextView>(R.id.txtGiftText).setTextColor(ContextCompat.getColor(context, R.color.white2))
            combo.apply {
                setBorderColor(ContextCompat.getColor(context, R.color.cc9c29f))
                setFillColor(ContextCompat.getColor(context, R.color.cd8112c))
                refresh()
            }
        } else {
            view.findViewById<LinearLayout>(R.id.giftContainer).setBackgroundResource(R.drawable.gift_background_container_box)
            view.findViewById<TextView>(R.id.txtGiftText).setTextColor(ContextCompat.getColor(context, R.color.c70211e))
            combo.apply {
                setBorderColor(ContextCompat.getColor(context, R.color.cf4336a))
                setFillColor(ContextCompat.getColor(context, R.color.ce63941))
                refresh()
            }
        }
    }

    /**
     * Cancelling first drops any countdown in progress, so the slot stays up a full flashDuration
     * from this call.
     */
    fun restartTimer2() {
        timer2.cancel()
        timer2.start()
    }

    /**
     * fillBefore keeps the scale animation's starting transform applied before it begins.
     */
    private fun playScaleAnimation(view: View) {
        val anim = AnimationUtils.loadAnimation(context, R.anim.scale)
        anim.fillBefore = true
        view.animation = anim
        view.startAnimation(anim)
    }

    /**
     * Drops both slots at once with no slide-out: it resets their position, hides them and stops
     * their timers, but does not call listener or clear firstGift and secondGift.
     */
    fun hideFlashItems() {
        flashItem1.translationX = 0f
        flashItem1.visibility = View.INVISIBLE
        timer1.cancel()

        flashItem2.translationX = 0f
        flashItem2.visibility = View.INVISIBLE
        timer2.cancel()
    }

    fun restartTimer1() {
        timer1.cancel()
        timer1.start()
    }

    /**
     * Shows a slot in place without a slide-in and plays only the combo scale; unlike
     * animateFlashItemIn it starts no timer.
     */
    fun showFlashItem(view: View) {
        view.translationX = 0f
        view.visibility = View.VISIBLE
        val comboView = view.findViewById<TextView>(R.id.txtCountImageView)
        playScaleAnimation(comboView)
    }

    /**
     * The slot stays visible during the slide-out, and only at its end is it made invisible, its
     * timer cancelled, listener called and its gift cleared, so showGift treats the slot as busy
     * until then; any view other than flashItem1 is handled as slot 2.
     */
    fun hideFlashItem(view: View) {
        val anim = AnimationUtils.loadAnimation(context, R.anim.live_broadcast_gift_flash_slide_out)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                view.visibility = View.INVISIBLE

                if (view == flashItem1) {
                    timer1.cancel()
                    listener?.onStart()
                    firstGift = null
                } else {
                    timer2.cancel()
                    listener?.onStart()
                    secondGift = null
                }
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        view.animation = anim
        view.startAnimation(anim)
    }

    /**
     * The timer restarts only when the slide-in ends, so the 1000 ms display time counts from when
     * the slot is fully in; showGift passes scaleCombo as prodCombo > 1.
     */
    fun animateFlashItemIn(view: View, scaleCombo: Boolean) {
        view.translationX = 0f
        view.visibility = View.VISIBLE
        val anim = AnimationUtils.loadAnimation(context, R.anim.live_video_component_animate_gift_slide_in)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                val comboView = view.findViewById<TextView>(R.id.txtCountImageView)
                if (scaleCombo) {
                    playScaleAnimation(comboView)
                }
                if (view == flashItem1) {
                    restartTimer1()
                } else {
                    restartTimer2()
                }
            }

            override fun onAnimationStart(animation: Animation?) {

            }
        })
        view.animation = anim
        view.startAnimation(anim)
    }

    /**
     * Slot 1 is used when it is not visible and does not already hold this gift;
     * animateFlashItemIn makes it visible at once, so a second gift arriving during the slide-in
     * falls through to the later branches.
     */
    fun showGift(giftModel: GiftModel) {


        if (flashItem1.visibility != View.VISIBLE && firstGift?.prodClickId != giftModel.prodClickId) {
            animateFlashItemIn(flashItem1, giftModel.prodCombo > 1)
            bindGift(flashItem1, giftModel)
            firstGift = giftModel
            return
        } else if (firstGift?.prodClickId == giftModel.prodClickId && giftModel.prodCombo > 1) {
            if (giftModel.prodCombo > (firstGift?.prodCombo ?: 1)) {
                flashItem1.postDelayed(GiftUpdateRunnable(0, this, giftModel), animationDelay)
            } else {
                flashItem1.postDelayed(GiftActionRunnable(0, this), animationDelay)
            }
            return
        }

        // From here slot 1 is busy with another gift, so it always gets GiftActionRunnable(1), and
        // slot 2 is checked with the same rules; a free slot 2 is passed to GiftUpdateRunnable
        // after shortDelay instead of being bound directly.
        flashItem1.postDelayed(GiftActionRunnable(1, this), animationDelay)
        if (flashItem2.visibility != View.VISIBLE && secondGift?.prodClickId != giftModel.prodClickId) {

            flashItem2.postDelayed(GiftUpdateRunnable(1, this, giftModel), shortDelay)
        } else if (secondGift?.prodClickId == giftModel.prodClickId && giftModel.prodCombo > 1) {
            if (giftModel.prodCombo > (secondGift?.prodCombo ?: 1)) {
                flashItem2.postDelayed(GiftUpdateRunnable(2, this, giftModel), animationDelay)
            } else {
                flashItem2.postDelayed(GiftActionRunnable(2, this), animationDelay)
            }
        } else {
            // Reached when slot 2 is busy with a different gift, or when the repeat has prodCombo
            // 1 or less.
            flashItem2.postDelayed(GiftActionRunnable(3, this), animationDelay)
        }
    }
}
