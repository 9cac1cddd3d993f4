/*
 * After a successful update, on the main thread, clears loading and tells the view to close the
 * editor.
 */
package com.zenlalia.android.ui.edit.nickname

import io.reactivex.functions.Consumer

class EditNicknameResponseConsumer(private val editNicknameViewModel: EditNicknameViewModel) :
    Consumer<Any> {
    override fun accept(t: Any) {
        editNicknameViewModel.loading.value = false
        editNicknameViewModel.view.finishEditing()
    }
}
