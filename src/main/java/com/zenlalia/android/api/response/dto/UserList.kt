/*
 * Wraps a nullable list of User items that can be reassigned.
 */
package com.zenlalia.android.api.response.dto

import com.zenlalia.android.repository.model.User

data class UserList(
    var userList: List<User>?
)
