/*
 * Receives a fetched User, logs it, keeps it as the view model's current user and publishes it to
 * the view model's mutable user LiveData.
 */
package com.zenlalia.android.ui.profile.endlive.viewmodel;

import com.zenlalia.android.repository.model.User;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class UserProfileConsumer<T> implements Consumer<User> {
    final EndLiveViewModel viewModel;

    @Override
    public void accept(User user) {
        Timber.d("fetchUserProfile: " + user);
        // The current user is set before posting, so observers triggered by the post can already
        // read it from the view model.
        this.viewModel.setCurrentUser$app_productionRelease(user);
        this.viewModel.getMutableUser$app_productionRelease().postValue(user);
    }

    UserProfileConsumer(EndLiveViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
}
