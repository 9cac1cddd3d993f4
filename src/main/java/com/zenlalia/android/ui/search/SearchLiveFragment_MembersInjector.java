/*
 * Meets the MembersInjector contract for SearchLiveFragment; its injectMembers leaves the instance
 * untouched.
 */
package com.zenlalia.android.ui.search;

import dagger.MembersInjector;

public final class SearchLiveFragment_MembersInjector implements MembersInjector<SearchLiveFragment> {
   @Override
   public void injectMembers(SearchLiveFragment instance) {
      // No members to inject.
   }
}
