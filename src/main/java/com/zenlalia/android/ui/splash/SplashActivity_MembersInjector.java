package com.zenlalia.android.ui.splash;

import dagger.MembersInjector;

/**
 * Declares the MembersInjector binding for SplashActivity; adds no fields.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {

}
