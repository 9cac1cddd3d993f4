/*
 * Dagger module that wires the main search screen: the repository is built on AppApi, the model on
 * AppApi and SharedPreferences, and the view model on the model and the view. The fragment itself
 * is bound as MainSearchView, so the view model gets the fragment as its view.
 */
package com.zenlalia.android.ui.search.injection

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.ui.search.MainSearchFragment
import com.zenlalia.android.ui.search.model.ISearchRepository
import com.zenlalia.android.ui.search.model.MainSearchModel
import com.zenlalia.android.ui.search.model.MainSearchModelImpl
import com.zenlalia.android.ui.search.model.SearchRepository
import com.zenlalia.android.ui.search.view.MainSearchView
import com.zenlalia.android.ui.search.viewmodel.MainSearchViewModel
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class MainSearchModule {

    @Provides
    fun provideSearchRepository(
            appApi: AppApi
    ): ISearchRepository {
        return SearchRepository(appApi)
    }

    @Provides
    fun provideMainSearchModel(
        appApi: AppApi, appPrefs: SharedPreferences
    ): MainSearchModel {
        return MainSearchModelImpl(appApi, appPrefs)
    }

    /**
     * Lands in the multibound ViewModel map under MainSearchViewModel's class key, which is how it
     * is looked up.
     */
    @Provides
    @IntoMap
    @ViewModelKey(MainSearchViewModel::class)
    fun provideMainSearchViewModel(
        view: MainSearchView, model: MainSearchModel
    ): ViewModel {
        return MainSearchViewModel(view, model)
    }


    @Provides
    fun provideMainSearchView(mainSearchFragment: MainSearchFragment): MainSearchView {
        return mainSearchFragment
    }

}
