/*
 * Success handler for a follow request: it marks the user in $userId as followed in the model's
 * follow-state store and then announces the change on FollowStateChangedBus.
 */
package com.zenlalia.android.ui.profile.endlive.model;

import com.zenlalia.android.api.response.ApiResponse;
import com.zenlalia.android.bus.FollowStateChangedBus;
import com.zenlalia.android.repository.enums.FollowState;

import io.reactivex.functions.Consumer;

final class FollowSuccessConsumer<T> implements Consumer<ApiResponse> {
    final EndLiveModelImpl impl;
    final String $userId;

    @Override
    public void accept(ApiResponse resp) {
        this.impl.getFollowStateStore$app_productionRelease().set($userId, FollowState.FOLLOW);

        // The store is written before the bus post, so any listener that reads the store in
        // response to this event already sees FOLLOW.
        FollowStateChangedBus.INSTANCE.post(this.$userId, FollowState.FOLLOW);
    }

    FollowSuccessConsumer(EndLiveModelImpl impl, String $userId) {
        super();
        this.impl = impl;
        this.$userId = $userId;
    }
}
