/*
 * Puts four LoginBase implementations into a string-keyed map, so a consumer of Map<String,
 * LoginBase> picks a provider by a key such as "type_google". Each provider is constructed with no
 * arguments. LoginBase declares initialize(context) for any setup that needs a context. The module
 * also binds the third-party login dialog fragment as ThirdPartyLoginView and adds
 * ThirdPartyLoginViewModel to the ViewModel map. Map keys must be unique, and Dagger rejects a
 * repeated key at compile time.
 */
package com.zenlalia.android.ui.login.inject

import androidx.lifecycle.ViewModel

import com.zenlalia.android.ui.login.LoginBase
import com.zenlalia.android.ui.login.thirdparty.FacebookLogin
import com.zenlalia.android.ui.login.thirdparty.GoogleLogin
import com.zenlalia.android.ui.login.thirdparty.LineLogin
import com.zenlalia.android.ui.login.thirdparty.ThirdPartyLoginFragment
import com.zenlalia.android.ui.login.thirdparty.WeChatLogin
import com.zenlalia.android.ui.login.viewmodel.ThirdPartyLoginView
import com.zenlalia.android.ui.login.viewmodel.ThirdPartyLoginViewModel
import com.zenlalia.android.utils.injection.ViewModelKey

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

@Module
class ThirdPartyModule {
    @Provides
    @IntoMap
    @StringKey("type_facebook")
    fun provideFacebookLogin(): LoginBase = FacebookLogin()

    @Provides
    @IntoMap
    @StringKey("type_google")
    fun provideGoogleLogin(): LoginBase = GoogleLogin()

    @Provides
    @IntoMap
    @StringKey("type_line")
    fun provideLineLogin(): LoginBase = LineLogin()

    @Provides
    @IntoMap
    @StringKey("type_wechat")
    fun provideWeChatLogin(): LoginBase = WeChatLogin()

    @Provides
    @IntoMap
    @ViewModelKey(ThirdPartyLoginViewModel::class)
    fun provideThirdPartyLoginViewModel(thirdPartyLoginView: ThirdPartyLoginView): ViewModel {
        return ThirdPartyLoginViewModel(thirdPartyLoginView)
    }

    /**
     * The dialog fragment itself acts as the view that ThirdPartyLoginViewModel calls back into.
     */
    @Provides
    fun provideThirdPartyLoginView(thirdPartyLoginDialogFragment: ThirdPartyLoginFragment): ThirdPartyLoginView = thirdPartyLoginDialogFragment

}
