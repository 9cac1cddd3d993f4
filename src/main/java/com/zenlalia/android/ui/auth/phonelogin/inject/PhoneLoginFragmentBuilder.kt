/*
 * Declares an empty Dagger module, so it adds no bindings to the graph.
 */
package com.zenlalia.android.ui.auth.phonelogin.inject

import dagger.Module

@Module
abstract class PhoneLoginFragmentBuilder {
}
