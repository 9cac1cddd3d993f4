/*
 * Meets the MembersInjector contract for MainSearchFragment; its injectMembers leaves the instance
 * untouched.
 */
package com.zenlalia.android.ui.search;

import dagger.MembersInjector;

public final class MainSearchFragment_MembersInjector implements MembersInjector<MainSearchFragment> {
   @Override
   public void injectMembers(MainSearchFragment instance) {
      // No members to inject.
   }
}
