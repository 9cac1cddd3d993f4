/*
 * Error callback for the UserMeChangedBus subscription that only logs the throwable; it holds no
 * fields, so one shared INSTANCE serves every subscriber.
 */
package com.zenlalia.android.ui.edit.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class UserMeChangedErrorConsumer<T> implements Consumer<Throwable> {
   @Override
   public void accept(Throwable t) {
      Timber.e("error UserMeChangedBus " + t);
   }

   public static final UserMeChangedErrorConsumer INSTANCE = new UserMeChangedErrorConsumer<>();
}
