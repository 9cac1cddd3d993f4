/*
 * Checks a BroadcastSetting before the view model's model saves it. A setting with an empty
 * package name is rejected unless it is camera streaming.
 */
package com.zenlalia.android.ui.config.viewmodel;

import com.zenlalia.android.repository.model.BroadcastSetting;

import io.reactivex.functions.Action;

final class StartBroadcastAction implements Action {
    final BroadcastConfigViewModel viewModel;
    final BroadcastSetting setting;

    @Override
    public final void run() {
        // For example, an empty package name with camera streaming off throws APP_EMPTY, and the
        // Rx chain receives it as an error; with camera streaming on, the setting still saves.
        if ((this.setting.getPackageName().length() == 0 ? 1 : 0) != 0 && !this.setting.isCameraStreaming()) {
            throw new RuntimeException("APP_EMPTY");
        } else {
            this.viewModel.getModel$app_productionRelease().saveSetting(this.setting);
        }
    }

    StartBroadcastAction(BroadcastConfigViewModel viewModel, BroadcastSetting setting) {
        this.viewModel = viewModel;
        this.setting = setting;
    }
}
