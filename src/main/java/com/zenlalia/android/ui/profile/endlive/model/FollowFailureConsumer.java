/*
 * Error handler for a follow request: when the stream fails, it records the user held in $userId
 * as unfollowed in the model's follow-state store.
 */
package com.zenlalia.android.ui.profile.endlive.model;

import com.zenlalia.android.repository.enums.FollowState;

import io.reactivex.functions.Consumer;

final class FollowFailureConsumer<T> implements Consumer<Throwable> {
    final EndLiveModelImpl impl;
    final String $userId;

    @Override
    public void accept(Throwable t) {
        // The throwable itself is not inspected; every failure leads to the same UNFOLLOW write.
        this.impl.getFollowStateStore$app_productionRelease().set($userId, FollowState.UNFOLLOW);
    }

    FollowFailureConsumer(EndLiveModelImpl impl, String $userId) {
        super();
        this.impl = impl;
        this.$userId = $userId;
    }
}
