/*
 * Observes a Boolean LiveData and shows the chosen view when the value is true, hiding it on false
 * or null; the fragment's view must exist when it fires.
 */
package com.zenlalia.android.ui.edit.nickname

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.zenlalia.android.R

// type 0 toggles the progress bar, type 1 the invalid text hint
class VisibilityObserver(
    val type: Int,
    val target: EditNicknameFragment
) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        when (type) {
            // GONE rather than INVISIBLE, so a hidden view takes no space.
            0 -> target.requireView().findViewById<View>(R.id.progressbar)
                .run { visibility = if (t == true) View.VISIBLE else View.GONE }
            1 -> target.requireView().findViewById<TextView>(R.id.invalidTextHint)
                .run { visibility = if (t == true) View.VISIBLE else View.GONE }
            else -> throw NullPointerException()
        }
    }
}
