/*
 * Declares an abstract Dagger module that contributes no bindings.
 */
package com.zenlalia.android.di.modules.builder

import dagger.Module

@Module
abstract class ActivityBuilder {
}
