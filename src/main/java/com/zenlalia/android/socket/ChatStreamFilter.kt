/*
 * Accepts a chat only when both pfId and name are non-empty; a chat missing either is rejected.
 */
package com.zenlalia.android.socket

import com.belraren.kingkong.livecontroller.model.ChatModel
import io.reactivex.functions.Predicate
import timber.log.Timber

internal object ChatStreamFilter : Predicate<ChatModel> {
  override fun test(chat: ChatModel): Boolean {
    Timber.i("chatStream")
    return chat.pfId != "" && chat.name != ""
  }
}
