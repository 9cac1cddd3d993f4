/*
 * Meets the MembersInjector contract for BaseSearchFragment; its injectMembers leaves the instance
 * untouched.
 */
package com.zenlalia.android.ui.search;

import dagger.MembersInjector;

public final class BaseSearchFragment_MembersInjector implements MembersInjector<BaseSearchFragment> {
   @Override
   public void injectMembers(BaseSearchFragment instance) {
      // No members to inject.
   }
}
