/*
 * Holds a decoded section of items, with defaults for missing JSON fields.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

data class SectionContent(
    @Json(name = "type") val type: String = "",
    @Json(name = "list") val items: List<SectionItem>? = emptyList()
)
