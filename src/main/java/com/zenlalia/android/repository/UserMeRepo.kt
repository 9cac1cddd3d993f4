/*
 * Stores the current user's UserMeData under the single fixed key KEY_USER_ME, in memory and on
 * disk, with no network source. update writes the value and get reads it back synchronously, so
 * get returns null until update has stored something. Both methods log the value they handle.
 */
package com.zenlalia.android.repository

import android.content.Context
import com.zenlalia.android.api.response.dto.UserMeData
import com.zenlalia.android.repository.base.CacheRepository
import com.zenlalia.android.repository.base.JsonSerializer
import com.squareup.moshi.Moshi
import timber.log.Timber

class UserMeRepo(
    context: Context,
    moshi: Moshi
) : UserMeStore {

    companion object {
        const val KEY_USER_ME = "key_user_me"
        const val CACHE_ID = "user_me_repo"
    }

    private val cacheRepo = CacheRepository.RepoBuilder<String, UserMeData>()
        .cacheId(CACHE_ID)
        .jsonSerializer(
            JsonSerializer(
                UserMeData::class.java,
                moshi
            )
        )
        .useDiskCache(context, true, 102400)
        .useMemoryCache(1, 102400)
        .enableLog()
        .build()

    override fun clear() {
        Timber.d("clear userMe")
        cacheRepo.clearAll()
    }

    override fun get(): UserMeData? {
        // This is a plain local read, so it never triggers a request and can return null.
        val data = cacheRepo.local(KEY_USER_ME)
        Timber.d("get userMe: $data")
        return data
    }

    override fun update(userMe: UserMeData) {
        Timber.d("update userMe: $userMe")
        // Every write goes to KEY_USER_ME, the same key that get reads.
        cacheRepo.put(KEY_USER_ME, userMe)
    }
}
