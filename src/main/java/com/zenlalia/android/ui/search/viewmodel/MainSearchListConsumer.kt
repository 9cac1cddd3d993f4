/*
 * Rx consumer for loaded history. It shows the list, shows the empty hint only when the list is
 * empty, then hides progress.
 */
package com.zenlalia.android.ui.search.viewmodel

import io.reactivex.functions.Consumer

class MainSearchListConsumer(private val viewModel: MainSearchViewModel) : Consumer<List<String>> {
    override fun accept(list: List<String>) {
        viewModel.getView().showHistory(list)
        viewModel.getView().setHistoryEmptyVisible(list.isEmpty())
        viewModel.getView().hideProgress()
    }
}
