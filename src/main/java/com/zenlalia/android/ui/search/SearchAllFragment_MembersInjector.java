/*
 * Meets the MembersInjector contract for SearchAllFragment; its injectMembers leaves the instance
 * untouched.
 */
package com.zenlalia.android.ui.search;

import dagger.MembersInjector;

public final class SearchAllFragment_MembersInjector implements MembersInjector<SearchAllFragment> {
   @Override
   public void injectMembers(SearchAllFragment instance) {
      // No members to inject.
   }
}
