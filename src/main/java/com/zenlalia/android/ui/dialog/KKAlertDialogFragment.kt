/*
 * Base dialog that inflates a data-bound alert layout and fills it from getters that subclasses
 * override. Message and primary button are always set; title, secondary message and secondary
 * button are made visible only when their getter returns non-null. onResume then widens the dialog
 * window relative to the screen.
 */
package com.zenlalia.android.ui.dialog

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zenlalia.android.R
import com.zenlalia.android.databinding.FragmentAlertDialogBinding
import dagger.android.support.DaggerAppCompatDialogFragment

abstract class KKAlertDialogFragment : DaggerAppCompatDialogFragment() {

    abstract fun getTitle(): String?
    abstract fun getMessage(): String?
    protected open fun getSecondaryMessage(): String? {
        return null
    }

    abstract fun getPrimaryButtonText(): String?
    protected open fun getSecondaryButtonText(): String? {
        return null
    }

    protected open fun getCallback(): Callback? {
        return null
    }

    private lateinit var binding: FragmentAlertDialogBinding

    override fun onResume() {
        super.onResume()
        // Returns early when there is no dialog or window yet, leaving the width unchanged.
        val window = dialog?.window ?: return
        val width: Int
        val display = activity?.windowManager?.defaultDisplay
        val size = Point()
        // If the activity or display is missing, size stays 0 by 0 and the fixed dimension below
        // is used.
        display?.getSize(size)
        // 80% of the screen width, or the fixed dimension when the screen size is unknown
        width = if (size.x != 0) {
            // Multiplying before dividing keeps integer precision, e.g. 1080 px wide gives 1080 *
            // 8 / 10 = 864 px.
            size.x * 8 / 10
        } else {
            resources.getDimensionPixelOffset(R.dimen.alert_width)
        }
        val params = window.attributes
        params.width = width
        // Writing the attributes back is what makes the window apply the new width.
        window.attributes = params
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets the lateinit binding; nothing may read it before this point.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_alert_dialog, container, false)
        binding.message.text = getMessage()
        binding.primaryButton.text = getPrimaryButtonText()
        // The primary button gets a click listener every time, even when its text is null.
        binding.primaryButton.setOnClickListener(CancelClickListener(this@KKAlertDialogFragment))

        getTitle()?.let {
            binding.title.visibility = View.VISIBLE
            binding.titleText.text = it
        }

        getSecondaryMessage()?.let {
            binding.secondaryMessage.visibility = View.VISIBLE
            binding.secondaryMessage.text = it
        }

        getSecondaryButtonText()?.let {
            binding.secondaryButton.visibility = View.VISIBLE
            binding.secondaryButton.text = it
            // The secondary listener is attached only when a secondary button text exists, so a
            // hidden button gets none.
            binding.secondaryButton.setOnClickListener(ConfirmClickListener(this@KKAlertDialogFragment))
        }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the dialog style before the base onCreate so the dialog built later uses it.
        setStyle(STYLE_NORMAL, R.style.KKDialog)
        super.onCreate(savedInstanceState)
    }

    interface Callback {
        fun onPrimaryClick()
        fun onSecondaryClick()
    }
}
