/*
 * Dagger module for the section screen. It builds a SectionRepoImpl from the injected AppApi and
 * adds a SectionViewModel, built on that repo, to a multibound ViewModel map keyed by
 * SectionViewModel::class. Neither provider is scoped, so each injection creates a new instance.
 */
package com.zenlalia.android.ui.section.inject

import androidx.lifecycle.ViewModel
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.ui.section.repo.SectionRepo
import com.zenlalia.android.ui.section.repo.SectionRepoImpl
import com.zenlalia.android.ui.section.viewmodel.SectionViewModel
import dagger.Module
import dagger.Provides
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.multibindings.IntoMap

@Module
class SectionModule {
    @Provides
    fun provideSectionRepo(appApi: AppApi): SectionRepo {
        return SectionRepoImpl(appApi)
    }

    @Provides
    @IntoMap
    @ViewModelKey(SectionViewModel::class)
    fun provideSectionViewModel(
        repo: SectionRepo
    ): ViewModel {
        return SectionViewModel(
            repo
        )
    }
}
