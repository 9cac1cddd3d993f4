/*
 * Keeps only chat models whose type equals 4 and whose name is neither null nor empty; one shared
 * instance, FILTER, serves every caller.
 */
package com.zenlalia.android.socket

import com.belraren.kingkong.livecontroller.model.ChatModel
import io.reactivex.functions.Predicate

internal class ChatMessageFilter : Predicate<ChatModel> {
    companion object {
        val FILTER = ChatMessageFilter()
    }

    override fun test(model: ChatModel): Boolean {
        return model.type == 4
                && !model.name
            .isNullOrEmpty()
    }

}
