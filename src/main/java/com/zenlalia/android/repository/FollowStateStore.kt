/*
 * Per-pfid follow-state storage that FollowStateRepo implements, with get taking a fallback state.
 */
package com.zenlalia.android.repository

import com.zenlalia.android.repository.enums.FollowState

interface FollowStateStore {

    fun clear()

    fun get(pfId: String, follow: FollowState): FollowState

    fun set(pfId: String, follow: FollowState)
}
