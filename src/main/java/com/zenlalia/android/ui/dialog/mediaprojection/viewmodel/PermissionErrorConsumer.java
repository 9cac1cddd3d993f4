/*
 * RxJava error consumer that sets MediaProjectViewModel's stream state to false whenever the
 * permission stream fails, whatever the Throwable.
 */
package com.zenlalia.android.ui.dialog.mediaprojection.viewmodel;

import io.reactivex.functions.Consumer;

final class PermissionErrorConsumer<T> implements Consumer<Throwable> {
   final MediaProjectViewModel model;

   PermissionErrorConsumer(MediaProjectViewModel model) {
      this.model = model;
   }

   @Override
   public void accept(Throwable error) {
      this.model.getStreamState().setValue(Boolean.valueOf(false));
   }
}
