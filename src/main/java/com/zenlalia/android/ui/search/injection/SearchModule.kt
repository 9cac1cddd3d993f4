/*
 * Binds SearchViewModel into the multibound ViewModel map under its class key, built from whatever
 * ISearchRepository the graph provides; it takes no other dependency.
 */
package com.zenlalia.android.ui.search.injection

import androidx.lifecycle.ViewModel
import com.zenlalia.android.ui.search.model.ISearchRepository
import com.zenlalia.android.ui.search.viewmodel.SearchViewModel
import dagger.Module
import dagger.Provides
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.multibindings.IntoMap

@Module
class SearchModule {

    @Provides
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    fun provideSearchViewModel(
        repository: ISearchRepository
    ): ViewModel {
        return SearchViewModel(repository)
    }
}
