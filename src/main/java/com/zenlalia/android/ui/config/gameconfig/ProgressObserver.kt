/*
 * Shows the fragment's progress bar while loading is true and hides it otherwise.
 */
package com.zenlalia.android.ui.config.gameconfig

import android.view.View

import androidx.lifecycle.Observer

import kotlinx.android.synthetic.main.fragment_game_config.*

internal class ProgressObserver(private val fragment: GameConfigFragment) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean) {
        // GONE frees the bar's space in the layout. The synthetic lookup needs the fragment's view
        // to exist.
        fragment.progressbar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
