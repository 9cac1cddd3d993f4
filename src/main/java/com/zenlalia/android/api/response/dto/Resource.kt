/*
 * Moshi-parsed resource with an integer id plus an optional download URL and MD5.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

data class Resource(

    @Json(name = "id")
    val id: Int,

    @Json(name = "resource")
    val resourceUrl: String? = null,

    @Json(name = "resource_md5")
    val resourceMd5: String? = null
)
