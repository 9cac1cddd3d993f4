/*
 * Dagger module with no bindings, so including it adds nothing.
 */
package com.zenlalia.android.ui.login.inject

import dagger.Module

@Module
abstract class LoginFragmentBuilder
