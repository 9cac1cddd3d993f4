/*
 * A shared function that returns the paged-list part of a Listing. An input that is not a Listing
 * makes the cast throw.
 */
package com.zenlalia.android.ui.search.viewmodel;

import androidx.arch.core.util.Function;

import com.zenlalia.android.repository.paging.Listing;

final class PagedListMapper<I, O> implements Function {
   public static final PagedListMapper INSTANCE = new PagedListMapper();

   @Override
   public final Object apply(Object listing) {
      return ((Listing)listing).getPagedList();
   }
}
