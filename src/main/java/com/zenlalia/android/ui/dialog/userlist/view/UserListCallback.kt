/*
 * Declares a single callback that receives the UserListUiModel of a selected entry.
 */
package com.zenlalia.android.ui.dialog.userlist.view

import com.zenlalia.android.ui.dialog.userlist.data.UserListUiModel

interface UserListCallback {
    fun onUserSelected(model: UserListUiModel)
}
