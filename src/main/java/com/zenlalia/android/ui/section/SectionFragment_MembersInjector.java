/*
 * Member injector for SectionFragment with no injectable fields, so injectMembers leaves the
 * instance as it is.
 */
package com.zenlalia.android.ui.section;

import dagger.MembersInjector;

public final class SectionFragment_MembersInjector implements MembersInjector<SectionFragment> {
  @Override
  public void injectMembers(SectionFragment instance) {
    // Nothing to inject
  }
}
