/*
 * Provider login actions the third-party view model calls on the fragment.
 */
package com.zenlalia.android.ui.login.viewmodel

interface ThirdPartyLoginView {

    fun loginWeChat()
    fun loginFacebook()
    fun loginGoogle()
    fun loginLine()
}
