/*
 * LiveData observer that logs each new paged user list and shows the fragment's empty state when
 * the list is null or empty. It then hands the list to the fragment's controller.
 */
package com.zenlalia.android.ui.dialog.userlist;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import timber.log.Timber;

final class UserListObserver<T> implements Observer<PagedList> {
   final UserListDialogFragment fragment;

   UserListObserver(UserListDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(PagedList list) {
      Timber.d("userListLiveData " + list);
      // A null list counts as empty, and the list is still passed to the controller afterwards.
      if(list != null && !list.isEmpty()) {
         this.fragment.setEmptyStateVisible(false);
      } else {
         this.fragment.setEmptyStateVisible(true);
      }

      this.fragment.getController().setData(list);
   }
}
