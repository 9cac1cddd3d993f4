/*
 * Declares the single operation that turns a page size and list type into a Listing of user rows.
 */
package com.zenlalia.android.ui.dialog.userlist.model

import com.zenlalia.android.repository.paging.Listing
import com.zenlalia.android.ui.dialog.userlist.data.UserListType
import com.zenlalia.android.ui.dialog.userlist.data.UserListUiModel

interface UserListModel {

  fun loadUserList(pageSize: Int, userListType: UserListType): Listing<UserListUiModel>
}
