/*
 * Groups the hot and recommend campaign lists; either may be null when absent.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

data class CampaignList(
    @Json(name = "hot") val hot: List<CampaignItem>?,
    @Json(name = "recommend") val recommend: List<CampaignItem>?,
)
