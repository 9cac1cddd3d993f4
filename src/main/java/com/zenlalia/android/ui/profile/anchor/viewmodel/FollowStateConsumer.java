/*
 * Reacts to each follow-state update from an RxJava stream: it logs the update, posts the followed
 * flag to the view model's LiveData and asks the view model to refresh that user.
 */
package com.zenlalia.android.ui.profile.anchor.viewmodel;

import com.zenlalia.android.repository.FollowStateData;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class FollowStateConsumer<T> implements Consumer<FollowStateData> {
    final AnchorProfileViewModel viewModel;

    @Override
    public void accept(FollowStateData it) {
        Timber.i(new StringBuilder("user ").append(it.getPfid()).append(" follow state: ").append(it).toString());
        // postValue lets this run off the main thread; observers receive the value later on the
        // main thread.
        this.viewModel.getFollowState().postValue(it.getFollowState().isFollowed());
        this.viewModel.refreshUser(it.getPfid(), false);
    }

    FollowStateConsumer(AnchorProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
