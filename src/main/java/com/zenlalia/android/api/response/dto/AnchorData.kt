/*
 * Holds one live-stream anchor record decoded by Moshi, where each @Json annotation maps a
 * property to its snake_case JSON key. The class is also Parcelable, so a decoded record can be
 * passed whole between Android components. Most fields are nullable, while the stream type, stream
 * direction, pfid, live id, live URL and follow status carry constructor defaults instead.
 */
package com.zenlalia.android.api.response.dto

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AnchorData(
        @Json(name = "stream_direction") val streamDirection: Int = -1,
        @Json(name = "stream_type") val streamType: Int = -1,
        @Json(name = "theme") val theme: String?,
        @Json(name = "tid") val tid: Int?,
        @Json(name = "live_status") val liveStatus: Int?,
        @Json(name = "title") val title: String?,
        @Json(name = "push_text") val pushText: String?,
        @Json(name = "topicid") val topicid: String?,
        @Json(name = "topicname") val topicname: String?,
        @Json(name = "cname") val canme: String?,
        @Json(name = "liveimg") var liveimg: String?,
        @Json(name = "headimg") val headimg: String?,
        @Json(name = "nickname") val nickname: String?,
        @Json(name = "live_key") val liveKey: String?,
        @Json(name = "live_id") val liveId: String = "",
        @Json(name = "pfid") val pfid: Long = -1,
        @Json(name = "send") val send: Int?,
        @Json(name = "show_send_total") val showSendTotal: Int?,
        @Json(name = "hotvalue") val hotvalue: Int?,
        @Json(name = "liveurl") val liveurl: String = "",
        @Json(name = "welcome_msg") val welcomeMsg : List<String>?,
        @Json(name = "act") val act : List<ActContent>?,
        @Json(name = "share") val share : ShareContent?,
        @Json(name = "last_user_cnt") val lastUserCnt : Long?,
        @Json(name = "last_total_in") val lastTotalIn : Long?,
        @Json(name = "live_duration") val liveDuration : Long?,
        @Json(name = "follow_new") val followNew : Int?,
        @Json(name = "share_new") val shareNew : Int?,
        @Json(name = "follow_status") val followStatus: Int = 1,
        @Json(name = "sex") val sex : Int?,
        @Json(name = "location") val location : String?,
        @Json(name = "distance") val distance : String?,
        @Json(name = "sign") val sign : String?,
        @Json(name = "fans") val fans : Int?,
        @Json(name = "follows") val follows : Int?,
        @Json(name = "follow") val follow : Int?,
        @Json(name = "end_live_reason") val endLiveReason : Int?,
        @Json(name = "prs_id") val prsId : String?
) : Parcelable
