/*
 * A function object that builds a new SearchUserController on each invoke, from the fragment's
 * click listener and its follow-state store.
 */
package com.zenlalia.android.ui.search

import com.zenlalia.android.ui.search.controller.SearchUserController

/**
 * Creates the SearchUserController for a SearchUserFragment
 */
internal class SearchUserControllerProvider(

    private val fragment: SearchUserFragment

) : () -> SearchUserController {

    /**
     * Both fragment properties are read when invoke runs, not when the provider is created.
     */
    override fun invoke(): SearchUserController = SearchUserController(

        fragment.searchUserListener,

        fragment.followStateStore
    )
}
