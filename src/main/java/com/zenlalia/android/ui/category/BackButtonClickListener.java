/*
 * Handles a back-button click on the game category screen by popping the support fragment back
 * stack of the activity that hosts the fragment.
 */
package com.zenlalia.android.ui.category;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

final class BackButtonClickListener implements View.OnClickListener {
   final GameCategoryFragment fragment;

   public final void onClick(View it) {
      FragmentActivity activity = this.fragment.getActivity();
      // getActivity is null while the fragment is not attached, so the click does nothing instead
      // of failing.
      if (activity != null) {
         FragmentManager manager = activity.getSupportFragmentManager();
         if (manager != null) {
            manager.popBackStack();
         }
      }

   }

   BackButtonClickListener(GameCategoryFragment fragment) {
      this.fragment = fragment;
   }
}
