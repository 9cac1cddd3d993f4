/*
 * Receives profile-edit events: taps on avatar and birthday, and changed values.
 */
package com.zenlalia.android.ui.edit.view

interface EditProfileCallback {
    fun onAvatarClick()
    fun onNameChanged(name: String)
    fun onGenderSelected(gender: Int)
    fun onBirthdayClick()
    fun onSignatureChanged(signature: String)
}
