/*
 * Builds a new SearchAllController on each invoke from the fragment's adapter callback, category
 * listener and follow-state store, so all three must be set first.
 */
package com.zenlalia.android.ui.search

import com.zenlalia.android.ui.search.controller.SearchAllController

internal class SearchAllControllerLambda(private val fragment: SearchAllFragment) : Function0<SearchAllController> {
    override operator fun invoke(): SearchAllController {
        return SearchAllController(fragment.adapterCallback, fragment.categoryListener, fragment.followStateStore)
    }
}
