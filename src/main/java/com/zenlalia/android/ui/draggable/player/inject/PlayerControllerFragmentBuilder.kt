/*
 * An empty abstract class, annotated as unused, with no members and no module annotation.
 */
package com.zenlalia.android.ui.draggable.player.inject

@Suppress("unused")
abstract class PlayerControllerFragmentBuilder
