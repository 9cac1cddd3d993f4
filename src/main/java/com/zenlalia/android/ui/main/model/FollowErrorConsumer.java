/*
 * Records FOLLOW for the captured user id in the model's follow-state store when a follow request
 * fails; unlike the success path, it posts no bus event.
 */
package com.zenlalia.android.ui.main.model;

import com.zenlalia.android.repository.enums.FollowState;

import io.reactivex.functions.Consumer;

final class FollowErrorConsumer<T> implements Consumer<Throwable> {
    final MainModelImpl mainModel;

    final String userId;

    FollowErrorConsumer(MainModelImpl mainModelImpl, String userId) {
        this.mainModel = mainModelImpl;
        this.userId = userId;
    }

    @Override
    public final void accept(Throwable error) {
        // The throwable is never inspected, so every error type leads to the same store write.
        MainModelImpl.getFollowStateStore(this.mainModel).set(this.userId, FollowState.FOLLOW);
    }
}
