package com.zenlalia.android.ui.profile.data

//粉丝数和关注数
data class ProfilePopularityData(
    val fansCount: Int = 0,
    val followerCount: Int = 0,
)
