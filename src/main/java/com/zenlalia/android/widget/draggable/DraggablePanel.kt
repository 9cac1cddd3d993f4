/*
 * Lays out a top and a bottom FrameLayout, loads the given fragments into them and lets a
 * ViewDragHelper move the top view. After the setters, initializeView builds the views, the
 * Transformer and the helper and sets initialized, which the other entry points check first. Each
 * move, whether from a drag, an animation or a layout pass, goes through onTopViewMoved, which
 * turns the top view's offset into a 0 to 1 fraction for the transformer, the bottom view's fade
 * and the listener. When motion stops, dispatchSettled reports the end state. A view that is
 * minimized when grabbed moves only sideways.
 */
package com.zenlalia.android.widget.draggable

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zenlalia.android.widget.draggable.transformer.Transformer
import com.zenlalia.android.widget.draggable.transformer.TransformerFactory

/**
 * Two stacked views: the top one holds the top fragment (the player) and the bottom one the bottom
 * fragment (the panel). Dragging the top view down shrinks it towards the bottom-right corner
 * (minimized); dragging a minimized view sideways closes it. Full-screen mode gives the top view
 * the whole panel and hides the bottom view.
 */
class DraggablePanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var listener: DraggableListener? = null
    private var fragmentManager: FragmentManager? = null
    private var topFragment: Fragment? = null
    private var bottomFragment: Fragment? = null
    /**
     * A value of zero or less leaves the top view wrap_content when it is built.
     */
    private var topViewHeight: Int = 0

    private lateinit var topView: FrameLayout
    private lateinit var bottomView: FrameLayout
    private lateinit var transformer: Transformer
    private lateinit var dragHelper: ViewDragHelper

    /**
     * initialized guards every use of the lateinit fields; locked and fullScreen each block touch
     * dragging.
     */
    private var initialized = false
    private var locked = false
    private var fullScreen = false

    fun setDraggableListener(listener: DraggableListener?) {
        this.listener = listener
    }

    fun setFragmentManager(fragmentManager: FragmentManager?) {
        this.fragmentManager = fragmentManager
    }

    fun setTopFragment(fragment: Fragment) {
        topFragment = fragment
    }

    fun setBottomFragment(fragment: Fragment) {
        bottomFragment = fragment
    }

    fun setTopViewHeight(height: Int) {
        topViewHeight = height
        // Before initializeView the height is only stored for the layout params. In full-screen
        // mode the transformer keeps MATCH_PARENT, and the stored value is applied again on exit.
        if (initialized && !fullScreen) {
            transformer.setHeight(height)
        }
    }

    /**
     * Builds both views and adds the fragments to them. The setters above must have run first.
     */
    fun initializeView() {
        // Generated ids let the BELOW rule and the fragment transactions target these containers.
        topView = FrameLayout(context).apply { id = View.generateViewId() }
        bottomView = FrameLayout(context).apply { id = View.generateViewId() }
        val topParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            if (topViewHeight > 0) topViewHeight else ViewGroup.LayoutParams.WRAP_CONTENT)
        topParams.addRule(ALIGN_PARENT_TOP)
        val bottomParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        bottomParams.addRule(BELOW, topView.id)
        // The bottom view is added first so the top view, added later, is drawn over it while it
        // slides.
        addView(bottomView, bottomParams)
        addView(topView, topParams)

        // SCALE_FACTOR and MARGIN given here are the same values verticalRange uses, so the
        // transformer and the drag range agree.
        transformer = TransformerFactory().create(false, topView, this).apply {
            setDragWidth(SCALE_FACTOR)
            setDragHeight(SCALE_FACTOR)
            setRightOffset(MARGIN)
            setBottomOffset(MARGIN)
        }
        // Sensitivity 1f keeps ViewDragHelper's normal touch slop.
        dragHelper = ViewDragHelper.create(this, 1f, DragCallback())

        // Without a fragment manager the containers stay empty. With one, both fragments go in a
        // single transaction that commit schedules to run later.
        fragmentManager?.let { fm ->
            val transaction = fm.beginTransaction()
            topFragment?.let { transaction.replace(topView.id, it) }
            bottomFragment?.let { transaction.replace(bottomView.id, it) }
            transaction.commit()
        }
        // Set last, so the guards stay closed until the views, the transformer and the helper all
        // exist.
        initialized = true
    }

    fun isMaximized(): Boolean = initialized && !fullScreen && topView.top == 0 && topView.left == 0

    /**
     * top > 0 keeps a maximized view from counting as minimized when verticalRange is 0.
     */
    fun isMinimized(): Boolean = initialized && !fullScreen && topView.top > 0 && topView.top >= verticalRange()

    fun isFullScreen(): Boolean = fullScreen

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    /**
     * Shows the panel maximized, as when a room is opened.
     */
    fun expand() {
        if (!initialized) return
        topView.alpha = 1f
        bottomView.alpha = 1f
        // maximize runs later from the message queue, after this call returns, and does not
        // animate.
        post { maximize(false) }
    }

    fun maximize(animate: Boolean) {
        if (!initialized) return
        smoothSlideTo(0, 0, animate)
    }

    fun minimize() {
        if (!initialized) return
        smoothSlideTo(0, verticalRange(), true)
    }

    /**
     * Slides a minimized view out to the left, which closes it.
     */
    fun close() {
        if (!initialized) return
        // Keeps the current top and moves left by the full width, so dispatchSettled reports
        // onClosedToLeft when the slide ends.
        smoothSlideTo(-width, topView.top, true)
    }

    fun stopDragging() {
        if (!initialized) return
        // abort first ends any drag or settle in progress; the view then animates to whichever end
        // the transformer's upper-half check picks.
        dragHelper.abort()
        if (transformer.isInUpperHalf()) maximize(true) else minimize()
    }

    fun enterFullScreenMode() {
        if (!initialized) return
        fullScreen = true
        // Besides resizing, this stops dragging, because both touch handlers refuse while
        // fullScreen is set, and isMaximized and isMinimized report false.
        transformer.setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        val params = topView.layoutParams
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        topView.layoutParams = params
        bottomView.visibility = View.GONE
    }

    fun exitFullScreenMode() {
        if (!initialized) return
        fullScreen = false
        // With no stored height the transformer keeps MATCH_PARENT.
        if (topViewHeight > 0) transformer.setHeight(topViewHeight)
        bottomView.visibility = View.VISIBLE
    }

    /**
     * The lowest top edge the view may reach: panel height, less half the transformer's measured
     * height (1 - 1/SCALE_FACTOR is 0.5), less MARGIN, never below 0. For example, height 2000 and
     * measured 600 give 2000 - 300 - 30 = 1670.
     */
    private fun verticalRange(): Int =
        (height - transformer.getMeasuredHeight() * (1 - 1 / SCALE_FACTOR) - MARGIN).toInt().coerceAtLeast(0)

    private fun smoothSlideTo(left: Int, top: Int, animate: Boolean) {
        // smoothSlideViewTo returns false when the view is already in place. In that case, or when
        // not animating, the view moves at once and settling is reported directly, because the
        // drag state will not change.
        if (animate && dragHelper.smoothSlideViewTo(topView, left, top)) {
            // Starts the frames that drive computeScroll until settling ends.
            ViewCompat.postInvalidateOnAnimation(this)
        } else {
            topView.offsetLeftAndRight(left - topView.left)
            topView.offsetTopAndBottom(top - topView.top)
            onTopViewMoved()
            dispatchSettled()
        }
    }

    override fun computeScroll() {
        // continueSettling(true) steps the animation by one frame. When it finishes, the helper
        // posts its switch to idle, and onViewDragStateChanged then calls dispatchSettled.
        if (initialized && dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false lets the child views keep the touches.
        if (!initialized || locked || fullScreen || !isEnabled) return false
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!initialized || locked || fullScreen) return super.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        val x = event.x.toInt()
        val y = event.y.toInt()
        // The event is claimed when it lands on the top view, so the helper keeps receiving the
        // rest of the gesture.
        return dragHelper.isViewUnder(topView, x, y) || super.onTouchEvent(event)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (!initialized) {
            super.onLayout(changed, l, t, r, b)
            return
        }
        // Keep the top view where dragging left it across layout passes.
        val left = topView.left
        val top = topView.top
        // RelativeLayout puts the top view back at its rule position, so the saved offsets are
        // applied again and onTopViewMoved recomputes the effects for any new size.
        super.onLayout(changed, l, t, r, b)
        topView.offsetLeftAndRight(left - topView.left)
        topView.offsetTopAndBottom(top - topView.top)
        onTopViewMoved()
    }

    private fun onTopViewMoved() {
        val range = verticalRange()
        // How far down the view is, clamped to 0..1. For example, top 835 with range 1670 gives
        // 0.5, so the bottom view is at half alpha. A zero range always gives 0.
        val fraction = if (range > 0) (topView.top.toFloat() / range).coerceIn(0f, 1f) else 0f
        transformer.applyTranslation(fraction)
        transformer.applyScale(fraction)
        bottomView.alpha = 1 - fraction
        // The bottom view moves down by the same offset as the top view.
        bottomView.translationY = topView.top.toFloat()
        if (topView.left != 0) {
            // Fades with sideways distance: left -540 with width 1080 gives alpha 0.5.
            // coerceAtLeast(1) avoids dividing by a zero width.
            topView.alpha = 1 - Math.abs(topView.left).toFloat() / width.coerceAtLeast(1)
        } else {
            topView.alpha = 1f
        }
        listener?.onPanelSlide(fraction)
    }

    private fun dispatchSettled() {
        // Sideways closes are checked before the vertical states, so a view slid out at any height
        // reports a close. A position that matches no branch, such as partway down, reports
        // nothing.
        when {
            topView.left <= -width / 2 -> listener?.onClosedToLeft()
            topView.left >= width / 2 -> listener?.onClosedToRight()
            topView.top == 0 -> listener?.onMaximized()
            topView.top >= verticalRange() -> listener?.onMinimized()
        }
    }

    private inner class DragCallback : ViewDragHelper.Callback() {
        private var horizontal = false

        override fun tryCaptureView(child: View, pointerId: Int): Boolean = child === topView

        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            // Fixed for each gesture: a view minimized when grabbed moves only sideways, and any
            // other view only up and down.
            horizontal = isMinimized()
        }

        /**
         * Vertical moves stay within 0..verticalRange; during a sideways gesture, top stays where
         * it is.
         */
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int =
            if (horizontal) child.top else top.coerceIn(0, verticalRange())

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            if (horizontal) left else 0

        override fun getViewVerticalDragRange(child: View): Int = verticalRange()

        override fun getViewHorizontalDragRange(child: View): Int = if (horizontal) width else 0

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            onTopViewMoved()
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            if (horizontal) {
                val left = releasedChild.left
                when {
                    // Past a third of the width (360 of 1080), or flung faster than
                    // FLING_VELOCITY, the view leaves on that side. Otherwise it returns to left 0
                    // at the same height.
                    left < -width / 3 || xvel < -FLING_VELOCITY -> dragHelper.settleCapturedViewAt(-width, releasedChild.top)
                    left > width / 3 || xvel > FLING_VELOCITY -> dragHelper.settleCapturedViewAt(width, releasedChild.top)
                    else -> dragHelper.settleCapturedViewAt(0, releasedChild.top)
                }
            } else {
                // A fast downward fling always minimizes, and any upward release maximizes. A slow
                // or still release is decided by the transformer's upper-half check.
                val top = if (yvel > FLING_VELOCITY || (yvel >= 0 && !transformer.isInUpperHalf())) verticalRange() else 0
                dragHelper.settleCapturedViewAt(0, top)
            }
            // Starts the frames so computeScroll carries out the settle.
            ViewCompat.postInvalidateOnAnimation(this@DraggablePanel)
        }

        override fun onViewDragStateChanged(state: Int) {
            if (state == ViewDragHelper.STATE_IDLE) {
                dispatchSettled()
            }
        }
    }

    companion object {
        /**
         * FLING_VELOCITY is compared with ViewDragHelper's release velocities, which are in pixels
         * per second; MARGIN is in pixels.
         */
        private const val SCALE_FACTOR = 2f
        private const val MARGIN = 30
        private const val FLING_VELOCITY = 1500f
    }
}
