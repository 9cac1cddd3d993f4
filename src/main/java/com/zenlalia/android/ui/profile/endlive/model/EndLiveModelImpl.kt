/*
 * Implements the model over AppApi and UserStore; follow outcomes are passed, together with this
 * model and the pfId, to separate consumers.
 */
package com.zenlalia.android.ui.profile.endlive.model

import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.request.FollowUserRequest
import com.zenlalia.android.repository.FollowStateStore
import com.zenlalia.android.repository.UserStore
import com.zenlalia.android.repository.model.User
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class EndLiveModelImpl(
        private val appApi: AppApi,
        internal val followStateStore: FollowStateStore,
        private val userStore: UserStore
) : EndLiveModel {

    companion object;

    /**
     * ignoreElement discards the response value, so callers see only completion or the error, and
     * the failure consumer receives the error first.
     */
    override fun followUser(pfId: String): Completable {
        return appApi.addFollow(FollowUserRequest(pfId, null))
                .doOnSuccess(FollowSuccessConsumer<Any>(this, pfId))
                .doOnError(FollowFailureConsumer<Any>(this, pfId))
                .ignoreElement()
    }

    override fun fetchUser(pfId: String): Single<User> {
        // The user is emitted no sooner than this timer fires
        val timer = Single.just(0).delay(300, TimeUnit.MILLISECONDS)
        // Zip waits for both sources, so a 100 ms fetch emits at 300 ms and a 500 ms fetch emits
        // at 500 ms; a fetch error ends the stream without a user.
        return userStore.fetch(pfId)
                .subscribeOn(Schedulers.io())
                .zipWith(timer, ZipFirstWithDelay)
    }
}
