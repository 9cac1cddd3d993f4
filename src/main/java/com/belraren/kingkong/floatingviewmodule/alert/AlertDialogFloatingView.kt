/*
 * A floating alert built from an AlertModel. It inflates its layout and fills the title, the
 * message and the secondary message, hiding the title and secondary message when their strings are
 * empty. It labels the buttons from string resources. Button clicks, outside touches and
 * configuration changes all go to one optional Listener. The view never hides or removes itself,
 * so the listener decides what each event does. Events that arrive before setListener is called
 * are dropped.
 */
package com.belraren.kingkong.floatingviewmodule.alert

import android.content.Context
import android.content.res.Configuration
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import com.belraren.kingkong.floatingviewmodule.R
import com.belraren.kingkong.floatingviewmodule.SimpleFloatingView
import com.belraren.kingkong.floatingviewmodule.alert.model.AlertModel
import com.belraren.kingkong.floatingviewmodule.extension.inflateLayout
import com.belraren.kingkong.floatingviewmodule.extension.windowScreenHeight

class AlertDialogFloatingView @JvmOverloads constructor(context: Context, private val alertModel: AlertModel) :
    SimpleFloatingView(context),
    View.OnClickListener {

    private var titleView: TextView
    private var secondaryMessageView: TextView
    private var secondaryButtonView: TextView
    private var primaryButtonView: TextView

    interface Listener {
        fun onConfirm()
        fun onCancel()
        fun onDismiss()
    }

    private var listener: Listener? = null

    init {
        // A half-screen vertical offset is read once at construction, e.g. a height of 1920 gives
        // 960.
        windowParams.y = context.windowScreenHeight / 2
        // The layout is inflated without being attached, then added as this view's only child at
        // addView below.
        val container = context.inflateLayout(R.layout.view_alert_dialog_floating)
        titleView = container.findViewById(R.id.title)
        val messageView = container.findViewById<TextView>(R.id.message)
        secondaryMessageView = container.findViewById(R.id.secondaryMessage)
        secondaryButtonView = container.findViewById(R.id.secondaryButton)
        primaryButtonView = container.findViewById(R.id.primaryButton)
        primaryButtonView.setOnClickListener(this)
        secondaryButtonView.setOnClickListener(this)
        addView(container)
        // Only an empty string hides the title; any other text, including spaces, is shown.
        if (alertModel.title == "") {
            titleView.visibility = View.GONE
        } else {
            titleView.visibility = View.VISIBLE
            titleView.text = alertModel.title
        }


        messageView.text = alertModel.message
        if (alertModel.secondaryContentString == "") {
            secondaryMessageView.visibility = View.GONE
        } else {
            secondaryMessageView.visibility = View.VISIBLE
            secondaryMessageView.text = alertModel.secondaryContentString
        }
        // Only made visible here; when false, the visibility set in the layout stays.
        if (alertModel.isNeedSecondaryButton) {
            secondaryButtonView.visibility = View.VISIBLE
        }

        // The labels always come from resources; the model cannot change them.
        primaryButtonView.text = this.context.getText(R.string.string_confirm)
        secondaryButtonView.text = this.context.getText(R.string.string_cancel)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // While the view is not visible, every touch is consumed without reaching the children or
        // the listener.
        if (visibility != View.VISIBLE) return true

        val action = event?.action ?: return super.dispatchTouchEvent(event)

        // An outside touch reports a dismissal and is still passed on to super.
        if (action == MotionEvent.ACTION_OUTSIDE) {
            listener?.onDismiss()
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Views are matched by id; clicks on other views are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.primaryButton -> listener?.onConfirm()
            R.id.secondaryButton -> listener?.onCancel()
        }
    }

    /**
     * Any configuration change, such as a rotation, is reported as a dismissal.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        listener?.onDismiss()
    }
}
