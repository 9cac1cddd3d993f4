/*
 * Dagger module for the category screen. The fragment itself serves as GameCategoryView, and the
 * model is built on AppApi. Both feed a GameCategoryViewModel, which goes into a ViewModel map
 * keyed by its class.
 */
package com.zenlalia.android.ui.category.inject

import androidx.lifecycle.ViewModel

import com.zenlalia.android.api.AppApi
import com.zenlalia.android.ui.category.GameCategoryFragment
import com.zenlalia.android.ui.category.model.GameCategoryModel
import com.zenlalia.android.ui.category.model.GameCategoryModelImp
import com.zenlalia.android.ui.category.view.GameCategoryView
import com.zenlalia.android.ui.category.viewmodel.GameCategoryViewModel
import com.zenlalia.android.utils.injection.ViewModelKey

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class GameCategoryModule {

    @Provides
    fun provideGameCategoryModel(appApi: AppApi): GameCategoryModel =
        GameCategoryModelImp(appApi)

    /**
     * This provider is unscoped, so each request builds a new view model that holds the fragment
     * as its view.
     */
    @Provides
    @IntoMap
    @ViewModelKey(GameCategoryViewModel::class)
    fun provideGameCategoryViewModel(
        view: GameCategoryView, model: GameCategoryModel
    ): ViewModel = GameCategoryViewModel(view, model)

    @Provides
    fun provideGameCategoryView(view: GameCategoryFragment): GameCategoryView = view

}
