/*
 * RxJava callback that switches the selector view model into show-all-apps mode once an app list
 * arrives. The list's contents are ignored, because only its arrival matters.
 */
package com.zenlalia.android.ui.config.appselector.viewmodel;

import com.zenlalia.android.repository.model.App;

import io.reactivex.functions.Consumer;

import java.util.List;

final class AppListLoadedConsumer<T> implements Consumer<List<? extends App>> {
    final AppSelectorViewModel viewModel;

    AppListLoadedConsumer(AppSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(List<? extends App> list) {
        this.viewModel.setShowAllApps$app_productionRelease(true);
    }
}
