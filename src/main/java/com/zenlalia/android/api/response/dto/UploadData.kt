/*
 * Decodes uploadUrl, playUrl and a nested UploadHeader object, whose JSON keys match the field
 * names.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

data class UploadData(
    @Json(name = "uploadUrl") val uploadUrl: String,
    @Json(name = "playUrl") val playUrl: String,
    @Json(name = "header") val header: UploadHeader
)
