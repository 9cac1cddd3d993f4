/*
 * Describes an app by name and package, with optional game flag, icon URL and icon file path.
 */
package com.zenlalia.android.repository.model

import android.graphics.drawable.Drawable
import com.squareup.moshi.Json

data class App(
    @Json(name = "appName") val appName: String,
    @Json(name = "packageName") val packageName: String,
    @Json(name = "isGame") val isGame: Boolean = false,
    @Json(name = "iconUrl") val iconUrl: String = "",
    @Json(name = "iconFilePath") val iconFilePath: String = "",
    @Transient val drawable: Drawable? = null
)
