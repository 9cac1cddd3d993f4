/*
 * RxJava consumer that copies each permission result's granted flag into MediaProjectViewModel's
 * stream state. Observers see true only for a granted permission.
 */
package com.zenlalia.android.ui.dialog.mediaprojection.viewmodel;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

final class PermissionResultConsumer<T> implements Consumer<Permission> {
   final MediaProjectViewModel model;

   PermissionResultConsumer(MediaProjectViewModel model) {
      this.model = model;
   }

   @Override
   public void accept(Permission permission) {
      this.model.getStreamState().setValue(Boolean.valueOf(permission.granted));
   }
}
