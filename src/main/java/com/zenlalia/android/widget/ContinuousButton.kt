/*
 * Shows a gift icon ringed by a countdown arc that shrinks over 10 seconds, redrawn every 200 ms
 * by a CountDownTimer. start restarts the countdown and loads the icon from the URL stored by
 * setGiftData. When the countdown ends the arc disappears and the listener's clear is called.
 * onLayout records the size that onDraw uses for the arc bounds, and release drops the timer for
 * good.
 */
package com.zenlalia.android.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.zenlalia.android.R
import com.zenlalia.android.ui.draggable.panel.viewmodel.ContinuousView
import com.zenlalia.android.ui.gift.view.data.GiftUiData
import com.zenlalia.android.utils.extension.FrescoUtils
import com.belraren.kingkong.utils.extension.dpToPx

class ContinuousButton @JvmOverloads constructor(context: Context, attrSet: AttributeSet?) : LinearLayout(context, attrSet, 0) {

    private val giftIcon: SimpleDraweeView
    private var timer: CountDownTimer? = null
    internal var giftData: GiftUiData? = null
    var listener: ContinuousView? = null
        private set
    private var width: Float = 0f
    private var height: Float = 0f

    val durationMs = 10000L
    private val tickIntervalMs = 200L
    private val strokeWidth = 3f
    private val arcPadding = 1.5f
    private var sweepAngle = 0.0f
    val paint by lazy(PaintFactory)
    private var imageUrl: String? = ""


    init {
        val view = View.inflate(context, R.layout.item_gift_continuous, this)
        giftIcon = view.findViewById(R.id.giftIcon)
        giftIcon.startAnimation(AnimationUtils.loadAnimation(context, R.anim.click_button_anim))
        // ViewGroups skip onDraw by default; this turns it on so the arc gets painted.
        setWillNotDraw(false)
        setOnClickListener(ButtonClickListener(this, context))
        timer = object : CountDownTimer(durationMs, tickIntervalMs) {
            override fun onFinish() {
                // 0 ms remaining gives a sweep of 0, which hides the arc.
                updateProgress(0, durationMs)
                listener?.clear()
            }

            override fun onTick(millisUntilFinished: Long) {
                updateProgress(millisUntilFinished, durationMs)
            }
        }
    }

    fun invalidateView() {
        this.requestLayout()
        this.postInvalidate()
    }

    fun reset() {
        sweepAngle = 0.0f
        invalidateView()
        start()
    }

    fun start() {
        // Cancelling first discards any countdown in progress so the new one begins from the full
        // duration.
        stop()
        timer?.start()
        FrescoUtils.loadImgUrl(giftIcon, imageUrl
                ?: "", 2001)

        // Passing tickIntervalMs as the remaining time gives 200 of 10000 ms left, a sweep of -7.2
        // degrees, until the timer's next tick redraws it.
        updateProgress(tickIntervalMs, durationMs)
    }

    fun stop() {
        timer?.cancel()
    }

    fun release() {
        stop()
        // With the timer null, later start and stop calls no longer run or cancel a countdown.
        timer = null
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        paint.color = ContextCompat.getColor(context, R.color.continuous_progress)
        paint.strokeWidth = strokeWidth.dpToPx()
        paint.style = Paint.Style.STROKE
        // Insetting by 1.5 dp, half of the 3 dp stroke, keeps the stroke, which is centered on the
        // oval's edge, inside the view.
        val canvasF = RectF(arcPadding.dpToPx(), arcPadding.dpToPx(), width - arcPadding.dpToPx(), height - arcPadding.dpToPx())
        // The arc starts at the top; a negative sweep draws it counter-clockwise.
        canvas?.drawArc(canvasF, -90f, sweepAngle, false, paint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        width = (right - left).toFloat()
        height = (bottom - top).toFloat()
    }

    // The arc covers the share of the full circle that is still remaining.
    fun updateProgress(remainingMs: Long, totalMs: Long) {
        val sweep = 360f
        // This equals minus the remaining share of 360 degrees: 7500 of 10000 ms left gives -(360
        // - 2500/10000 × 360) = -270.
        this.sweepAngle = -(sweep - (totalMs - remainingMs) / totalMs.toFloat() * sweep)
        invalidateView()
    }

    fun setContinuousListener(listener: ContinuousView) {
        this.listener = listener
    }

    fun setGiftData(giftUiData: GiftUiData) {
        giftData = giftUiData
        // The new icon is only loaded on the next start, not here.
        imageUrl = giftUiData.gift.imageUrl
    }
}
