/*
 * Holds one row of a user list in mutable fields and can convert it into a ChatModel for code that
 * works with chat entries.
 */
package com.zenlalia.android.ui.dialog.userlist.data

import com.belraren.kingkong.livecontroller.model.ChatModel

data class UserListUiModel(
  var pfId: String,
  var name: String,
  var profileUrl: String,
  var isAdmin: Boolean,
  var levelIconId: Int,
  var level: Int,
  var isFollowed: Boolean,
  var enableMute: Boolean,
  var action: Int,
  var type: UserListType?
) {
  fun toChatModel(): ChatModel {
    // The time is read once per conversion, and ChatModel arguments not taken from the row are
    // fixed zeros, empty strings and false.
    val now = System.currentTimeMillis()
    return ChatModel(
        0,
        pfId,
        name,
        isAdmin,
        "",
        0,
        levelIconId,
        level,
        now,
        0,
        "",
        false,
        isFollowed,
        enableMute
    )
  }
}
