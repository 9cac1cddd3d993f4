/*
 * Model contract: send a follow request for a pfId, and fetch a user by pfId.
 */
package com.zenlalia.android.ui.profile.endlive.model

import com.zenlalia.android.repository.model.User
import io.reactivex.Completable
import io.reactivex.Single

interface EndLiveModel {
    fun followUser(pfId: String): Completable
    fun fetchUser(pfId: String): Single<User>
}
