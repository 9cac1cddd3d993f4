/*
 * Used when no custom-tab browser can open a URI: opens it in WebBrowserActivity with the stored
 * title, and only logs when the context or URI is null.
 */
package com.zenlalia.android.ui.web

import android.content.Context
import android.net.Uri

import saschpe.android.customtabs.CustomTabsHelper

import timber.log.Timber

class UrlFallbackHandler(val title: String) : CustomTabsHelper.CustomTabFallback {
    override fun openUri(context: Context?, uri: Uri?) {

        if (context == null || uri == null) {
            Timber.d("context = $context, uri = $uri")
            return
        }
        WebBrowserActivity.Companion.start(context, uri.toString(), title)
    }
}
