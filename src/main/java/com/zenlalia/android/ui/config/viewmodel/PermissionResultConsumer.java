/*
 * Reacts to one runtime-permission result from RxPermissions. It logs the granted and rationale
 * flags, then updates the broadcast config view in one of three ways, checked in order: granted,
 * denied with the rationale flag set, or denied without it.
 */
package com.zenlalia.android.ui.config.viewmodel;

import com.zenlalia.android.repository.model.BroadcastSetting;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class PermissionResultConsumer<T> implements Consumer {
    final BroadcastConfigViewModel viewModel;
    final BroadcastSetting setting;

    @Override
    public void accept(Object obj) {
        Permission permission = (Permission) obj;
        Timber.d(new StringBuilder("perm granted=").append(permission.granted).append(", should dialog=").append(permission.shouldShowRequestPermissionRationale).toString(), new Object[0]);
        if (permission.granted) {
            // The button is enabled only when the setting is not camera streaming; for example,
            // isCameraStreaming() returning true gives setButtonEnabled(false).
            this.viewModel.getView$app_productionRelease().setButtonEnabled(!this.setting.isCameraStreaming());
        } else if (permission.shouldShowRequestPermissionRationale) {
            // Android sets the rationale flag after a plain denial, when the app may still explain
            // itself and ask again.
            this.viewModel.getView$app_productionRelease().showPermissionRationale();
        } else {
            // Reached when access is denied with no rationale flag, which Android reports once the
            // user has chosen not to be asked again.
            this.viewModel.getView$app_productionRelease().showPermissionReasonDialog();
        }
    }

    PermissionResultConsumer(BroadcastConfigViewModel viewModel, BroadcastSetting setting) {
        this.viewModel = viewModel;
        this.setting = setting;
    }
}
