/*
 * Takes a category id emitted by an RxJava stream, logs it, stores it on the view model and then
 * clears the view model's loading flag.
 */
package com.zenlalia.android.ui.config.gameconfig.viewmodel;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class CategorySelectedConsumer<T> implements Consumer {
    final GameConfigViewModel viewModel;

    @Override
    public void accept(Object o) {
        // The raw Consumer receives Object, so any item that is not an Integer throws
        // ClassCastException here.
        Integer categoryId = (Integer) o;
        Timber.d("categoryId = " + categoryId);
        viewModel.setCategoryId(categoryId);
        this.viewModel.get_loading$app_productionRelease().setValue(Boolean.valueOf(false));
    }

    CategorySelectedConsumer(GameConfigViewModel model) {
        this.viewModel = model;
    }
}
