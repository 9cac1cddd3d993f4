/*
 * Maps profile JSON to Kotlin fields through Moshi @Json names, and turns those fields into three
 * ProfileUiModel pieces: description, header and popularity. Each converter builds a new model
 * from the same fields without changing state, so callers may call them in any order. Defaults
 * such as pfid -1 and empty strings fill any values a constructor call leaves out.
 */
package com.zenlalia.android.api.response.dto

import com.zenlalia.android.ui.profile.data.ProfileHeaderData
import com.zenlalia.android.ui.profile.data.ProfilePopularityData
import com.zenlalia.android.ui.profile.data.ProfileUiModel
import com.squareup.moshi.Json

data class UserMeData(
    @Json(name = "pfid") val pfid: Long = -1,
    @Json(name = "headimg") val headImage: String = "",
    @Json(name = "nickname") val nickName: String = "",
    @Json(name = "cellphone") val phoneNumber: String? = "",
    @Json(name = "sex") val gender: Int = 0,
    @Json(name = "follow_state") val followed: Int = 0,
    @Json(name = "fans_num") val fansNumber: Int = 0,
    @Json(name = "follow_num") val followNumber: Int = 0,
    @Json(name = "describe") val describe: String? = "",
    @Json(name = "anchor_lvl") val anchorLv: Int = 0,
    @Json(name = "uglv") val uGlv: Int = 0,
    @Json(name = "ugid") val uGid: Int = 0
) {
    fun toProfileDescriptionModel(collapse: Boolean = false): ProfileUiModel.ProfileDescription {
        // A null describe becomes an empty string, so the description text is never null; collapse
        // is false unless the caller passes it.
        return ProfileUiModel.ProfileDescription(describe ?: "", collapse)
    }

    /**
     * The pfid becomes text, so 42 gives "42". The fifth argument is always false, and phoneNumber
     * is passed on even when it is null.
     */
    fun toProfileHeaderModel(liveState: Boolean): ProfileUiModel.ProfileHeader {
        return ProfileUiModel.ProfileHeader(
            ProfileHeaderData(
                "$pfid",
                headImage,
                nickName,
                phoneNumber,
                false,
                uGid,
                uGlv,
                anchorLv
            ), liveState
        )
    }

    fun toProfilePopularityModel(): ProfileUiModel.ProfilePopularity {
        return ProfileUiModel.ProfilePopularity(
            ProfilePopularityData(
                fansNumber, followNumber
            )
        )
    }

}
