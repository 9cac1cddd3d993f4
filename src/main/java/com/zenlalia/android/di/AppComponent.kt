/*
 * Singleton-scoped Dagger component that injects the App, built by a factory that takes that App.
 */
package com.zenlalia.android.di

import com.zenlalia.android.App
import dagger.Component
import dagger.android.AndroidInjector
import javax.inject.Singleton

@Singleton
@Component
interface AppComponent : AndroidInjector<App> {

  @Component.Factory
  abstract class Builder : AndroidInjector.Factory<App>
}
