/*
 * View callbacks for the login screen's success and failure outcomes.
 */
package com.zenlalia.android.ui.auth.phonelogin.viewmodel

import com.zenlalia.android.ui.auth.viewmodel.PhoneAuthView

interface PhoneLoginView : PhoneAuthView {
  fun onLoginSuccess()
  fun showLoginError()
}
