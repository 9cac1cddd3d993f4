/*
 * Supplies the login screen's objects, mostly derived from the LoginActivity instance. LoginView
 * is bound to the activity itself, so LoginViewModel gets the activity as its callback target. Its
 * other input is LoginModelImpl, built from the auth and app APIs, UserMeStore and a
 * SharedPreferences. The view model is contributed to a multibound ViewModel map under its class
 * key rather than exposed directly.
 */
package com.zenlalia.android.ui.login.inject

import android.content.SharedPreferences

import androidx.lifecycle.ViewModel

import com.zenlalia.android.R
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.AuthApi
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment
import com.zenlalia.android.ui.login.LoginActivity
import com.zenlalia.android.ui.login.model.LoginModel
import com.zenlalia.android.ui.login.model.LoginModelImpl
import com.zenlalia.android.ui.login.viewmodel.LoginView
import com.zenlalia.android.ui.login.viewmodel.LoginViewModel
import com.zenlalia.android.utils.injection.ViewModelKey
import com.zenlalia.android.utils.permission.PermissionHelper
import com.zenlalia.android.utils.permission.PermissionHelperImpl

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class LoginModule {
    @Provides
    fun provideLoginModel(authApi: AuthApi, appApi: AppApi, userMeStore: UserMeStore, authPrefs: SharedPreferences): LoginModel
        = LoginModelImpl(authApi, appApi, userMeStore, authPrefs)
    @Provides
    fun providePermissionHelper(activity: LoginActivity): PermissionHelper = PermissionHelperImpl(activity)

    /**
     * Error dialog with a fixed login-failure message and a single primary button. It has no
     * scope, so each request builds a new one.
     */
    @Provides
    fun provideGeneralAlertDialog(activity: LoginActivity): GeneralAlertDialogFragment {
        val builder = GeneralAlertDialogFragment.Builder(activity)
        return builder.setMessage(activity.getString(R.string.string_login_err))
                .setPrimaryButtonText(activity.getString(R.string.string_okay))
                .build()
    }

    @Provides
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    fun provideLoginViewModel(loginView: LoginView, model: LoginModel): ViewModel {
        return LoginViewModel(loginView, model)
    }

    /**
     * Exposes the activity under its LoginView interface.
     */
    @Provides
    fun provideLoginView(view: LoginActivity): LoginView = view
}
