/*
 * Click handler that clears the search history through the MainSearchFragment's view model each
 * time the attached view is tapped.
 */
package com.zenlalia.android.ui.search;

import android.view.View;

final class MainSearchClickListener implements View.OnClickListener {
   final MainSearchFragment fragment;

   MainSearchClickListener(MainSearchFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      this.fragment.getViewModel().clearHistory();
   }
}
