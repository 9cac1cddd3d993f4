/*
 * Returns the fragment-scoped SearchAllViewModel made by the fragment's viewModelFactory; repeat
 * invokes within that fragment's scope get the same instance from the provider.
 */
package com.zenlalia.android.ui.search

import androidx.lifecycle.ViewModelProviders
import com.zenlalia.android.ui.search.viewmodel.SearchAllViewModel

internal class SearchAllViewModelLambda(private val fragment: SearchAllFragment) : Function0<SearchAllViewModel> {
    override operator fun invoke(): SearchAllViewModel {
        return ViewModelProviders.of(fragment, fragment.viewModelFactory).get(SearchAllViewModel::class.java)
    }
}
