/*
 * Screen callbacks LoginViewModel uses for navigation and loading or error display.
 */
package com.zenlalia.android.ui.login.viewmodel

interface LoginView {

    fun showEmailLogin()
    fun showLoginError()
    fun navigateToRegister()
    fun navigateToThirdParty()
    fun showLoading()
    fun dismissLoading()
}
