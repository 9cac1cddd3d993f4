/*
 * Function object, used with lazy, that returns a new PlayerFragment each call.
 */
package com.zenlalia.android.ui.draggable

import com.zenlalia.android.ui.draggable.player.PlayerFragment

object PlayerFragmentProvider : () -> PlayerFragment {
    override fun invoke(): PlayerFragment = PlayerFragment()
}
