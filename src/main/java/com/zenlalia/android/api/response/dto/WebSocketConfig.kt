/*
 * Maps the lists of state, control and chat server URLs from JSON; only the state list has a
 * default, which is empty.
 */
package com.zenlalia.android.api.response.dto

import com.squareup.moshi.Json

data class WebSocketConfig(
    @Json(name = "state_urls") val stateServers: List<String> = emptyList(),
    @Json(name = "control_urls") val controlServers: List<String>,
    @Json(name = "chat_urls") val chatServers: List<String>
)
