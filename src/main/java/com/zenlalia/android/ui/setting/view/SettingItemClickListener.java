/*
 * Forwards a tap on a settings row to the holder's listener, passing the holder's model so the
 * handler knows which setting was tapped.
 */
package com.zenlalia.android.ui.setting.view;

import android.view.View;

final class SettingItemClickListener implements View.OnClickListener {
  final SettingItemHolder holder;

  SettingItemClickListener(SettingItemHolder settingItemHolder) {
    this.holder = settingItemHolder;
  }

  @Override
  public final void onClick(View it) {
    holder.getListener().invoke(holder.getModel());
  }
}
