/*
 * Feeds each new paged list emitted for the section screen into the fragment's controller, logging
 * the list size first.
 */
package com.zenlalia.android.ui.section;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import timber.log.Timber;

final class SectionListObserver<T> implements Observer<PagedList<T>> {
  final SectionFragment sectionFragment;

  SectionListObserver(SectionFragment sectionFragment) {
    this.sectionFragment = sectionFragment;
  }

  @Override
  public final void onChanged(PagedList<T> it) {
    Timber.d("observe list, size = " + it.size());
    // The list is passed on as a raw PagedList, so its element type T is not checked at this step.
    SectionFragment.getController(sectionFragment).submitList((PagedList) it);
  }
}
