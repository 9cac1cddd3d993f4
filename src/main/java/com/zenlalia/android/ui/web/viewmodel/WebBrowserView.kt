/*
 * Screen operations the view model invokes, implemented by WebBrowserActivity through the module
 * binding.
 */
package com.zenlalia.android.ui.web.viewmodel

interface WebBrowserView
{
    fun refresh()

    fun goBack2()

    fun showError()

    fun loadUrl2(url: String)
}
