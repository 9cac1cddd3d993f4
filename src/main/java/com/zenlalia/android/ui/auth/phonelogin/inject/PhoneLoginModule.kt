/*
 * Supplies the Dagger bindings for the phone-login screen: two alert dialogs, the model built from
 * the auth and app APIs, the user store and preferences, and the view model. The activity is the
 * root input. It supplies the dialogs' text and is exposed again as PhoneLoginView, so the view
 * model calls back into the same activity that requested it. The view model goes into a map keyed
 * by its class, where a ViewModelProvider.Factory can look it up.
 */
package com.zenlalia.android.ui.auth.phonelogin.inject

import android.content.SharedPreferences

import androidx.lifecycle.ViewModel

import com.zenlalia.android.R
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.AuthApi
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.ui.auth.phonelogin.PhoneLoginActivity
import com.zenlalia.android.ui.auth.phonelogin.model.PhoneLoginModel
import com.zenlalia.android.ui.auth.phonelogin.model.PhoneLoginModelImpl
import com.zenlalia.android.ui.auth.phonelogin.viewmodel.PhoneLoginView
import com.zenlalia.android.ui.auth.phonelogin.viewmodel.PhoneLoginViewModel
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment
import com.zenlalia.android.utils.injection.ViewModelKey

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class PhoneLoginModule {

    /**
     * Unscoped, so each request builds a new dialog with the SMS-failure message and an okay
     * button.
     */
    @Provides
    fun provideGetSmsFailedDialog(
        activity: PhoneLoginActivity
    ): GeneralAlertDialogFragment {
        return GeneralAlertDialogFragment.Builder(activity)
            .setMessage(activity.getString(R.string.string_get_sms_code_failed))
            .setPrimaryButtonText(activity.getString(R.string.string_okay))
            .build()
    }

    /**
     * Builds the same kind of dialog as the SMS one, differing only in its login-error message.
     */
    @Provides
    fun provideSignInFailedDialog(
        activity: PhoneLoginActivity
    ): GeneralAlertDialogFragment {
        return GeneralAlertDialogFragment.Builder(activity)
            .setMessage(activity.getString(R.string.string_login_err))
            .setPrimaryButtonText(activity.getString(R.string.string_okay))
            .build()
    }

    @Provides
    fun providePhoneLoginModel(
        authApi: AuthApi,
        appApi: AppApi,
        userMeStore: UserMeStore,
        authPrefs: SharedPreferences
    ): PhoneLoginModel {
        return PhoneLoginModelImpl(authApi, appApi, userMeStore, authPrefs)
    }

    /**
     * The ViewModelKey places this view model in the multibound ViewModel map under
     * PhoneLoginViewModel's class.
     */
    @Provides
    @IntoMap
    @ViewModelKey(PhoneLoginViewModel::class)
    fun providePhoneLoginViewModel(
        view: PhoneLoginView,
        model: PhoneLoginModel
    ): ViewModel {
        return PhoneLoginViewModel(view, model)
    }

    @Provides
    fun providePhoneLoginView(view: PhoneLoginActivity): PhoneLoginView {
        return view
    }
}
