/*
 * Holds one stream's identifiers, URLs, viewer count, title, adaptive stream list and follow state
 * for the player.
 */
package com.zenlalia.android.ui.draggable.player

import com.zenlalia.android.api.response.dto.AdaptiveStream
import com.zenlalia.android.repository.enums.FollowState

/**
 * followState is the only nullable field; all the others must be given.
 */
data class PlayerData(val pfId: String,
                      val liveId: String,
                      val liveKey: String,
                      val cdnId: String,
                      val streamUrl: String,
                      val f18: Boolean,
                      val streamId: Int,
                      val onlineViewers: Int,
                      val title: String,
                      val adaptiveStreams: List<AdaptiveStream>,
                      val followState: FollowState?)
