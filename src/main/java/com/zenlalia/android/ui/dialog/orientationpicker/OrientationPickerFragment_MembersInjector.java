/*
 * No-op Dagger members injector: injectMembers leaves the given OrientationPickerFragment
 * unchanged.
 */
package com.zenlalia.android.ui.dialog.orientationpicker;

import dagger.MembersInjector;

public final class OrientationPickerFragment_MembersInjector implements MembersInjector<OrientationPickerFragment> {
  @Override
  public void injectMembers(OrientationPickerFragment instance) {
    // Nothing to inject
  }
}
