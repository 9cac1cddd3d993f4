/*
 * Meets the MembersInjector contract for SearchCategoryFragment; its injectMembers leaves the
 * instance untouched.
 */
package com.zenlalia.android.ui.search;

import dagger.MembersInjector;

public final class SearchCategoryFragment_MembersInjector implements MembersInjector<SearchCategoryFragment> {
   @Override
   public void injectMembers(SearchCategoryFragment instance) {
      // No members to inject.
   }
}
