/*
 * Whatever item is passed in, invoking this reports an avatar click through the controller's
 * callback.
 */
package com.zenlalia.android.ui.edit

import com.zenlalia.android.ui.edit.data.EditItem

internal class EditItemDismissAction(val controller: EditProfileController, item: EditItem): (EditItem) -> Unit{
    override fun invoke(clickedItem: EditItem) {
        controller.callback.onAvatarClick()
    }

}
