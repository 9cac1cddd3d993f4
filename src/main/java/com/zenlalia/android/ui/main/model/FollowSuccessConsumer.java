/*
 * Handles a successful follow response by recording FOLLOW for the captured user id in the model's
 * follow-state store and then announcing the change on the shared follow-state bus.
 */
package com.zenlalia.android.ui.main.model;

import com.zenlalia.android.api.response.ApiResponse;
import com.zenlalia.android.bus.FollowStateChangedBus;
import com.zenlalia.android.repository.enums.FollowState;

import io.reactivex.functions.Consumer;

final class FollowSuccessConsumer<T> implements Consumer<ApiResponse> {
    final MainModelImpl mainModel;

    final String userId;

    FollowSuccessConsumer(MainModelImpl mainModelImpl, String userId) {
        this.mainModel = mainModelImpl;
        this.userId = userId;
    }

    @Override
    public final void accept(ApiResponse apiResponse) {
        // The response body is not read; arriving here is enough to mark the user as followed.
        MainModelImpl.getFollowStateStore(this.mainModel).set(this.userId, FollowState.FOLLOW);
        // The store is written before the event is posted, so the store already holds FOLLOW when
        // the post is made.
        FollowStateChangedBus.INSTANCE.post(this.userId, FollowState.FOLLOW);
    }
}
