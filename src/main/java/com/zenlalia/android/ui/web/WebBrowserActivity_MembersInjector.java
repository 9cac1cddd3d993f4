package com.zenlalia.android.ui.web;

import dagger.MembersInjector;

/**
 * Declares the MembersInjector binding for WebBrowserActivity; adds no fields.
 */
public final class WebBrowserActivity_MembersInjector implements MembersInjector<WebBrowserActivity> {

}
