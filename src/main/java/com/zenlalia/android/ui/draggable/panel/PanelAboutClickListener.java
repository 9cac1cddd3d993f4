/*
 * On click, asks the about view model to show details for the captured anchor id, passing the
 * anchor's avatar URL and nickname. All three values are captured at construction, so later
 * changes to the fragment's data do not affect a listener already attached.
 */
package com.zenlalia.android.ui.draggable.panel;

import android.view.View;

import com.zenlalia.android.api.response.dto.AnchorInfo;
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelAboutViewModel;

final class PanelAboutClickListener implements View.OnClickListener {
    final PanelAboutFragment fragment;
    final String anchorId;
    final AnchorInfo anchorInfo;

    @Override
    public final void onClick(View view) {
        PanelAboutViewModel viewModel = fragment.getViewModel$app_productionRelease();
        String anchorId = this.anchorId;
        AnchorInfo anchorInfo = this.anchorInfo;
        // A null AnchorInfo does not block the request; the id is still sent, with null for both
        // the avatar URL and the nickname.
        viewModel.onAboutRequested(anchorId, anchorInfo != null ? anchorInfo.getAvatarUrl() : null, anchorInfo != null ? anchorInfo.getNickName() : null);
    }

    PanelAboutClickListener(PanelAboutFragment fragment, String anchorId, AnchorInfo anchorInfo) {
        this.fragment = fragment;
        this.anchorId = anchorId;
        this.anchorInfo = anchorInfo;
    }
}
