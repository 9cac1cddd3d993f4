/*
 * After the server accepts a nickname, stores a copy of the cached current user with that name and
 * posts a change event, before the result moves to the main thread.
 */
package com.zenlalia.android.ui.edit.nickname

import com.zenlalia.android.api.response.ApiResponse
import com.zenlalia.android.bus.UserMeChangedBus

import io.reactivex.functions.Consumer

class CompleteEditConsumer(
    private val editNicknameViewModel: EditNicknameViewModel,
    private val name: String
) :
    Consumer<Any> {
    override fun accept(t: Any) {
        val response = t as ApiResponse
        val user = editNicknameViewModel.userMeStore.get()!!
            .copy(nickName = name)
        editNicknameViewModel.userMeStore.update(user)
        UserMeChangedBus.post(UserMeChangedBus.Event.CHANGED)
    }
}
