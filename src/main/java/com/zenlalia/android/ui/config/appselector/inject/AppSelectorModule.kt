/*
 * Supplies the app selector screen's dependencies to Dagger: the fragment is exposed as its
 * AppSelectorView, and that view feeds both the AppSelectorViewModel, which is put into a
 * ViewModel map under its class key, and the AppsController. None of the providers is scoped, so
 * each injection builds a new object.
 */
package com.zenlalia.android.ui.config.appselector.inject

import androidx.lifecycle.ViewModel
import com.zenlalia.android.repository.AppStore
import com.zenlalia.android.ui.config.appselector.AppSelectorFragment
import com.zenlalia.android.ui.config.appselector.AppSelectorView
import com.zenlalia.android.ui.config.appselector.AppsController
import com.zenlalia.android.ui.config.appselector.viewmodel.AppSelectorViewModel
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class AppSelectorModule {

    @Provides
    @IntoMap
    @ViewModelKey(AppSelectorViewModel::class)
    fun provideAppSelectorViewModel(view: AppSelectorView, appStore : AppStore): ViewModel {
        return AppSelectorViewModel(view, appStore)
    }

    @Provides
    fun provideAppsController(view: AppSelectorView) : AppsController{
        return AppsController(view)
    }

    @Provides
    fun provideAppSelectorView(fragment: AppSelectorFragment): AppSelectorView {
        return fragment
    }
}
