/*
 * Wires the signature editor for Dagger: the fragment is exposed as its view interface, and that
 * view, the API and the user store build the view model.
 */
package com.zenlalia.android.ui.edit.signature.inject

import androidx.lifecycle.ViewModel
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.ui.edit.signature.EditSignatureFragment
import com.zenlalia.android.ui.edit.signature.EditSignatureView
import com.zenlalia.android.ui.edit.signature.EditSignatureViewModel
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class EditSignatureModule {

    @Provides
    fun provideView(view: EditSignatureFragment): EditSignatureView = view

    /**
     * Contributes to the ViewModel multibinding map under the key EditSignatureViewModel::class
     * instead of binding ViewModel directly.
     */
    @Provides
    @IntoMap
    @ViewModelKey(EditSignatureViewModel::class)
    fun provideViewModel(
        view: EditSignatureView,
        appApi: AppApi,
        userMeStore: UserMeStore
    ): ViewModel {
        return EditSignatureViewModel(view, appApi, userMeStore)
    }
}
