/*
 * Callback for UserMeChangedBus events: each event is logged through Timber, and then the view
 * model's loadLocalUserProfile is called, so the edit screen reloads after every change event.
 */
package com.zenlalia.android.ui.edit.viewmodel;

import com.zenlalia.android.bus.UserMeChangedBus;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class UserMeChangedConsumer<T> implements Consumer<UserMeChangedBus.Event> {
   @Override
   public void accept(UserMeChangedBus.Event t) {
      Timber.d("UserMeChangedBus " + t);
      viewModel.loadLocalUserProfile();
   }

   UserMeChangedConsumer(EditProfileViewModel viewModel) {
      this.viewModel = viewModel;
   }
   final EditProfileViewModel viewModel;
}
