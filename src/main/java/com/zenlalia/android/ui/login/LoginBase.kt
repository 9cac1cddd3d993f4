/*
 * Contract for one sign-in provider: set it up, start login from a fragment, and handle the
 * returned activity result.
 */
package com.zenlalia.android.ui.login

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

interface LoginBase {
    fun startLogin(fragment: Fragment, requestCode: Int)
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun initialize(context: Context?)
}
