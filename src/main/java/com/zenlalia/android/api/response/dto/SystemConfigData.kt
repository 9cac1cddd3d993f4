/*
 * Decoded system configuration: ws and country_codes have no defaults, while camera_whitelist and
 * android fall back to null when absent.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

data class SystemConfigData(
        @Json(name = "ws") val webSocketConfig: WebSocketConfig,
        @Json(name = "country_codes") val countryCodeConfigs: List<CountryCodeConfig>,
        @Json(name = "camera_whitelist") val cameraWhitelist: List<String>? = null,
        @Json(name = "android") val updateVersion: UpdateVersion? = null
)
