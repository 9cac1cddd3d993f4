/*
 * One row of an action sheet; selected is declared in the body, so equals, hashCode and toString
 * ignore it.
 */
package com.zenlalia.android.ui.draggable.player.data

data class ActionSheetUiModel(
    val id: Int,
    val title: String,
    val streamUrl: String) {
  var selected = false
}
