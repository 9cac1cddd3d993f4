/*
 * Callback telling the WeChat entry screen that the token exchange has ended.
 */
package com.zenlalia.android.ui.login.viewmodel

interface WXEntryView {

    fun onAuthFinished()
}
