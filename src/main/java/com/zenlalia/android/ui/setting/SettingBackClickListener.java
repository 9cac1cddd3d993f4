/*
 * Pops the hosting activity's fragment back stack when the settings screen's back control is
 * tapped.
 */
package com.zenlalia.android.ui.setting;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

final class SettingBackClickListener implements View.OnClickListener {
  final SettingFragment settingFragment;

  SettingBackClickListener(SettingFragment settingFragment) {
    this.settingFragment = settingFragment;
  }

  @Override
  public final void onClick(View it) {
    FragmentActivity activity = settingFragment.getActivity();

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
