/*
 * Hosts overlay windows: draggable FloatingView wrappers that share one overlay window and one
 * trash window, plus standalone windows for an alert, countdowns, a gift list and the control
 * panel. addFloatingView wraps content in a FloatingView and registers this manager as its touch
 * listener. onTouch records the touched view in targetFloatingView and drives the trash window
 * while that view is dragged. The interface callbacks (onWindowRectChanged, onStateChange,
 * onPositionChange, onDismiss) all act on that same target. setControlPanelListener and
 * setGiftListener must run before the methods that use the panel or the gift list, since both
 * fields are lateinit.
 */
package com.belraren.kingkong.floatingviewmodule

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.DisplayCutout
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import com.belraren.kingkong.floatingviewmodule.alert.AlertDialogFloatingView
import com.belraren.kingkong.floatingviewmodule.alert.model.AlertModel
import com.belraren.kingkong.livecontroller.BaseFloatingGiftRecyclerView
import com.belraren.kingkong.livecontroller.FloatingControlLivePanelView
import com.belraren.kingkong.livecontroller.FloatingGiftRecyclerView
import com.belraren.kingkong.livecontroller.model.ChatModel
import com.belraren.kingkong.livecontroller.model.GiftModel

import timber.log.Timber

class FloatingViewManager(
        private val context: Context,
        private val listener: FloatingViewListener?
) : GlobalLayoutListener, View.OnTouchListener, FloatingViewCallback {

    private val resources = context.resources

    /**
     * Used for every addView, updateViewLayout and removeViewImmediate call, and for reading the
     * display and its rotation.
     */
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * Reusable buffer that getRealMetrics fills in onWindowRectChanged, allocated once rather than
     * on each callback.
     */
    private val displayMetrics = DisplayMetrics()

    /**
     * Receives the outward events: touch outside, touch finished with the final x/y, and removal
     * of the last floating view. It may be null, so every call uses ?.
     */
    private var viewListener: FloatingViewListener? = listener

    /**
     * Set by the first addFloatingView and then on each touch. Every callback here reads it, so
     * none may run before a floating view is added.
     */
    private lateinit var targetFloatingView: FloatingView

    /**
     * Scratch rects filled by copyWindowRect during a move. giftRect holds the trash window's rect
     * and this one holds the dragged view's rect; its left/top are read again at the end of
     * onTouch.
     */
    private val floatingViewRect = Rect()

    private val giftRect = Rect()

    /**
     * Safe inset area given to every FloatingView. It is stored even when no views exist, so later
     * addFloatingView calls pick it up.
     */
    private val contentRect = Rect()

    /**
     * True from ACTION_DOWN until UP or CANCEL. While it is false, onTouch ignores every event
     * except DOWN.
     */
    private var isTouching = false

    private var alertDialogFloatingView: AlertDialogFloatingView? = null

    /**
     * Holds the FloatingView most recently created by addFloatingView, which is not necessarily
     * the one wrapping the control panel.
     */
    private var controlPanelView: FloatingView? = null

    private lateinit var floatingControlLivePanelView: FloatingControlLivePanelView

    /**
     * Draggable windows added by addFloatingView. Whether the list is empty decides when the
     * overlay is added and when onFinishFloatingView fires.
     */
    private val floatingViewList = ArrayList<FloatingView>()

    private val flashViewList = ArrayList<FlashView>()

    private val webpCenterViewList = ArrayList<WebpCenterView>()

    /**
     * Alert, countdown and gift-list windows. removeAllViews calls onCancel on members
     * implementing Cancellable before removing them.
     */
    private val simpleFloatingViewList = ArrayList<SimpleFloatingView>()

    private val overlayView = FloatingOverlayView(context, this)

    private val trashView = FloatingTrashView(context)

    private lateinit var floatingGiftRecyclerView: FloatingGiftRecyclerView


    /**
     * Derives edge and rotation hints for the target. With flags == -1 only geometry is used: on a
     * 1080x2340 real display, the rect (0,0,1080,2340) has top 0, so isAtBottom is true, and its
     * width and bottom match the display, so isAtRight is true. Otherwise bit 0x1 can also set
     * isAtBottom, and bit 0x2 alone decides isAtRight.
     */
    override fun onWindowRectChanged(windowRect: Rect, flags: Int) {
        var isAtBottom = windowRect.top == 0
        if (flags != -1) {
            isAtBottom = isAtBottom or ((flags and 0x1) == 0x1)
        }

        var isAtRight = if (flags == -1) {
            windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            windowRect.width() - displayMetrics.widthPixels == 0
                    && windowRect.bottom - displayMetrics.heightPixels == 0
        } else {
            (flags and 0x2) == 0x2
        }

        // Maps 90 to 1, 270 to 2 and 180 to 4; any other value, including ROTATION_0, maps to 3.
        val rotatedFlag = when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 1
            Surface.ROTATION_270 -> 2
            Surface.ROTATION_180 -> 4
            else -> 3
        }

        targetFloatingView.onScreenChanged(isAtBottom, isAtRight, resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT,
                windowRect, rotatedFlag)
    }

    /**
     * The target is removed only in state 2, the same state onTouch reports as dismissed.
     * Afterwards, every view still listed becomes draggable again, undoing the lock set by
     * onStateChange.
     */
    override fun onPositionChange(position: Int) {
        if (targetFloatingView.currentState() == 2) {
            val indexOf = floatingViewList.indexOf(targetFloatingView)
            if (indexOf != -1) {
                removeViewSafely(targetFloatingView)
                floatingViewList.removeAt(indexOf)
            }
            // This fires whenever the list ends up empty, even if the target was not in it.
            if (floatingViewList.isEmpty()) {
                viewListener?.onFinishFloatingView()
            }
        }

        floatingViewList.forEach {
            it.setDraggable(true)
        }
    }

    fun removeAlertDialog() {
        alertDialogFloatingView?.let {
            removeViewSafely(it)
            simpleFloatingViewList.remove(it)
        }
    }

    /**
     * Removes the overlay and trash first, then the windows in each list, and empties every list.
     * removeViewSafely skips detached views, so a second call does nothing more.
     */
    fun removeAllViews() {
        removeViewSafely(overlayView)
        removeViewSafely(trashView)

        floatingViewList.forEach { removeViewSafely(it) }
        floatingViewList.clear()

        flashViewList.forEach {
            removeViewSafely(it)
        }
        flashViewList.clear()

        webpCenterViewList.forEach {
            removeViewSafely(it)
        }
        webpCenterViewList.clear()

        simpleFloatingViewList.forEach {
            if (it is Cancellable) {
                //取消注册
                it.onCancel()
            }
            removeViewSafely(it)
        }
        simpleFloatingViewList.clear()
    }

    fun clearWebpCenterViews() {
        webpCenterViewList.forEach { removeViewSafely(it) }
        webpCenterViewList.clear()
    }

    /**
     * Always returns false, so the FloatingView still handles each event itself; this listener
     * only observes events to drive the trash and report outcomes.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_OUTSIDE) {
            viewListener?.onTouchOutside()
            return false
        }
        if (action != MotionEvent.ACTION_DOWN && !isTouching) {
            return false
        }

        // state is read before the target is switched to v. Within one gesture v stays the same,
        // so MOVE and UP see v's own state.
        val state = targetFloatingView.currentState()
        targetFloatingView = v as FloatingView

        when (action) {
            MotionEvent.ACTION_DOWN -> isTouching = true
            MotionEvent.ACTION_MOVE -> {
                val beforeAttach = state == 1
                // The overlap test runs only when dismissal is enabled through setDismissEnabled;
                // otherwise the view never snaps to the trash.
                val isIntersectsWithTrash = if (trashView.isTrashEnabled()) {
                    trashView.copyWindowRect(giftRect)
                    targetFloatingView.copyWindowRect(floatingViewRect)

                    Rect.intersects(giftRect, floatingViewRect)
                } else {
                    false
                }

                // While the two rects overlap, the view is pulled to the trash centre on every
                // move event.
                if (isIntersectsWithTrash) {
                    targetFloatingView.setTargetPosition(trashView.trashCenterX().toInt(), trashView.trashCenterY().toInt())
                }

                // Haptic feedback and icon scaling happen only on entering overlap from a state
                // other than 1. Leaving overlap in state 1 resets the view with setNormal and
                // shrinks the icon.
                if (isIntersectsWithTrash && !beforeAttach) {
                    targetFloatingView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                    trashView.setTrashIconScaled(true)
                } else if (!isIntersectsWithTrash && beforeAttach) {
                    targetFloatingView.setNormal()
                    trashView.setTrashIconScaled(false)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Releasing in state 1 finishes the view. Its resulting state is then checked, and
                // if it is 2 the listener gets isDismissed true along with the final window x/y.
                if (state == 1) {
                    targetFloatingView.setFinishing()
                    trashView.setTrashIconScaled(false)
                }
                isTouching = false

                val isDismissed = targetFloatingView.currentState() == 2
                val params = targetFloatingView.windowLayoutParams()
                viewListener?.onTouchFinished(isDismissed, params.x, params.y)
            }
        }

        // In state 1 the trash gets the left/top last copied into floatingViewRect during a move;
        // otherwise it gets the view's current layout params x/y.
        if (state == 1) {
            trashView.onTouchFloatingView(event, floatingViewRect.left, floatingViewRect.top)
        } else {
            val params = targetFloatingView.windowLayoutParams()
            trashView.onTouchFloatingView(event, params.x, params.y)
        }

        return false
    }

    /**
     * Lets the trash window size its action icon to the dragged view's measured size and shape.
     */
    override fun onDismiss() {
        val width = targetFloatingView.measuredWidth.toFloat()
        val height = targetFloatingView.measuredHeight.toFloat()
        trashView.updateActionTrashIcon(width, height, targetFloatingView.shape())
    }

    /**
     * States 2 and 3 lock dragging on every listed view until onPositionChange turns it back on.
     */
    override fun onStateChange(state: Int) {
        if (state == 2 || state == 3) {
            floatingViewList.forEach { it.setDraggable(false) }
        }
    }

    fun setDismissEnabled(enabled: Boolean) {
        trashView.setTrashEnabled(enabled)
    }

    /**
     * name is passed first. The second argument is welcomeMessage for type 1 and message for any
     * other type. Throws if setControlPanelListener was never called.
     */
    fun updateChatMessage(chatModel: ChatModel) {
        val message = chatModel.name
        val sender = if (chatModel.type == 1) {
            chatModel.welcomeMessage
        } else {
            chatModel.message
        }
        floatingControlLivePanelView.showChatTips(message, sender)
    }

    /**
     * A null rect clears the inset to empty. Listed views receive the new inset at once and the
     * overlay lays out again; with no views, only the stored rect changes.
     */
    fun setContentRect(rect: Rect?) {
        if (rect == null) {
            contentRect.setEmpty()
        } else {
            contentRect.set(rect)
        }

        val viewCount = floatingViewList.size
        if (viewCount == 0) {
            return
        }
        floatingViewList.forEach { it.setSafeInsetRect(contentRect) }
        overlayView.onGlobalLayout()
    }


    /**
     * Throws if called before setControlPanelListener, since the panel is lateinit.
     */
    fun isLivePanelExpanded(): Boolean = floatingControlLivePanelView.isExpanded

    /**
     * Each call creates a new panel, reassigns the lateinit field and adds the panel as a
     * draggable window at x=100, y=100 with no gravity and full opacity. keepScreenOn keeps the
     * display awake while it is shown.
     */
    fun setControlPanelListener(listener: FloatingControlLivePanelView.Listener) {
        floatingControlLivePanelView = FloatingControlLivePanelView(context)
        floatingControlLivePanelView.apply {
            setListener(listener)
        }

        val options = Options().apply {
            alpha = 1f
            gravity = Gravity.NO_GRAVITY
            x = 100
            y = 100
        }

        floatingControlLivePanelView.also {
            it.keepScreenOn = true
            addFloatingView(it, options)
        }
    }

    /**
     * 添加alertDialog
     */
    fun showAlertDialog(alertModel: AlertModel, listener: AlertDialogFloatingView.Listener) {
        // The field keeps only the latest dialog, which is the one removeAlertDialog targets.
        // Every dialog also goes into simpleFloatingViewList, so removeAllViews takes it down.
        alertDialogFloatingView = AlertDialogFloatingView(context, alertModel)
        alertDialogFloatingView?.apply {
            this.setListener(listener)

            simpleFloatingViewList.add(this)

            windowManager.addView(
                    this@FloatingViewManager.alertDialogFloatingView,
                    this.windowParams
            )
        }
    }

    /**
     * Each call adds a new countdown window that is kept in no field, so only removeAllViews
     * removes it.
     */
    fun addCountDownView(listener: CountDownFloatingView.Listener) {
        CountDownFloatingView(context).let {
            it.setListener(listener)

            simpleFloatingViewList.add(it)
            windowManager.addView(it, it.windowParams)
        }
    }

    /**
     * 增加礼物列表 gift recyclerView
     */
    fun setGiftListener(listener: BaseFloatingGiftRecyclerView.Listener) {
        // Assigns the lateinit field that slideInGiftItem reads, so that method throws if this was
        // never called.
        floatingGiftRecyclerView = FloatingGiftRecyclerView(context).also {
            it.listener = listener

            simpleFloatingViewList.add(it)
            windowManager.addView(it, it.windowParams)
        }
    }

    fun slideInGiftItem(giftModel: GiftModel) {
        // After removeAllViews the list is detached, so incoming gifts are logged and dropped.
        if (!ViewCompat.isAttachedToWindow(floatingGiftRecyclerView)) {
            Timber.d("slideInGiftItem - gift view already gone")
        } else {
            floatingGiftRecyclerView.showGift(giftModel)
        }
    }

    fun updateCtlPanelParams(isPanelCollapsed: Boolean, isPanelFocusable: Boolean) {
        Timber.d("updateCtlPanelParams isPanelCollapsed=$isPanelCollapsed, isPanelFocusable=$isPanelFocusable")
        // Returns early when no floating view has been created yet or the last one created is not
        // in a window.
        val viewExists = controlPanelView?.run { isAttachedToWindow }
        if (viewExists == null || !viewExists) {
            return
        }
        val flags = controlPanelView?.windowLayoutParams()?.flags!!
        // For an expanded, focusable panel, the flags are rewritten only while FLAG_NOT_FOCUSABLE
        // is set. Otherwise the update is skipped when that flag is already set. Either update
        // replaces the whole flags value with a fixed constant, discarding any other flags set
        // earlier.
        if (!isPanelCollapsed && isPanelFocusable) {
            //如果已经focusable，就直接return。
            if ((flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) {
                Timber.d("updateCtlPanelParams enable keyboard")
                controlPanelView?.windowLayoutParams()!!.flags = 262688
                windowManager.updateViewLayout(controlPanelView, controlPanelView?.windowLayoutParams())
            }
        } else {
            //如果已经不可focus，就直接return。
            if ((flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) {
                return
            }
            Timber.d("updateCtlPanelParams disable keyboard")
            controlPanelView?.windowLayoutParams()!!.flags = 262696
            windowManager.updateViewLayout(controlPanelView, controlPanelView?.windowLayoutParams())
        }
    }


    /**
     * 更新在线用户
     */
    fun updateOnlineUser(onlineUser: String) {
        // Like addChatMessage below, this requires setControlPanelListener to have run first.
        floatingControlLivePanelView.setLiveUser(onlineUser)
    }

    /**
     * 增加一条聊天消息
     */
    fun addChatMessage(chatModel: ChatModel) {
        floatingControlLivePanelView.addChatMessage(chatModel)
    }


    /**
     * 添加新的floatingView
     */
    fun addFloatingView(view: View, options: Options) {
        // Captured before the list is modified below, because the first-view branch depends on the
        // list's earlier state.
        val isFloatingViewEmpty = floatingViewList.isEmpty()

        //1.floatingView == FrameLayout
        FloatingView(context).apply {
            setInitialPosition(options.x, options.y)
            setOnTouchListener(this@FloatingViewManager)
            setWindowAlpha(options.alpha)
            setWindowGravity(options.gravity)
            setSafeInsetRect(contentRect)

            // Every new wrapper overwrites controlPanelView, which updateCtlPanelParams then uses.
            controlPanelView = this
        }

        // The content takes the Options width/height, WRAP_CONTENT by default, inside the
        // FrameLayout wrapper.
        view.layoutParams = FrameLayout.LayoutParams(options.width, options.height)

        controlPanelView?.attachContent(view)

        floatingViewList.add(controlPanelView!!)
        trashView.setListener(this)
        windowManager.addView(controlPanelView, controlPanelView?.windowLayoutParams())

        //全局的第一个push
        if (isFloatingViewEmpty) {
            // For the first view only, the overlay window is added and the new view becomes the
            // touch target.
            windowManager.addView(overlayView, overlayView.windowLayoutParams())
            targetFloatingView = controlPanelView!!
        } else {
            // For later views the trash is removed, so the addView below adds it again after the
            // newest floating view.
            removeViewSafely(trashView)
        }
        windowManager.addView(trashView, trashView.windowLayoutParams())
    }

    /**
     * Skips views that are not attached to a window, so removeViewImmediate is called only on
     * views the WindowManager holds.
     */
    private fun removeViewSafely(view: View) {
        if (!ViewCompat.isAttachedToWindow(view)) {
            return
        }
        windowManager.removeViewImmediate(view)
    }


    open class Options {
        @JvmField
        var alpha = 1.0f
        @JvmField
        var gravity = 0
        @JvmField
        var x = Int.MIN_VALUE
        @JvmField
        var y = Int.MIN_VALUE
        @JvmField
        var width = WindowManager.LayoutParams.WRAP_CONTENT
        @JvmField
        var height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    companion object {

        /**
         * 刘海屏或水滴屏，获取显示区域，避开刘海区域
         */
        @TargetApi(Build.VERSION_CODES.M)
        @JvmStatic
        fun getDisplayCutoutInsets(activity: Activity): Rect {
            // Returns an empty rect below API 28, when the decor view has no root insets yet (it
            // is not attached), or when there is no cutout. Otherwise it returns the cutout's safe
            // insets as left/top/right/bottom.
            val rect = Rect()
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                return rect
            }
            val decorView = activity.window.decorView
            val rootWindowInsets: WindowInsets = decorView.rootWindowInsets ?: return rect
            val cutout: DisplayCutout? = rootWindowInsets.displayCutout
            if (cutout != null) {
                rect.set(cutout.safeInsetLeft, cutout.safeInsetTop, cutout.safeInsetRight, cutout.safeInsetBottom)
            }
            return rect
        }
    }
}
