/*
 * Defines the app row keyed by appId, with an optional timestamp.
 */
package com.zenlalia.android.database.entity

import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * 应用
 */
data class AppEntity(
    @PrimaryKey
    val appId: String,
    val packageName: String,
    val category: String,
    val name: String,
    val iconFilePath: String,
    val timestamp: Long?
) : KKEntity<String> {

    @Ignore
    fun isGame(): Boolean {
        // For example, "GAME_PUZZLE" counts as a game, while "TOOLS" and "" do not.
        return category.isNotEmpty() && category.startsWith("GAME_")
    }

}
