/*
 * Abstract Dagger module that declares no bindings and adds nothing to the graph.
 */
package com.zenlalia.android.di.modules

import dagger.Module

@Module
abstract class AppModuleBinds {

}
