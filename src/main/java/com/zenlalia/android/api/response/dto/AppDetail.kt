/*
 * Holds app metadata parsed from JSON with Moshi and maps it to a database AppEntity. localName,
 * packageName and iconFilePath are mutable and default to empty, so callers fill them in after
 * parsing.
 */
package com.zenlalia.android.api.response.dto

import com.zenlalia.android.database.entity.AppEntity
import com.squareup.moshi.Json

data class AppDetail(
    @Json(name = "image") val appImage: String,
    @Json(name = "name") val appName: String,
    @Json(name = "applicationCategory") val appCategory: String,
    var localName: String = "",
    var packageName: String = "",
    var iconFilePath: String = ""
) {
    /**
     * An empty packageName gives false even when the category starts with GAME_.
     */
    val isGame: Boolean
        get() = packageName.isNotEmpty() && appCategory.startsWith("GAME_")

    /**
     * packageName fills both of the first two AppEntity arguments, and localName replaces appName
     * only when it is non-empty.
     */
    fun toAppEntity(lastQueryTimestamp: Long): AppEntity {
        return AppEntity(
            packageName,
            packageName,
            appCategory,
            if (localName.isNotEmpty()) localName else appName,
            iconFilePath,
            lastQueryTimestamp
        )
    }

    companion object {
        val EMPTY = AppDetail(
            "", "", ""
        )

        fun default(pkgName: String) = AppDetail(
            "", "", "",
            "", pkgName
        )
    }
}
