/*
 * Forwards a click to the ProfileHeaderHolder's listener, passing the pfId of the header data the
 * holder has at click time.
 */
package com.zenlalia.android.ui.profile.view;

import android.view.View;

final class ProfileHeaderClickListener implements View.OnClickListener {
    final ProfileHeaderHolder holder;

    ProfileHeaderClickListener(ProfileHeaderHolder profileHeaderHolder) {
        this.holder = profileHeaderHolder;
    }

    @Override
    public final void onClick(View view) {
        holder.getListener().invoke(holder.getProfileHeaderData().getPfId());
    }
}
