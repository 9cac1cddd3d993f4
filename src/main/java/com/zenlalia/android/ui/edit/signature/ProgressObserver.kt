/*
 * Shows the fragment's progress bar while loading is true and sets it to GONE otherwise, finding
 * it through the synthetic view lookup on the fragment.
 */
package com.zenlalia.android.ui.edit.signature

import android.view.View

import androidx.lifecycle.Observer

import kotlinx.android.synthetic.main.fragment_edit_signature.progressbar

internal class ProgressObserver(
    private val fragment: EditSignatureFragment
) : Observer<Boolean> {

    override fun onChanged(t: Boolean) {
        fragment.progressbar.visibility = if (t) View.VISIBLE else View.GONE
    }
}
