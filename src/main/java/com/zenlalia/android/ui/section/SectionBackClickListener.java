/*
 * Pops the hosting activity's fragment back stack when the section screen's back control is
 * tapped.
 */
package com.zenlalia.android.ui.section;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

final class SectionBackClickListener implements View.OnClickListener {
  final SectionFragment sectionFragment;

  SectionBackClickListener(SectionFragment sectionFragment) {
    this.sectionFragment = sectionFragment;
  }

  @Override
  public final void onClick(View it) {
    FragmentActivity activity = sectionFragment.getActivity();

    // getActivity is null while the fragment is not attached, so a tap at that time does nothing
    // instead of failing.
    if (activity != null) {
      FragmentManager fm = activity.getSupportFragmentManager();

      if (fm != null) {
        fm.popBackStack();
      }
    }
  }
}
