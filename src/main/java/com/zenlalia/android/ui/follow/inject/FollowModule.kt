/*
 * Dagger module that builds a FollowRepoImpl from AppApi and adds a FollowViewModel wrapping that
 * repo to the ViewModel map multibinding under the FollowViewModel class key.
 */
package com.zenlalia.android.ui.follow.inject

import androidx.lifecycle.ViewModel
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.ui.follow.repo.FollowRepo
import com.zenlalia.android.ui.follow.repo.FollowRepoImpl
import com.zenlalia.android.ui.follow.viewmodel.FollowViewModel
import dagger.Module
import dagger.Provides
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.multibindings.IntoMap

@Module
class FollowModule {

    /**
     * There is no scope annotation, so each request makes a new repo.
     */
    @Provides
    fun provideRepo(appApi: AppApi): FollowRepo = FollowRepoImpl(appApi)

    @IntoMap
    @ViewModelKey(FollowViewModel::class)
    @Provides
    fun provideViewModel(repo: FollowRepo): ViewModel = FollowViewModel(repo)
}
