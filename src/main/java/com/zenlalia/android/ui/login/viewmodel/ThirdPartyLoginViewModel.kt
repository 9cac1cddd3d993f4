/*
 * Click handlers for the four provider buttons; each one records its analytics click event first
 * and then asks ThirdPartyLoginView to start that provider's login.
 */
package com.zenlalia.android.ui.login.viewmodel

import com.zenlalia.android.bus.Analytics
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel

class ThirdPartyLoginViewModel(private val thirdPartyLoginView: ThirdPartyLoginView) : AutoDisposeViewModel() {

    fun onLoginWeChat() {
        Analytics.trackLoginWechatClick()
        thirdPartyLoginView.loginWeChat()
    }

    fun onLoginFacebook() {
        Analytics.trackLoginFacebookClick()
        thirdPartyLoginView.loginFacebook()
    }

    fun onLoginGoogle() {
        Analytics.trackLoginGoogleClick()
        thirdPartyLoginView.loginGoogle()
    }

    fun onLoginLine() {
        Analytics.trackLoginLineClick()
        thirdPartyLoginView.loginLine()
    }
}
