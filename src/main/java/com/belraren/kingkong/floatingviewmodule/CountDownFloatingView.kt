/*
 * Shows a floating countdown from startCount toward zero, one digit per TICK_UNIT, with a fading
 * number and a sweeping arc. Attaching to the window clears the cancelled flag and calls tick.
 * tick runs a fade-in/fade-out AnimatorSet, and when the fade-out ends it calls itself with count
 * minus one and no delay. At zero it reports onFinished and hides the view. onCancel or detaching
 * sets cancelled so the chain stops. The window sits a third of the way down the screen and is
 * moved again when the orientation changes.
 */
package com.belraren.kingkong.floatingviewmodule

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.widget.TextView
import com.belraren.kingkong.floatingviewmodule.extension.windowOrientation
import com.belraren.kingkong.floatingviewmodule.extension.windowScreenHeight
import com.belraren.kingkong.floatingviewmodule.extension.inflateLayout
import com.belraren.kingkong.floatingviewmodule.widget.ArcAngleAnimation
import com.belraren.kingkong.floatingviewmodule.widget.ArcView

class CountDownFloatingView(context: Context, private val startCount: Int = 3) : SimpleFloatingView(context), Cancellable {
    companion object {
        const val TICK_UNIT = 1000L
        const val CEREMONY_DURATION = 900L
        const val C_DURATION = 300L
        /**
         * 1000 - 300 = 700, so the fade-in runs from 0 to 300 ms and the fade-out from 700 to 1000
         * ms, filling exactly one tick.
         */
        const val C_START_DELAY = TICK_UNIT - C_DURATION
    }

    interface Listener {
        fun onCancelled()

        fun onFinished()
    }

    private val arcView: ArcView
    private val counterText: TextView
    private var listener: Listener? = null
    private var cancelled: Boolean = false
    /**
     * Gains one set per tick and is cleared only on detach, so onCancel can reach every set
     * started so far.
     */
    private var animators = arrayListOf<AnimatorSet>()
    private var lastMetric = context.windowOrientation

    init {
        // For example, a 1920-pixel-high window puts the view at y = 640.
        windowParams.y = context.windowScreenHeight / 3

        val view = context.inflateLayout(R.layout.view_countdown_floating)
        counterText = view.findViewById(R.id.counterText)
        arcView = view.findViewById(R.id.arcView)
        addView(view)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        cancelled = false

        // The first digit appears only after a full TICK_UNIT delay; later ticks start at once.
        tick(startCount, TICK_UNIT)
    }

    override fun onCancel() {
        cancelled = true
        for (set in animators) {
            set.cancel() // on Cancelled will notify `listener`
        }
        // The finally block hides the view even if clearing the arc animation throws.
        try {
            arcView.clearAnimation()
        } finally {
            visibility = View.GONE
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        val metric = context.windowOrientation
        // Only a real orientation change moves the window, because the screen height used for y
        // changes with it.
        if (lastMetric != metric) {
            lastMetric = metric
            windowParams.y = context.windowScreenHeight / 3
            updateWindowLayout()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelled = true
        for (set in animators) {
            // Listeners are removed before cancelling, so a detach stops the sets without sending
            // onCancelled to the listener.
            set.removeAllListeners()
            set.cancel()
        }
        animators.clear()
        arcView.clearAnimation()
    }

    private fun tick(count: Int, delay: Long) {
        if (cancelled) {
            listener?.onCancelled()
            visibility = View.GONE
        } else if (count == 0) {
            listener?.onFinished()
            visibility = View.GONE
        } else {
            // The alpha is reset to zero before showing the view, so the new digit starts
            // invisible and fades in.
            alpha = 0.0f
            visibility = View.VISIBLE

            counterText.text = count.toString()

            val a1 = ObjectAnimator.ofFloat(this, View.ALPHA, 0.0f, 1.0f)
            a1.duration = C_DURATION

            val a2 = ObjectAnimator.ofFloat(this, View.ALPHA, 1.0f, 0.0f).apply {
                startDelay = C_START_DELAY
                duration = C_DURATION
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        // The cancelled check keeps a cancel, which also ends a2, from starting
                        // the next digit.
                        if (!cancelled) tick(count - 1, 0)
                    }
                })
            }

            val anim = AnimatorSet()
            // This delay applies to the whole set, so both fades shift by the first tick's 1000
            // ms.
            anim.startDelay = delay
            anim.playTogether(a1, a2)
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator?) {
                    listener?.apply { onCancelled() }
                }
            })
            anim.start()
            animators.add(anim)

            // circle animation
            ArcAngleAnimation(arcView, 360).apply {
                interpolator = AccelerateInterpolator()
                duration = CEREMONY_DURATION
                // The offset matches the set's start delay, so the 900 ms arc sweep begins
                // together with each digit.
                startOffset = delay
            }.let {
                arcView.startAnimation(it)
            }
        }
    }

    /**
     * Set this before the view is attached, or the first callbacks go nowhere.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
