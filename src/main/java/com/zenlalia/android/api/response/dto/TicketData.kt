/*
 * Maps the JSON tid key onto the ticketId string.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

data class TicketData(
    @Json(name = "tid") val ticketId: String
)
