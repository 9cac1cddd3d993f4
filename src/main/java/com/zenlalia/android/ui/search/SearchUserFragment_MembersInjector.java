/*
 * Meets the MembersInjector contract for SearchUserFragment; its injectMembers leaves the instance
 * untouched.
 */
package com.zenlalia.android.ui.search;

import dagger.MembersInjector;

public final class SearchUserFragment_MembersInjector implements MembersInjector<SearchUserFragment> {
   @Override
   public void injectMembers(SearchUserFragment instance) {
      // No members to inject.
   }
}
