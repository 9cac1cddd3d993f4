/*
 * Epoxy controller that renders the search-history keyword list as one row per keyword. Each row's
 * click action is given this controller, which exposes historyAdapterCallback.
 */
package com.zenlalia.android.ui.search.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.zenlalia.android.ui.search.view.HistoryAdapterCallback
import com.zenlalia.android.ui.search.view.HistoryResultHolder_

class MainSearchHistoryController(
    internal val historyAdapterCallback: HistoryAdapterCallback
) : TypedEpoxyController<List<String>>() {

    override fun buildModels(historyResultList: List<String>) {
        // IDs are list positions, so inserting or removing a keyword shifts the identity of every
        // later row.
        historyResultList.forEachIndexed { index, keyword ->
            HistoryResultHolder_()
                .id(index)
                .setKeyword(keyword)
                .setOnItemClickListener(HistoryItemClickAction(this))
                .addTo(this)
        }
    }
}
