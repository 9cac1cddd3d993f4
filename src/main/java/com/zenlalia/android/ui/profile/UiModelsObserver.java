/*
 * Observes the profile UI model list and, on each change, logs it and pushes the whole new list to
 * the fragment's controller.
 */
package com.zenlalia.android.ui.profile;

import androidx.lifecycle.Observer;

import com.zenlalia.android.ui.profile.data.ProfileUiModel;

import java.util.List;

import timber.log.Timber;

final class UiModelsObserver<T> implements Observer<List<? extends ProfileUiModel>> {
    final ProfileFragment fragment;

    UiModelsObserver(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onChanged(List<? extends ProfileUiModel> list) {
        Timber.d("uiModels changed", new Object[0]);
        // The full list replaces the controller's data on every change; no diffing or merging is
        // done here.
        ProfileFragment.getController(this.fragment).setData(list);
    }
}
