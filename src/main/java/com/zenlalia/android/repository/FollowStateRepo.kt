/*
 * Keeps a follow state per pfid in a CacheRepository keyed by the raw pfid string, with each value
 * serialized through Moshi as FollowStateData. The builder is given no disk cache or network
 * source, so set writes an entry and get reads it back.
 */
package com.zenlalia.android.repository

import com.zenlalia.android.repository.base.CacheRepository
import com.zenlalia.android.repository.base.JsonSerializer
import com.zenlalia.android.repository.enums.FollowState
import com.squareup.moshi.Moshi

class FollowStateRepo(
    moshi: Moshi
) : FollowStateStore {

    companion object {
        const val CACHE_ID = "user_follow_state_repo"
    }

    private val cacheRepo = CacheRepository.RepoBuilder<String, FollowStateData>()
        .jsonSerializer(JsonSerializer(FollowStateData::class.java, moshi))
        .cacheId(CACHE_ID)
        .useMemoryCache(1, 102400)
        .enableLog()
        .build()

    override fun clear() {
        cacheRepo.clearAll()
    }

    /**
     * Returns the caller's default when no entry exists for pfid, so callers never receive null.
     */
    override fun get(pfid: String, default: FollowState): FollowState {
        return cacheRepo.local(pfid)?.followState ?: default
    }

    override fun set(pfid: String, follow: FollowState) {
        // The pfid is stored both as the key and inside the value.
        cacheRepo.put(pfid, FollowStateData(pfid, follow))
    }
}
