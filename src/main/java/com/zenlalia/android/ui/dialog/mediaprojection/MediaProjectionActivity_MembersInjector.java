/*
 * No-op Dagger members injector: injectMembers leaves the given MediaProjectionActivity unchanged.
 */
package com.zenlalia.android.ui.dialog.mediaprojection;

import dagger.MembersInjector;

public final class MediaProjectionActivity_MembersInjector implements MembersInjector<MediaProjectionActivity> {
  @Override
  public void injectMembers(MediaProjectionActivity instance) {
    // Nothing to inject
  }
}
