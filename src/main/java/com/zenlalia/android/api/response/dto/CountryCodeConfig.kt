/*
 * Pairs a numeric country code with the name read from the title field.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

data class CountryCodeConfig (
    @Json(name="code") val code: Int,
    @Json(name="title") val countryName: String,
)
