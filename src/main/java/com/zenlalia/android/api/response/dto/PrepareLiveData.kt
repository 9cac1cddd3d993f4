/*
 * Decodes title, game id, intro and live state from JSON, with a default for each field, and
 * @Parcelize lets it travel in Android Bundles.
 */
package com.zenlalia.android.api.response.dto

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PrepareLiveData(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "game_id")
    val gameId: Int? = null,
    @Json(name = "intro")
    val intro: String? = "",
    @Json(name = "live_state")
    val liveState: Int = 0,
) : Parcelable
