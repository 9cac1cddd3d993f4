/*
 * A function object: each invoke builds a new live-search controller wired to the fragment's click
 * listener.
 */
package com.zenlalia.android.ui.search

import com.zenlalia.android.ui.search.controller.SearchLiveController

/**
 * Creates the SearchLiveController for a SearchLiveFragment
 */
internal class SearchLiveControllerProvider(

    private val fragment: SearchLiveFragment
) : () -> SearchLiveController {

    /**
     * fragment.searchLiveListener is read at each call, not when the provider is built.
     */
    override fun invoke(): SearchLiveController = SearchLiveController(fragment.searchLiveListener)
}
