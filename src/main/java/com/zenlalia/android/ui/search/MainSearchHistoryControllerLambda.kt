/*
 * Builds a new MainSearchHistoryController on each invoke, passing it the fragment's
 * historyAdapterCallback as read at call time.
 */
package com.zenlalia.android.ui.search

import com.zenlalia.android.ui.search.controller.MainSearchHistoryController

internal class MainSearchHistoryControllerLambda(private val fragment: MainSearchFragment) : Function0<MainSearchHistoryController> {
    override operator fun invoke(): MainSearchHistoryController {
        return MainSearchHistoryController(fragment.historyAdapterCallback)
    }
}
