/*
 * Holds the pfid, access token and refresh token parsed from an auth response.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

data class AuthData(
    @Json(name = "pfid") val pfId: Long,
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String,
)
