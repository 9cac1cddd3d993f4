/*
 * Dagger module for the user list dialog. It wires the model over AppApi, uses the dialog fragment
 * as the view, and adds the view model to the class-keyed ViewModel map.
 */
package com.zenlalia.android.ui.draggable.inject

import androidx.lifecycle.ViewModel

import com.zenlalia.android.api.AppApi
import com.zenlalia.android.ui.dialog.userlist.UserListDialogFragment
import com.zenlalia.android.ui.dialog.userlist.model.UserListModel
import com.zenlalia.android.ui.dialog.userlist.model.UserListModelImpl
import com.zenlalia.android.ui.dialog.userlist.view.UserListView
import com.zenlalia.android.ui.dialog.userlist.viewmodel.UserListViewModel

import dagger.Module
import dagger.Provides
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.multibindings.IntoMap

@Module
class UserListDialogFragmentModule{
    @Provides
    fun provideUserListModel(appApi: AppApi) : UserListModel = UserListModelImpl(appApi)

    /**
     * A factory looks the view model up by the UserListViewModel class key, so that key must match
     * the class that the fragment requests.
     */
    @Provides
    @IntoMap
    @ViewModelKey(UserListViewModel::class)
    fun provideUserListViewModel(
        view: UserListView,
        model: UserListModel
    ) : ViewModel = UserListViewModel(view, model)

    /**
     * The fragment is bound as its own view.
     */
    @Provides
    fun provideUserListView(fragment: UserListDialogFragment) : UserListView = fragment
}
