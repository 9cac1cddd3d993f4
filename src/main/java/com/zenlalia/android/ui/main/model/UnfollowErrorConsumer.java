/*
 * Records UNFOLLOW for the captured user id in the model's follow-state store when an unfollow
 * request fails; no bus event is posted on this path.
 */
package com.zenlalia.android.ui.main.model;

import com.zenlalia.android.repository.enums.FollowState;

import io.reactivex.functions.Consumer;

final class UnfollowErrorConsumer<T> implements Consumer<Throwable> {
    final MainModelImpl mainModel;

    final String userId;

    UnfollowErrorConsumer(MainModelImpl mainModelImpl, String userId) {
        this.mainModel = mainModelImpl;
        this.userId = userId;
    }

    @Override
    public final void accept(Throwable error) {
        // The throwable is never inspected, so every error type leads to the same store write.
        MainModelImpl.getFollowStateStore(this.mainModel).set(this.userId, FollowState.UNFOLLOW);
    }
}
