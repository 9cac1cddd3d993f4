/*
 * Forwards a click to the SettingListItemHolder's listener with the item the holder has when the
 * click happens, not when attached.
 */
package com.zenlalia.android.ui.profile.view;

import android.view.View;

final class SettingListItemClickListener implements View.OnClickListener {
    final SettingListItemHolder holder;

    SettingListItemClickListener(SettingListItemHolder settingListItemHolder) {
        this.holder = settingListItemHolder;
    }

    @Override
    public final void onClick(View view) {
        holder.getListener().invoke(holder.getItem());
    }
}
