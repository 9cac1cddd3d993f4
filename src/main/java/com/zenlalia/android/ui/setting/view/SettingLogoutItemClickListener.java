/*
 * Forwards a tap on the logout row to its holder's listener, handing over the holder's
 * SettingUiModel that is current at the moment of the tap.
 */
package com.zenlalia.android.ui.setting.view;

import android.view.View;

final class SettingLogoutItemClickListener implements View.OnClickListener {
  final SettingLogoutItemHolder holder;

  SettingLogoutItemClickListener(SettingLogoutItemHolder settingLogoutItemHolder) {
    this.holder = settingLogoutItemHolder;
  }

  @Override
  public final void onClick(View it) {
    holder.getListener().invoke(holder.getModel());
  }
}
