/*
 * Extends the phone-auth view with callbacks that report whether binding a phone succeeded.
 */
package com.zenlalia.android.ui.auth.phonebind.viewmodel

import com.zenlalia.android.ui.auth.viewmodel.PhoneAuthView

interface PhoneBindView : PhoneAuthView {
    fun showBindFailed()

    fun showBindSuccess()
}
