/*
 * Dagger module providing the Firebase Remote Config instance and an AppConfig built from it, the
 * SysConfigStore and Moshi; both are @Singleton, so one of each exists per component.
 */
package com.zenlalia.android.di.modules

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zenlalia.android.config.AppConfig
import com.zenlalia.android.config.AppConfigImpl
import com.zenlalia.android.repository.SysConfigStore
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppConfigModule {
  @Provides
  @Singleton
  fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
    // Returns the instance for the default Firebase app.
    return FirebaseRemoteConfig.getInstance()
  }

  @Provides
  @Singleton
  fun provideAppConfig(
    firebaseRemoteConfig: FirebaseRemoteConfig,
    sysConfigStore: SysConfigStore,
    moshi: Moshi
  ): AppConfig = AppConfigImpl(firebaseRemoteConfig, sysConfigStore, moshi)
}
