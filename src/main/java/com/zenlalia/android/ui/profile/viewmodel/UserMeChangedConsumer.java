/*
 * Handles each user-me change event by logging it at debug level through Timber and then asking
 * the profile view model to reload the profile.
 */
package com.zenlalia.android.ui.profile.viewmodel;

import com.zenlalia.android.bus.UserMeChangedBus;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class UserMeChangedConsumer<T> implements Consumer<UserMeChangedBus.Event> {
   final ProfileViewModel viewModel;

   UserMeChangedConsumer(ProfileViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void accept(UserMeChangedBus.Event event) {
      StringBuilder message = new StringBuilder();
      message.append("UserMeChangedBus ");
      message.append(event);
      Timber.d(message.toString(), new Object[0]);
      // The reload runs for every event whatever it holds, so repeated events trigger repeated
      // loads.
      this.viewModel.loadProfile();
   }
}
