/*
 * Satisfies Dagger's member-injection contract for the camera config fragment without setting any
 * of its fields.
 */
package com.zenlalia.android.ui.config.cameraconfig;

import dagger.MembersInjector;

public final class CameraConfigFragment_MembersInjector implements MembersInjector<CameraConfigFragment> {
  @Override
  public void injectMembers(CameraConfigFragment instance) {
    // Nothing to inject
  }
}
