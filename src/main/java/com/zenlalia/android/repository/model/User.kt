/*
 * Holds a user record read from JSON, with each @Json name mapping a server key onto a Kotlin
 * property, and builds the profile screen's header, description and popularity sections and a
 * user-list row from the same fields. follow_state is read through the AnyToFollowState adapter
 * into a FollowState.
 */
package com.zenlalia.android.repository.model

import com.zenlalia.android.di.adapter.AnyToFollowState
import com.zenlalia.android.repository.enums.FollowState
import com.zenlalia.android.ui.dialog.userlist.data.UserListType
import com.zenlalia.android.ui.dialog.userlist.data.UserListUiModel
import com.zenlalia.android.ui.profile.data.ProfileHeaderData
import com.zenlalia.android.ui.profile.data.ProfilePopularityData
import com.zenlalia.android.ui.profile.data.ProfileUiModel
import com.squareup.moshi.Json

data class User(
        @Json(name = "pfid") val pfId: String,
        @Json(name = "headimg") val headImage: String = "",
        @Json(name = "nickname") val nickName: String = "",
        @Json(name = "sex") val gender: Int = GENDER_UNKNOWN,
        @Json(name = "follow_state") @AnyToFollowState val followed: FollowState,
        @Json(name = "fans_num") val fansNumber: Int = 0,
        @Json(name = "follow_num") val followNumber: Int = 0,
        @Json(name = "describe") val description: String? = "",
        @Json(name = "anchor_lvl") val anchorLv: Int = 0,
        @Json(name = "ugid") val uGid: Int = 0,
        @Json(name = "uglv") val uGlv: Int = 0
) {
    /**
     * A null description becomes an empty string, so the profile section always gets non-null
     * text; collapse is false unless the caller asks for it.
     */
    fun toProfileDescriptionModel(collapse: Boolean = false) = ProfileUiModel.ProfileDescription(description
            ?: "", collapse)

    /**
     * Only a Boolean from followed.isFollowed() reaches the header, the fourth header argument is
     * always null, and liveState is passed through unchanged beside the data.
     */
    fun toProfileHeaderModel(liveState: Boolean): ProfileUiModel.ProfileHeader {
        return ProfileUiModel.ProfileHeader(
                ProfileHeaderData(
                        pfId,
                        headImage,
                        nickName,
                        null,
                        followed.isFollowed(),
                        uGid,
                        uGlv,
                        anchorLv
                ),
                liveState
        )
    }

    fun toProfilePopularityModel() = ProfileUiModel.ProfilePopularity(ProfilePopularityData(fansNumber, followNumber))

    /**
     * Always builds a MANAGER_LIST row; the follow flag comes from the constant FollowState.FOLLOW
     * rather than this user's followed field, and the other flags and the count are fixed
     * literals.
     */
    fun toUserListUiModel() = UserListUiModel(
            pfId,
            nickName,
            headImage,
            true,
            uGid,
            uGlv,
            FollowState.FOLLOW.isFollowed(),
            false,
            0,
            UserListType.MANAGER_LIST
    )

    companion object {
        // Codes for the gender field; a server value outside 0 to 2 matches none of them.
        const val GENDER_UNKNOWN = 0
        const val GENDER_MALE = 1
        const val GENDER_FEMALE = 2
    }
}
