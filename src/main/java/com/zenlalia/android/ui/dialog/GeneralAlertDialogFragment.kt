/*
 * Shows a general-purpose alert whose texts come from a Builder and reach the base dialog through
 * the getter overrides it reads when the view is created. build() creates the fragment and copies
 * the Builder's values in with applyBuilder. The returned fragment can then be chained with
 * setCallback, setPrimaryCallback or setSecondaryCallback to attach one click handler, which is
 * stored on the instance and dropped again in onDestroyView.
 */
package com.zenlalia.android.ui.dialog

import android.content.Context
import kotlin.Unit

class GeneralAlertDialogFragment : KKAlertDialogFragment() {

    private var title: String? = null
    private var message: String? = null
    private var secondaryMessage: String? = null

    override fun getTitle() = title
    override fun getMessage() = message
    override fun getSecondaryMessage() = secondaryMessage

    private var primaryButtonText: String? = null

    override fun getPrimaryButtonText() = primaryButtonText

    private var secondaryButtonText: String? = null

    override fun getSecondaryButtonText() = secondaryButtonText

    override fun onDestroyView() {
        // Cleared before the base teardown, so a callback set earlier does not outlive the view
        // and must be set again if the view is recreated.
        callback = null
        super.onDestroyView()
    }

    override fun getCallback(): Callback? {
        return callback
    }

    private var callback: Callback? = null

    /**
     * Collects the dialog texts; any value never set stays null, and null title, secondary message
     * or secondary button text keeps that part hidden in the base layout.
     */
    class Builder(@Suppress("UNUSED_PARAMETER") context: Context? = null) {

        var title: String? = null
            private set
        var message: String? = null
            private set
        var secondaryMessage: String? = null
            private set

        var primaryButtonText: String? = null
            private set
        var secondaryButtonText: String? = null
            private set

        fun setTitle(titleStr: String) = apply { title = titleStr }
        fun setMessage(firstMessage: String) = apply { message = firstMessage }

        fun setPrimaryButtonText(primaryButtonText: String) = apply { this.primaryButtonText = primaryButtonText }
        fun setSecondaryButtonText(secondButtonText: String) = apply { secondaryButtonText = secondButtonText }

        fun build() = GeneralAlertDialogFragment().apply { applyBuilder(this@Builder) }
    }

    /**
     * Copies every field as-is, including nulls, so this is the only place Builder values reach
     * the fragment.
     */
    private fun applyBuilder(builder: Builder) {
        title = builder.title
        message = builder.message
        secondaryMessage = builder.secondaryMessage
        primaryButtonText = builder.primaryButtonText
        secondaryButtonText = builder.secondaryButtonText
    }

    fun setCallback(callback: Callback?): GeneralAlertDialogFragment {
        this.callback = callback
        return this
    }

    /**
     * Replaces any earlier callback, so calling this and then setSecondaryCallback keeps only the
     * secondary handler.
     */
    fun setPrimaryCallback(func: () -> Unit): GeneralAlertDialogFragment {
        callback = object : Callback {
            override fun onPrimaryClick() {
                func.invoke()
            }

            override fun onSecondaryClick() {

            }
        }
        return this
    }

    fun setSecondaryCallback(func: () -> Unit): GeneralAlertDialogFragment {
        callback = object : Callback {
            override fun onPrimaryClick() {
            }

            override fun onSecondaryClick() {
                func.invoke()
            }
        }
        return this
    }

    /**
     * The base reads the text only in onCreateView, so changing it after the view exists does not
     * update the shown button.
     */
    fun setSecondaryButtonText(str: String) {
        secondaryButtonText = str
    }

    fun setMessage(msg: String) {
        message = msg
    }

    /**
     * False stops back presses and outside touches from cancelling the dialog.
     */
    fun setDismissible(dismissible: Boolean) {
        isCancelable = dismissible
    }

}
