/*
 * Click listener for a profile header that passes the header's photo id to the fragment's adapter
 * callback.
 */
package com.zenlalia.android.ui.profile;

import android.view.View;

import com.zenlalia.android.ui.profile.data.ProfileUiModel;

final class ProfileHeaderClickListener implements View.OnClickListener {
    final ProfileFragment fragment;

    final ProfileUiModel.ProfileHeader item;

    ProfileHeaderClickListener(ProfileFragment profileFragment, ProfileUiModel.ProfileHeader profileHeader) {
        this.fragment = profileFragment;
        this.item = profileHeader;
    }

    @Override
    public final void onClick(View view) {
        // The item is captured when the listener is built, so the id comes from the header that
        // was bound, not from the view that was clicked.
        ProfileFragment.getAdapterCallback(this.fragment).onPhotoClicked(this.item.getHeaderData().getPfId());
    }
}
