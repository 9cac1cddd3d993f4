/*
 * Holds an anchor's profile as read from JSON, with each property bound to a snake_case key
 * through its @Json name.
 */
package com.zenlalia.android.repository.model

import com.zenlalia.android.di.adapter.AnyToFollowState
import com.zenlalia.android.repository.enums.FollowState
import com.squareup.moshi.Json

/**
 * The follow state is read through the AnyToFollowState qualifier, the three counts fall back to
 * zero when absent, and profiles may be null.
 */
data class Anchor(
    @Json(name = "anchor_pfid") val pfId: String,
    @Json(name = "avatar") val avatarImageUrl: String,
    @Json(name = "nickname")  val nickName: String,
    @AnyToFollowState @Json(name = "follow_state") val followState: FollowState,
    @Json(name = "fans_num") val fansNumber : Int = 0,
    @Json(name = "follow_num") val followNumber: Int = 0,
    @Json(name = "anchor_lvl") val anchorLv: Int = 0,
    @Json(name = "profile") val profiles: List<Profile>?




    )
