/*
 * Loads categories through the model and hands either the list or an error to the view on the main
 * thread.
 */
package com.zenlalia.android.ui.category.viewmodel

import com.zenlalia.android.bus.CrashReportBus
import com.zenlalia.android.ui.category.model.GameCategoryModel
import com.zenlalia.android.ui.category.view.GameCategoryView
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import timber.log.Timber

class GameCategoryViewModel(
    private val view: GameCategoryView,
    private val model: GameCategoryModel
) : AutoDisposeViewModel() {

    /**
     * The timeout counts from subscription: with fetchCategories(3000), no reply within 3000 ms
     * raises TimeoutException, which takes the error branch. Each call adds a separate
     * subscription to disposables, so overlapping calls can each call the view.
     */
    fun fetchCategories(timeout: Long) {
        disposables.add(
            model.fetchGameCategories()
                .timeout(timeout, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(GameCategoryListMapper)
                .subscribe({ categories ->
                    view.showCategories(categories)
                }, { e ->
                    Timber.e("fetchGameCategories error = $e")
                    CrashReportBus.post(CrashReportBus.Error(e))
                    view.showError()
                })
        )
    }

}
