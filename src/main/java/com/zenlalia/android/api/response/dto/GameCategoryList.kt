/*
 * Wraps the decoded category array, and the list itself may be null.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

data class GameCategoryList(
    @Json(name = "list")
    val list: List<GameCategory>?
)
