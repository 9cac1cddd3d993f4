/*
 * Dagger module for the user card dialog. It builds the model on top of AppApi, supplies the
 * dialog fragment itself as the view, and adds the view model to a map keyed by its class so that
 * a ViewModel factory can find it.
 */
package com.zenlalia.android.ui.draggable.inject

import androidx.lifecycle.ViewModel

import com.zenlalia.android.api.AppApi
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.ui.dialog.usercard.UserCardDialogFragment
import com.zenlalia.android.ui.dialog.usercard.UserCardModel
import com.zenlalia.android.ui.dialog.usercard.UserCardModelImpl
import com.zenlalia.android.ui.dialog.usercard.UserCardView
import com.zenlalia.android.ui.dialog.usercard.UserCardViewModel

import dagger.Module
import dagger.Provides
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.multibindings.IntoMap

@Module
class UserCardDialogFragmentModule{
    @Provides
    fun provideUserCardModel(appApi: AppApi) : UserCardModel = UserCardModelImpl(appApi)

    /**
     * Each request builds a new UserCardViewModel from the view, the model and the shared
     * UserMeStore, so the fragment and the model must both be available in the same graph.
     */
    @Provides
    @IntoMap
    @ViewModelKey(UserCardViewModel::class)
    fun provideUserCardViewModel(
        view: UserCardView,
        model: UserCardModel,
        userMeStore: UserMeStore
    ) : ViewModel = UserCardViewModel(view, model, userMeStore)

    /**
     * The fragment is returned unchanged, so the view model talks to the same fragment instance
     * that hosts it.
     */
    @Provides
    fun provideUserCardView(userCardDialogFragment: UserCardDialogFragment) : UserCardView =
        userCardDialogFragment
}
