/*
 * Value stored per pfid by FollowStateRepo, keeping the id next to its state.
 */
package com.zenlalia.android.repository

import com.zenlalia.android.repository.enums.FollowState

data class FollowStateData(
    var pfid: String,
    var followState: FollowState
)
