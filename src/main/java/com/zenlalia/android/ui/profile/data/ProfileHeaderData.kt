/*
 * Holds the fields a profile header shows; only phoneNumber may be null.
 */
package com.zenlalia.android.ui.profile.data

data class ProfileHeaderData(
    val pfId: String,
    val avatarImageUrl: String,
    val nickName: String,
    val phoneNumber: String?,
    val isFollowed: Boolean,
    val uGid: Int,
    val uGlv: Int,
    val anchorLv: Int
)
