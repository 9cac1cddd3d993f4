/*
 * Dagger bindings for the nickname edit screen: the fragment is exposed as its view interface, and
 * that view, the API and the user store build the view model.
 */
package com.zenlalia.android.ui.edit.nickname.inject

import androidx.lifecycle.ViewModel

import com.zenlalia.android.api.AppApi
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.ui.edit.nickname.EditNicknameFragment
import com.zenlalia.android.ui.edit.nickname.EditNicknameView
import com.zenlalia.android.ui.edit.nickname.EditNicknameViewModel

import dagger.Module
import dagger.Provides
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.multibindings.IntoMap

@Module
class EditNicknameModule {

    @Provides
    fun provideView(view: EditNicknameFragment): EditNicknameView = view

    /**
     * Registers the view model in a map keyed by its class, so a shared factory can look it up.
     */
    @Provides
    @IntoMap
    @ViewModelKey(EditNicknameViewModel::class)
    fun provideViewModel(view: EditNicknameView, appApi: AppApi, userMeStore: UserMeStore): ViewModel =
        EditNicknameViewModel(view, appApi, userMeStore)
}
