/*
 * A floating live-stream control overlay: a small ball that, when tapped, opens a panel with mic,
 * screen-pause, gift-effect, share and stop controls, a chat list and a message input. Every user
 * action is forwarded to the one Listener set through setListener, and panel or edit-mode changes
 * are also reported through onPanelStateChanged. A Handler started in the constructor ticks once
 * per second to update liveDuration and the time label, and it is stopped on detach. Chat messages
 * come in through addChatMessage, which scrolls to the newest item only while the list is already
 * at its bottom.
 */
package com.belraren.kingkong.livecontroller

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belraren.kingkong.floatingviewmodule.extension.inputMethodManager
import com.belraren.kingkong.floatingviewmodule.extension.isScrolledToBottom
import com.belraren.kingkong.floatingviewmodule.widget.TopFadingRecyclerView
import com.belraren.kingkong.livecontroller.adapter.FloatingChatAdapter
import com.belraren.kingkong.livecontroller.model.ChatModel

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Acts as its own click, checked-change and pre-draw listener, and each handler picks its branch
 * by comparing the incoming view with its own fields.
 */
class FloatingControlLivePanelView : FrameLayout, View.OnClickListener, CompoundButton.OnCheckedChangeListener, ViewTreeObserver.OnPreDrawListener {
    private var normalBall: RelativeLayout
    var normalBallIcon: ImageView
        private set
    var normalBallLiveTag: TextView
        private set
    private var stopBtnHolder: View
    private var micBtn: ToggleButton
    private var shareBtn: ImageView
    private var screenPauseBtn: ToggleButton
    private var giftEffectBtn: ToggleButton

    var ctlPanel: RelativeLayout
        private set
    var chatList: RecyclerView
        private set
    var newChatTips: LinearLayout
        private set
    private var chatTipsName: TextView
    private var chatTipsMessage: TextView
    lateinit var liveTime: TextView

    var timerHandler: Handler? = null
        private set
    /**
     * Milliseconds since startTime, rewritten on every timer tick.
     */
    var liveDuration = 0L
    /**
     * Read from SystemClock.uptimeMillis, which stops during deep sleep, so such time is not
     * counted in liveDuration.
     */
    var startTime = 0L
        private set
    /**
     * True at start while ctlPanel is hidden; the normalBall click sets it false when the reveal
     * opens the panel, and the hiding animation sets it true again when it ends.
     */
    var isExpanded = true
    lateinit var chatAdapter: FloatingChatAdapter
    /**
     * Mirrors whether the chat list sits at its bottom; addChatMessage uses it to choose between
     * scrolling and showing moreMsgContainer.
     */
    private var autoScroll = true
    private var listener: Listener? = null
    private var chatEditText: EditText
    var sendMsgBtn: ImageButton
        private set
    /**
     * Becomes true only when chatEditText is tapped; disableEditText sets it back to false.
     */
    var isEditEnabled = false
        private set
    private var moreMsgContainer: View
    private var liveUserView: TextView;

    interface Listener {
        fun onStopClicked()
        fun onMicChanged(isChecked: Boolean)
        fun onGiftEffectChanged(isChecked: Boolean)
        fun onScreenPauseChanged(isChecked: Boolean)

        fun onSendMessage(message: String, messageViewAnchor: View)
        fun onPanelExpanded()
        fun onPanelCollapsed()
        fun onShareClicked()

        /**
         * May fire more than once per toggle, because the hiding path reports once right away and
         * again when the animation ends.
         */
        fun onPanelStateChanged(expanded: Boolean, editEnabled: Boolean)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Inflates into this view, so every lookup below depends on ids in that layout.
        val view = inflate(context, R.layout.view_floating_controllivepanel, this)

        normalBall = view.findViewById(R.id.normalBall)
        normalBallIcon = view.findViewById(R.id.icon)
        normalBallLiveTag = view.findViewById(R.id.liveTag)
        stopBtnHolder = view.findViewById(R.id.stopBtnHolder)
        micBtn = view.findViewById(R.id.micBtn)
        shareBtn = view.findViewById(R.id.shareBtn)
        screenPauseBtn = view.findViewById(R.id.screenPauseBtn)
        giftEffectBtn = view.findViewById(R.id.giftEffectBtn)

        ctlPanel = view.findViewById(R.id.ctlPanel)
        chatList = view.findViewById<TopFadingRecyclerView>(R.id.chatList)
        newChatTips = view.findViewById(R.id.newChatTips)
        chatTipsName = view.findViewById(R.id.chatTipsName)
        chatTipsMessage = view.findViewById(R.id.chatTipsMessage)
        liveTime = view.findViewById(R.id.liveTime)
        chatEditText = view.findViewById(R.id.chatEditText)
        sendMsgBtn = view.findViewById(R.id.sendMsgBtn)
        moreMsgContainer = view.findViewById(R.id.moreMessageView)
        liveUserView = view.findViewById(R.id.liveUser)

        normalBall.setOnClickListener(this)
        stopBtnHolder.setOnClickListener(this)
        shareBtn.setOnClickListener(this)
        micBtn.setOnCheckedChangeListener(this)
        screenPauseBtn.setOnCheckedChangeListener(this)
        giftEffectBtn.setOnCheckedChangeListener(this)

        sendMsgBtn.setOnClickListener(this)
        chatEditText.setOnClickListener(this)

        // Whitespace-only text leaves the send button as it was; for example, typing "a" shows it,
        // deleting back to "" hides it, and typing just " " keeps it hidden.
        chatEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text!!.isEmpty()) {
                    sendMsgBtn.visibility = View.GONE
                    sendMsgBtn.setColorFilter(ContextCompat.getColor(context, R.color.text_desc))
                } else if (text.toString().trim().isNotEmpty()) {
                    sendMsgBtn.visibility = View.VISIBLE
                    sendMsgBtn.setColorFilter(ContextCompat.getColor(context, R.color.white_color))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        moreMsgContainer.setOnClickListener(this)

        chatAdapter = FloatingChatAdapter()
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        chatList.adapter = chatAdapter
        chatList.layoutManager = linearLayoutManager
        chatList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val isScrolledToBottom = chatList.isScrolledToBottom()
                // Hides the more-messages prompt once the user scrolls back to the bottom after
                // having left it.
                if (!autoScroll && isScrolledToBottom) {
                    moreMsgContainer.visibility = View.GONE
                }
                autoScroll = isScrolledToBottom
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                autoScroll = chatList.isScrolledToBottom()
            }
        })

        // The no-argument Handler binds to the constructing thread's Looper, so the view must be
        // built on a Looper thread such as the main thread.
        timerHandler = Handler()
        startTime = SystemClock.uptimeMillis()
        // The first tick runs as soon as the queue reaches it, and timerRunnable then reposts
        // itself.
        timerHandler?.post(timerRunnable)

        // Starting non-focusable makes the first tap reach onClick as a plain click, and that
        // click switches on edit mode.
        disableEditText()
        // Pre-draw runs after layout, so ctlPanel is measured once before onPreDraw hides it, and
        // the reveal later uses that measured size.
        viewTreeObserver.addOnPreDrawListener(this)
    }

    /**
     * Removing focusability means the next tap goes to onClick again, where it re-enters edit
     * mode.
     */
    private fun disableEditText() {
        Timber.i("disableEditText")
        chatEditText.setFocusable(false)
        chatEditText.setFocusableInTouchMode(false)
        isEditEnabled = false
        hideKeyboard()
    }

    private fun hideKeyboard() {
        val inputMethodManager = context.inputMethodManager
        inputMethodManager.hideSoftInputFromWindow(chatEditText.windowToken, 0)
    }

    // Updates the elapsed live time and re-posts itself; the label is only refreshed while collapsed.
    private val timerRunnable = object : Runnable {
        override fun run() {
            val tempTime = SystemClock.uptimeMillis() - startTime
            liveDuration = tempTime
            if (!isExpanded) {
                // Example: 3,725,000 ms gives 1 hour, so the label reads "01:02:05"; 125,000 ms
                // gives 0 hours and the label reads "02:05".
                liveTime.text = if (TimeUnit.MILLISECONDS.toHours(liveDuration) > 0) String.format(
                        "%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours(liveDuration),
                        TimeUnit.MILLISECONDS.toMinutes(liveDuration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(liveDuration)),
                        TimeUnit.MILLISECONDS.toSeconds(liveDuration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(liveDuration))
                )
                else String.format(
                        "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(liveDuration),
                        TimeUnit.MILLISECONDS.toSeconds(liveDuration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(liveDuration))
                )
            }
            // Keeps repeating until onDetachedFromWindow removes the callback.
            timerHandler?.postDelayed(this, 1000)
        }
    }

    /**
     * With zero or one message nothing scrolls.
     */
    private fun scrollToLatest() {
        if (chatAdapter.chatModels.size > 1) {
            chatList.smoothScrollToPosition(chatAdapter.chatModels.size - 1)
        }
    }

    /**
     * Does nothing unless the requestFocus call in the chatEditText click branch succeeded.
     */
    fun showKeyboard() {
        if (chatEditText.hasFocus()) {
            context.inputMethodManager.showSoftInput(chatEditText, 0)
        }
    }

    /**
     * disableEditText also hides the keyboard, so the listener always sees isEditEnabled false
     * here.
     */
    fun notifyStateChanged() {
        hideKeyboard()
        disableEditText()

        listener?.onPanelStateChanged(isExpanded, isEditEnabled)
    }

    /**
     * Reports the button's current checked state; any other button is ignored.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView == giftEffectBtn) {
            listener?.onGiftEffectChanged(giftEffectBtn.isChecked)
        } else if (buttonView == micBtn) {
            listener?.onMicChanged(micBtn.isChecked)
        } else if (buttonView == screenPauseBtn) {
            listener?.onScreenPauseChanged(screenPauseBtn.isChecked)
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            // The reveal circle is centred at (100, 0) and grows to the panel's diagonal, which
            // reaches every corner from any point inside the panel; a 300×400 panel gives radius
            // 500.
            normalBall -> if (isExpanded) {
                val width = ctlPanel.measuredWidth
                val height = ctlPanel.measuredHeight

                val margin = 100
                val radius = Math.sqrt((width * width + height * height).toDouble()).toFloat()
                val circularReveal = ViewAnimationUtils.createCircularReveal(ctlPanel, margin, 0, 0f, radius)
                circularReveal.addListener(object : AnimatorListenerAdapter() {
                    // The flags are flipped at the start so the panel is visible while the circle
                    // grows.
                    override fun onAnimationStart(animation: Animator?) {
                        isExpanded = false
                        ctlPanel.visibility = View.VISIBLE
                        normalBallIcon.setBackgroundResource(R.drawable.chat_digital_icon)
                        normalBallLiveTag.visibility = View.INVISIBLE
                    }
                })
                circularReveal.setDuration(400).start()

                listener?.onPanelExpanded()

                listener?.onPanelStateChanged(isExpanded, isEditEnabled)
            } else {
                val width = ctlPanel.measuredWidth
                val height = ctlPanel.measuredHeight

                val margin = 100
                val radius = Math.sqrt((width * width + height * height).toDouble()).toFloat()
                val circularReveal = ViewAnimationUtils.createCircularReveal(ctlPanel, margin, 0, radius, 0f)
                circularReveal.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        isExpanded = true
                        ctlPanel.visibility = View.GONE
                        normalBallIcon.setBackgroundResource(R.drawable.live_left_alert_icon)
                        normalBallLiveTag.visibility = View.VISIBLE
                        listener?.onPanelStateChanged(isExpanded, isEditEnabled)
                    }
                })
                circularReveal.setDuration(400).start()

                listener?.onPanelCollapsed()

                // This runs before the animation ends, so isExpanded is still false when it is
                // reported here.
                listener?.onPanelStateChanged(isExpanded, isEditEnabled)
            }
            stopBtnHolder -> listener?.onStopClicked()
            shareBtn -> listener?.onShareClicked()
            // The emptiness check uses the untrimmed text, and the field is cleared only when a
            // listener received the message.
            sendMsgBtn -> {
                val s = chatEditText.text.toString()
                if (s.isEmpty()) {
                    return
                }

                listener?.let {
                    it.onSendMessage(s, chatEditText)
                    chatEditText.setText("")
                }
            }
            // The state is reported first, then the field is made focusable and asked for focus,
            // and the keyboard request waits 100 ms so that focus has settled.
            chatEditText -> {
                Timber.i("enableEditText")
                isEditEnabled = true

                listener?.onPanelStateChanged(isExpanded, isEditEnabled)
                chatEditText.setFocusable(true)
                chatEditText.setFocusableInTouchMode(true)
                val hasFocus = chatEditText.requestFocus()
                Timber.i("showKeyboard hasFocus=$hasFocus")
                postDelayed({ showKeyboard() }, 100)
            }
            moreMsgContainer -> {
                scrollToLatest()
                moreMsgContainer.visibility = View.GONE
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timerHandler?.removeCallbacks(this.timerRunnable)
    }

    /**
     * The listener removes itself, so this runs only once; returning false cancels this frame, and
     * the next frame is drawn with the panel gone.
     */
    override fun onPreDraw(): Boolean {
        viewTreeObserver.removeOnPreDrawListener(this)

        ctlPanel.visibility = View.GONE
        return false
    }

    fun setLiveUser(onlineUser: String) {
        liveUserView.text = onlineUser
    }

    /**
     * When the user has scrolled away from the bottom, the prompt is shown instead, so their
     * position is not moved.
     */
    fun addChatMessage(chatModel: ChatModel) {
        chatAdapter.addChat(chatModel)
        if (autoScroll) {
            scrollToLatest()
        } else {
            moreMsgContainer.visibility = View.VISIBLE
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Runs only while isExpanded is true, that is, while the panel is hidden. The tip stays for
     * 2500 ms and then fades out over 800 ms before being set to GONE.
     */
    fun showChatTips(name: String, message: String) {
        if (!isExpanded) {
            return
        } else if (newChatTips.visibility != View.VISIBLE) {
            newChatTips.visibility = View.VISIBLE
        }
        chatTipsName.text = name
        chatTipsMessage.text = message

        val animation = AlphaAnimation(1.0f, 0.0f)

        newChatTips.startAnimation(animation)

        // These settings are applied after startAnimation but before the next frame draws, and
        // start() resets the start time, so the delay counts from here.
        animation.fillAfter = true
        animation.duration = 800
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                newChatTips.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })
        animation.startOffset = 2500
        animation.start()
    }
}
