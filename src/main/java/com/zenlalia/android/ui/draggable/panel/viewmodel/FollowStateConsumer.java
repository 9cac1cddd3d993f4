/*
 * Posts each follow-state result to the view model's follow-state holder, then copies the follow
 * flag into the panel's anchor info so the cached panel data agrees.
 */
package com.zenlalia.android.ui.draggable.panel.viewmodel;

import com.zenlalia.android.api.response.dto.AnchorInfo;
import com.zenlalia.android.repository.FollowStateData;
import com.zenlalia.android.ui.draggable.panel.PanelData;

import io.reactivex.functions.Consumer;

final class FollowStateConsumer<T> implements Consumer<FollowStateData> {
    final PanelViewModel viewModel;

    @Override
    public final void accept(FollowStateData data) {
        viewModel.getFollowStateData().postValue(data);
        PanelData pData = viewModel.getPanelData();
        // Panel data and anchor info may both be absent, and in that case only the post happens.
        if (pData != null) {
            AnchorInfo anchorInfo = pData.getAnchorInfo();
            if (anchorInfo != null) {
                anchorInfo.setFollowed(data.getFollowState());
            }
        }
    }

    FollowStateConsumer(PanelViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
