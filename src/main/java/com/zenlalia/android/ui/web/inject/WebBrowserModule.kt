/*
 * Tells Dagger how to build the web browser screen's dependencies. The same WebBrowserActivity
 * instance serves as the WebBrowserView and is wrapped by PermissionHelperImpl.
 * WebBrowserModelImpl is built from the app context, shared preferences, UserMeStore and AuthApi.
 * The view and model provided here are then passed to the view model, so any graph using this
 * module must bind a WebBrowserActivity.
 */
package com.zenlalia.android.ui.web.inject

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.ViewModel

import com.zenlalia.android.api.AuthApi
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.ui.web.WebBrowserActivity
import com.zenlalia.android.ui.web.viewmodel.WebBrowserModel
import com.zenlalia.android.ui.web.viewmodel.WebBrowserModelImpl
import com.zenlalia.android.ui.web.viewmodel.WebBrowserView
import com.zenlalia.android.ui.web.viewmodel.WebBrowserViewModel
import com.zenlalia.android.utils.permission.PermissionHelper
import com.zenlalia.android.utils.permission.PermissionHelperImpl

import dagger.Module
import dagger.Provides
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.multibindings.IntoMap

@Module
class WebBrowserModule
{
    @Provides
    fun provideView(webBrowserActivity: WebBrowserActivity): WebBrowserView = webBrowserActivity

    @Provides
    fun providePermissionHelper(webBrowserActivity: WebBrowserActivity): PermissionHelper =
            PermissionHelperImpl(webBrowserActivity)

    @Provides
    fun provideModel(context: Context,
                     authPrefs: SharedPreferences,
                     userMeStore: UserMeStore,
                     authApi: AuthApi): WebBrowserModel
            = WebBrowserModelImpl(context, authPrefs, userMeStore, authApi)

    // Registered in the ViewModel multibinding map under its own class key, so a map-based factory
    // can create it by class.
    @Provides
    @IntoMap
    @ViewModelKey(WebBrowserViewModel::class)
    fun provideViewModel(view: WebBrowserView, model: WebBrowserModel): ViewModel =
            WebBrowserViewModel(view, model)
}
