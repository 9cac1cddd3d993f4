/*
 * Invoking this only reports a birthday click through the controller's callback; the model
 * argument is not kept.
 */
package com.zenlalia.android.ui.edit

import com.zenlalia.android.ui.edit.data.EditProfileUiModel

internal class ProfileCallbackAction(model:  EditProfileUiModel, val controller: EditProfileController) : () -> Unit {
    override fun invoke() {
        (controller.callback.onBirthdayClick())
    }
}
