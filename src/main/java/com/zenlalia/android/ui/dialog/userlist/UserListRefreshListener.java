/*
 * Swipe-to-refresh listener that asks the UserListDialogFragment's view model to refresh each time
 * the user pulls the list down.
 */
package com.zenlalia.android.ui.dialog.userlist;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

final class UserListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   final UserListDialogFragment fragment;

   UserListRefreshListener(UserListDialogFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onRefresh() {
      this.fragment.getViewModel().refresh();
   }
}
