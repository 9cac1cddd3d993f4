/*
 * Switches the search screen through MainSearchView between a history list and a results content
 * area. loadLocalHistory reads history from the model after the given delay and passes it to
 * MainSearchListConsumer or SearchErrorConsumer on the main thread. A non-empty search saves the
 * keyword to history, switches to content and sets resetPending. With resetPending set, the next
 * restoreState returns to the history list instead of leaving the screen.
 */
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
     * True while results are showing; restoreState uses it to choose between showing history again
     * and calling goBack.
     */
    private var resetPending: Boolean = false
    private var historyLimit = 0

    private fun showResults() {
        view.setHistoryVisible(true)
        view.setContentVisible(false)
        view.showHistory(model.history)
        view.setHistoryEmptyVisible(model.history.isEmpty())
    }

    fun loadLocalHistory(delay: Long) {
        view.showProgress()
        model.loadHistory()
            .delay(delay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                MainSearchListConsumer(this),
                SearchErrorConsumer(this)
            ).addTo(disposables)
    }

    /**
     * An empty string counts as a cleared query: progress is hidden, resetPending is cleared and
     * the history list is shown again.
     */
    fun search(historyResult: String) {
        if (historyResult != "") {
            this.keyword = historyResult
            model.addHistory(this.keyword)
            view.setHistoryVisible(false)
            view.setContentVisible(true)
            view.updateFragmentForPage(historyLimit)
            resetPending = true
        } else {
            view.hideProgress()
            resetPending = false
            showResults()
        }
    }

    fun restoreState() {
        if (resetPending) {
            showResults()
            resetPending = false
        } else {
            view.goBack()
        }
    }

    fun clearHistory() {
        model.clearHistory()
        view.showHistory(model.history)
        view.setHistoryControlsVisible(false)
        view.setHistoryEmptyVisible(model.history.isEmpty())
    }

    fun getKeyword(): String {
        return keyword
    }

    fun getView(): MainSearchView {
        return view
    }

    fun updateEmptyState(list: List<String>?) {
        view.setHistoryControlsVisible(list?.isNotEmpty() == true)
    }

    fun setHistoryLimit(limit: Int) {
        historyLimit = limit
    }
}
