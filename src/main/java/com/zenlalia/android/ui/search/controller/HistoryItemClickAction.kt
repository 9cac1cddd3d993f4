/*
 * Passes a clicked history string unchanged to the controller's history adapter callback through
 * onHistoryClick.
 */
package com.zenlalia.android.ui.search.controller

internal class HistoryItemClickAction(
        private val controller: MainSearchHistoryController
) : Function1<String, Unit> {

    override fun invoke(historyResult: String) {
        controller.historyAdapterCallback.onHistoryClick(historyResult)
    }
}
