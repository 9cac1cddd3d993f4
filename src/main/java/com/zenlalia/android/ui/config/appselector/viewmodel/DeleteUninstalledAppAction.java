/*
 * Completion callback run after an uninstalled app has been deleted. It reloads the installed-app
 * list on the view model and then logs the removed package name at info level.
 */
package com.zenlalia.android.ui.config.appselector.viewmodel;

import com.zenlalia.android.repository.model.App;

import io.reactivex.functions.Action;

import timber.log.Timber;

final class DeleteUninstalledAppAction implements Action {
    final AppSelectorViewModel viewModel;

    final App app;

    DeleteUninstalledAppAction(AppSelectorViewModel viewModel, App app) {
        this.viewModel = viewModel;
        this.app = app;
    }

    @Override
    public final void run() {
        this.viewModel.loadInstalledApps();
        Timber.i("Delete uninstalled app " + this.app.getPackageName() + " to db & refresh game list.");
    }
}
