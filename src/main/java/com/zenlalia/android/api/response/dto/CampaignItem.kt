/*
 * Holds one campaign entry from JSON, where every field may be null, and maps it to the hot or
 * recommend UI model. Only the recommend mapping needs end_time.
 */
package com.zenlalia.android.api.response.dto

import com.zenlalia.android.ui.campaign.hot.data.HotUiModel
import com.zenlalia.android.ui.campaign.recommend.data.RecommendUiModel
import com.squareup.moshi.Json
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

data class CampaignItem(
    @Json(name = "title") val title: String?,
    @Json(name = "desc") val desc: String?,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "jump_link") val jumpLink: String?,
    @Json(name = "end_time") val endTime: String?,
) {
    /**
     * Drops endTime and passes the other four fields through unchanged, nulls included.
     */
    fun toHotUiModel(): HotUiModel {
        return HotUiModel(title, desc, imageUrl, jumpLink)
    }

    @Throws(ParseException::class)
    fun toRecommendUiModel(): RecommendUiModel {
        // A new formatter is built on each call, using the device's default locale and time zone.
        val dateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // A null end_time throws ParseException, as does a value not in yyyy-MM-dd HH:mm:ss form.
        // Otherwise the value becomes epoch milliseconds.
        val dateTime = dateFormat.parse(endTime ?: throw ParseException("end_time is missing", 0)).time
        return RecommendUiModel(title, imageUrl, jumpLink, dateTime)
    }
}
