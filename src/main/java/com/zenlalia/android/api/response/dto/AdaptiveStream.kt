/*
 * Holds one stream entry decoded by Moshi, storing its "video" key as streamUrl, and converts it
 * into the player's action sheet model.
 */
package com.zenlalia.android.api.response.dto

import com.zenlalia.android.ui.draggable.player.data.ActionSheetUiModel
import com.squareup.moshi.Json

data class AdaptiveStream(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "video") val streamUrl: String
) {
    /**
     * The arguments are passed by position, so id, title and streamUrl must follow that
     * constructor's parameter order.
     */
    fun toActionSheetUiModel(): ActionSheetUiModel {
        return ActionSheetUiModel(
            id,
            title,
            streamUrl
        )
    }
}
