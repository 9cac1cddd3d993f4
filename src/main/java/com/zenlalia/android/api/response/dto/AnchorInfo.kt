/*
 * Holds an anchor's profile as decoded by Moshi: level, avatar, nickname, a list of
 * AnchorDescription entries, a description text, follow state, and fan and following counts.
 */
package com.zenlalia.android.api.response.dto

import com.zenlalia.android.di.adapter.AnyToFollowState
import com.zenlalia.android.repository.enums.FollowState
import com.squareup.moshi.Json

data class AnchorInfo(
    @Json(name = "anchor_lvl") val lvl: Int,
    @Json(name = "headimg") val avatarUrl: String,
    @Json(name = "nickname") val nickName: String,
    @Json(name = "profile") val profileDescription: List<AnchorDescription>,
    @Json(name = "describe") val describe: String,
    @AnyToFollowState @Json(name = "follow_state") var followed: FollowState,
    @Json(name = "fans_num") val fansNumber: Int,
    @Json(name = "follow_num") val followNumber: Int
)
