/*
 * Supplies the Dagger bindings for the edit-profile screen: the model built from context, user
 * store and API, a gender-change confirmation dialog, a permission helper and the view model. The
 * fragment is bound as EditProfileView, so the view model gets the fragment through that
 * interface. The view model enters a multibound map keyed by its class instead of being bound
 * directly. No provider is scoped, so each request builds a new instance.
 */
package com.zenlalia.android.ui.edit.inject

import android.content.Context
import androidx.lifecycle.ViewModel
import com.zenlalia.android.R
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment
import com.zenlalia.android.ui.edit.EditProfileFragment
import com.zenlalia.android.ui.edit.model.EditProfileModel
import com.zenlalia.android.ui.edit.model.EditProfileModelImpl
import com.zenlalia.android.ui.edit.view.EditProfileView
import com.zenlalia.android.ui.edit.viewmodel.EditProfileViewModel
import com.zenlalia.android.utils.injection.ViewModelKey
import com.zenlalia.android.utils.permission.PermissionHelper
import com.zenlalia.android.utils.permission.PermissionHelperImpl
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class EditProfileModule {

    @Provides
    fun provideEditProfileModel(context: Context,
                                userMeStore: UserMeStore,
                                appApi: AppApi): EditProfileModel {
        return EditProfileModelImpl(context, userMeStore, appApi)
    }

    @Provides
    fun provideGeneralAlertDialog(frag: EditProfileFragment): GeneralAlertDialogFragment {
        // All four texts are read through the fragment's getString, so this provider can only run
        // while the fragment is attached to a context.
        return GeneralAlertDialogFragment.Builder()
                .setTitle(frag.getString(R.string.string_gender_modify))
                .setMessage(frag.getString(R.string.string_gender_modify_hint))
                .setPrimaryButtonText(frag.getString(R.string.string_confirm))
                .setSecondaryButtonText(frag.getString(R.string.string_cancel))
                .build()
    }

    @Provides
    fun providePermissionHelper(frag: EditProfileFragment): PermissionHelper {
        return PermissionHelperImpl(frag)
    }

    /**
     * The binding goes into the ViewModel map under the EditProfileViewModel class key, so it is
     * reachable only by that key, not as a plain ViewModel.
     */
    @Provides
    @IntoMap
    @ViewModelKey(EditProfileViewModel::class)
    fun provideEditProfileViewModel(view: EditProfileView,
                                    model: EditProfileModel): ViewModel {
        return EditProfileViewModel(view, model)
    }

    /**
     * Binds the fragment as the view interface with no new object, so the view model holds a
     * reference to this same fragment.
     */
    @Provides
    fun provideEditProfileView(view: EditProfileFragment): EditProfileView {
        return view
    }

}
