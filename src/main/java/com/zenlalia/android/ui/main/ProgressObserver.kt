/*
 * Shows MainActivity's progressbar while the loading flag is true and sets it to GONE while false.
 */
package com.zenlalia.android.ui.main

import android.view.View
import androidx.lifecycle.Observer
import com.zenlalia.android.R

internal class ProgressObserver(private val activity: MainActivity) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean) {
        activity.findViewById<View>(R.id.progressbar).setVisibility(if (isLoading) View.VISIBLE else View.GONE);
    }

}
