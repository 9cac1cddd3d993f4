/*
 * A no-argument function object that creates a new PlayerControllerFragment on each call.
 */
package com.zenlalia.android.ui.draggable.player

internal object PlayerControllerFactory : () -> PlayerControllerFragment {
  override fun invoke() = PlayerControllerFragment()
}
