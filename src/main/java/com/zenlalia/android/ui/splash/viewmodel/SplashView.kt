/*
 * Callbacks through which the splash screen is sent home, sent to login, or shown an error.
 */
package com.zenlalia.android.ui.splash.viewmodel

interface SplashView {
    fun navigateToHome()
    fun navigateToLogin()
    fun showError(throwable: Throwable)
}
