/*
 * A function object that returns a new, empty ArrayList<Any> on each call.
 */
package com.zenlalia.android.ui.draggable.player

internal object ArrayListFactory : () -> ArrayList<Any> {
  override fun invoke() = ArrayList<Any>()
}
