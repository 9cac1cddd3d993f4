/*
 * Wires the splash screen's dependencies for Dagger. The model is built from the auth preferences,
 * the config and user stores and both APIs. The view model combines that model with the view, and
 * the view is the splash activity itself. The view model is placed in a map keyed by its class, so
 * a map-based factory can look it up and create it.
 */
package com.zenlalia.android.ui.splash.injection

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.zenlalia.android.R
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.AuthApi
import com.zenlalia.android.repository.SysConfigStore
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment
import com.zenlalia.android.ui.splash.SplashActivity
import com.zenlalia.android.ui.splash.model.SplashModel
import com.zenlalia.android.ui.splash.model.SplashModelImpl
import com.zenlalia.android.ui.splash.viewmodel.SplashView
import com.zenlalia.android.ui.splash.viewmodel.SplashViewModel
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
internal class SplashModule {
    @Provides
    fun provideSplashModel(
        authPrefs: SharedPreferences,
        configStore: SysConfigStore,
        userMeStore: UserMeStore,
        authApi: AuthApi,
        appApi: AppApi
    ): SplashModel {
        return SplashModelImpl(
            authPrefs, configStore, userMeStore, authApi, appApi
        )
    }

    /**
     * Contributed to the ViewModel multibinding map under the SplashViewModel class key, not
     * injected by its own type.
     */
    @Provides
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    fun provideViewModel(
        splashView: SplashView,
        model: SplashModel
    ): ViewModel {
        return SplashViewModel(splashView, model)
    }

    /**
     * Unscoped, so each injection builds a new dialog with the server-error message plus retry and
     * cancel buttons.
     */
    @Provides
    fun provideErrorDialog(activity: SplashActivity): GeneralAlertDialogFragment {
        return GeneralAlertDialogFragment.Builder()
            .setMessage(activity.getString(R.string.error_500))
            .setPrimaryButtonText(activity.getString(R.string.error_dialog_retry))
            .setSecondaryButtonText(activity.getString(R.string.error_dialog_cancel))
            .build()
    }

    /**
     * Exposes the activity as the SplashView the view model talks to.
     */
    @Provides
    fun provideSplashView(view: SplashActivity): SplashView {
        return view
    }
}
