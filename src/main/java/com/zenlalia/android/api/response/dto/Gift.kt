/*
 * Holds one gift record as Moshi reads it from JSON, with each property bound to its own key
 * through @Json.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

/**
 * Every property has a default, so a Gift can be built with no arguments; exp and tagSmallIcon are
 * the only nullable properties, and numberOfBackpackItem is the only var, so its count can change
 * after the object is built.
 */
data class Gift(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "type") val type: Int = 0,
    @Json(name = "exp") val exp: Int? = 0,
    @Json(name = "name") val name: String = "",
    @Json(name = "price") val price: Long = 0,
    @Json(name = "resource_small") val resource_small: String = "",
    @Json(name = "duration") val duration: Long = 0,
    @Json(name = "hit_first_stage") val hitFirstStage: Int = 0,
    @Json(name = "hit_second_stage") val hitSecondStage: Int = 0,
    @Json(name = "hit_third_stage") val hitThirdStage: Int = 0,
    @Json(name = "hit_fourth_stage") val hitFourthStage: Int = 0,
    @Json(name = "tag_small_icons") val tagSmallIcon: List<String>? = null, // 角标集合
    @Json(name = "img") val imageUrl: String = "",
    @Json(name = "desc") val productDescription: String = "",
    @Json(name = "backpack_item_id") val backpackItemId: String = "", // 背包表中的一个id
    @Json(name = "numbers") var numberOfBackpackItem: Int = 0, // 背包ID对应的数量
    @Json(name = "resource") val resource: String = ""
)
