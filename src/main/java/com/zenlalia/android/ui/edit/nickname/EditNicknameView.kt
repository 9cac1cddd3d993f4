/*
 * Callbacks the view model uses to drive the nickname screen.
 */
package com.zenlalia.android.ui.edit.nickname

interface EditNicknameView {
    fun updateCount(count: Int)
    fun finishEditing()
    fun showInvalidNameToast()
    fun showEmptyNameToast()
}
