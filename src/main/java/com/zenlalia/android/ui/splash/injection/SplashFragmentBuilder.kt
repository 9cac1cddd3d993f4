/*
 * Declares a Dagger module that contributes no bindings of its own.
 */
package com.zenlalia.android.ui.splash.injection

import dagger.Module

@Module
internal abstract class SplashFragmentBuilder
