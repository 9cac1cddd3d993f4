/*
 * A shared RxJava error consumer that logs failures in user-follow handling at error level. It
 * changes no state.
 */
package com.zenlalia.android.ui.search.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class UserFollowErrorLogger<T> implements Consumer {
   public static final UserFollowErrorLogger INSTANCE = new UserFollowErrorLogger();

   @Override
   public final void accept(Object error) {
      Timber.e("error dealing with user follow state changed: " + (Throwable)error);
   }
}
