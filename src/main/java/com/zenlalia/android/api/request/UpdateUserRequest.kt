/*
 * Every field defaults to null, so callers may pass any subset.
 */
package com.zenlalia.android.api.request

data class UpdateUserRequest(
    val nickname: String? = null,
    val sex: Int? = null,
    val signature: String? = null,
    val headimg_url: String? = null
)
