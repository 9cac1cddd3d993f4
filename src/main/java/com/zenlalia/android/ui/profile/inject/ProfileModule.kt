/*
 * Wires the profile screen into Dagger. The model is built from the user store and both API
 * clients. The view model receives that model plus a view, and the view is the profile fragment
 * itself. No binding carries a scope, so each request builds a fresh instance.
 */
package com.zenlalia.android.ui.profile.inject

import androidx.lifecycle.ViewModel

import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.LiveApi
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.ui.profile.ProfileFragment
import com.zenlalia.android.ui.profile.model.ProfileModel
import com.zenlalia.android.ui.profile.model.ProfileModelImpl
import com.zenlalia.android.ui.profile.viewmodel.ProfileView
import com.zenlalia.android.ui.profile.viewmodel.ProfileViewModel

import dagger.Module
import dagger.Provides
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.multibindings.IntoMap

@Module
class ProfileModule {

    @Provides
    fun provideProfileModel(
        userMeStore: UserMeStore,
        liveApi: LiveApi,
        appApi: AppApi
    ): ProfileModel {
        return ProfileModelImpl(userMeStore, liveApi, appApi)
    }

    /**
     * The view model goes into a Dagger map under the ProfileViewModel class key, not out as its
     * own type.
     */
    @Provides
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    fun provideProfileViewModel(profileView: ProfileView, profileModel: ProfileModel): ViewModel {

        return ProfileViewModel(profileView, profileModel)
    }

    /**
     * The fragment is returned as is, so ProfileFragment has to implement ProfileView.
     */
    @Provides
    fun provideProfileView(profileFragment: ProfileFragment): ProfileView {
        return profileFragment
    }
}
