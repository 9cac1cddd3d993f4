/*
 * Only game_id is required; stream_direction defaults to 1, title and intro to empty strings.
 */
package com.zenlalia.android.api.request

class StartLiveRequest(val stream_direction: Int = 1,
                       val title: String = "",
                       val game_id: Int,
                       val intro: String = "")
