/*
 * Data class naming a user to follow, with live_id defaulting to null.
 */
package com.zenlalia.android.api.request

data class FollowUserRequest(
    val anchor_pfid: String,
    val live_id: String? = null
)
