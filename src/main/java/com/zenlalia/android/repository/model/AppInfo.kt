/*
 * Carries app and device version details, each mapped to a snake_case JSON key; none has a default
 * value.
 */
package com.zenlalia.android.repository.model

import com.squareup.moshi.Json

data class AppInfo(
    @Json(name = "app_version") val appVersion: String,
    @Json(name = "device_id") val deviceId: String,
    @Json(name = "device_type") val deviceType: String,
    @Json(name = "os_version") val osVersion: String,
    @Json(name = "webview_version") val webviewVersion: String
)
