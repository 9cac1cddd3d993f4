package com.zenlalia.android.ui.search.viewmodel

import com.zenlalia.android.ui.search.model.MainSearchModel
import com.zenlalia.android.ui.search.view.MainSearchView
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class MainSearchViewModel(
    private val view: MainSearchView,
    private val model: MainSearchModel
) : AutoDisposeViewModel() {

    private var keyword: String = ""
    /**
     * This is true while results are shown. restoreState uses it to go back to history instead of
     * exiting.
     */
    private var resetPending: Boolean = false
    private var historyLimit = 0

    private fun showResults() {
        view.setHistoryVisible(true)
        view.setResultVisible(false)
        view.setHistory(model.getHistory())
        view.setHistoryEmpty(model.getHistory().isEmpty())
    }

    /**
     * delay is in milliseconds. Both results and errors are observed on the main thread because
     * they touch the view.
     */
    fun loadLocalHistory(delay: Long) {
        view.showProgressbar()
        model.loadHistory()
            .delay(delay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                MainSearchListConsumer(this),
                SearchErrorConsumer(this)
            ).addTo(disposables)
    }

    fun search(historyResult: String) {
        // An empty keyword is neither saved nor searched. The screen returns to the history list
        // instead.
        if (historyResult != "") {
            this.keyword = historyResult
            model.addHistory(this.keyword)
            view.setHistoryVisible(false)
            view.setResultVisible(true)
            view.showSearchResult(historyLimit)
            resetPending = true
        } else {
            view.hideProgressbar()
            resetPending = false
            showResults()
        }
    }

    /**
     * From results, back returns to history. From history, back exits.
     */
    fun restoreState() {
        if (resetPending) {
            showResults()
            resetPending = false
        } else {
            view.exit()
        }
    }

    fun clearHistory() {
        model.clearHistory()
        view.setHistory(model.getHistory())
        view.showClearButton(false)
        view.setHistoryEmpty(model.getHistory().isEmpty())
    }

    fun getKeyword(): String {
        return keyword
    }

    fun getView(): MainSearchView {
        return view
    }

    fun updateEmptyState(list: List<String>?) {
        // A null list counts as empty and hides the clear button.
        view.showClearButton(list?.isNotEmpty() == true)
    }

    fun setHistoryLimit(limit: Int) {
        historyLimit = limit
    }
}
