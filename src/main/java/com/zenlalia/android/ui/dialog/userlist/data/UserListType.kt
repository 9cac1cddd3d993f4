/*
 * Tags which of the two user lists, MANAGER_LIST or MUTE_LIST, to load.
 */
package com.zenlalia.android.ui.dialog.userlist.data

enum class UserListType {
    MANAGER_LIST,
    MUTE_LIST
}
