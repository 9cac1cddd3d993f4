/*
 * Maps JSON keys Cache-Control and Content-Type onto two non-null strings through Moshi.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

data class UploadHeader(
        @Json(name = "Cache-Control") val cacheControl: String,
        @Json(name = "Content-Type") val contentType: String
)
