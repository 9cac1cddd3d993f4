/*
 * Reads only the category_id field from a JSON object through Moshi.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

data class PackageCategory(
    @Json(name = "category_id") val categoryId: Int,
)
