/*
 * Supplies the texts of a KKAlertDialogFragment that asks for broadcast permission and offers a
 * settings button; each text is read through the context, so it is null while the fragment is
 * detached.
 */
package com.zenlalia.android.ui.config

import com.zenlalia.android.R
import com.zenlalia.android.ui.dialog.KKAlertDialogFragment

class PermissionAlertDialogFragment : KKAlertDialogFragment() {
    private var callback: Callback? = null

    override fun getTitle(): String? {
        return context?.getString(R.string.notice)
    }

    override fun getMessage(): String? {
        return context?.getString(R.string.ask_broadcast_permission)
    }

    override fun getSecondaryMessage(): String? {
        return context?.getString(R.string.ask_broadcast_permission_again)
    }

    override fun getPrimaryButtonText(): String? {
        return context?.getString(R.string.go_to_setting)
    }

    fun setCallback(callback: Callback): PermissionAlertDialogFragment {
        this.callback = callback

        return this
    }

    override fun getCallback(): Callback? {
        return callback
    }

    /**
     * The callback is cleared with the view, so one set before a view rebuild is gone afterwards
     * and must be set again.
     */
    override fun onDestroyView() {
        callback = null

        super.onDestroyView()
    }
}
