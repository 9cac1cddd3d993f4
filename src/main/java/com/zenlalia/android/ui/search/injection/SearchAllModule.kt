/*
 * Contributes SearchAllViewModel, built on AppApi alone, to the multibound ViewModel map under its
 * own class key; with no scope set, each request builds a new instance.
 */
package com.zenlalia.android.ui.search.injection

import androidx.lifecycle.ViewModel
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.ui.search.viewmodel.SearchAllViewModel
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class SearchAllModule {

    @Provides
    @IntoMap
    @ViewModelKey(SearchAllViewModel::class)
    fun provideSearchAllViewModel(
            appApi: AppApi
    ): ViewModel {
        return SearchAllViewModel(appApi)
    }
}
