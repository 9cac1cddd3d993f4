/*
 * Dagger module supplying app-wide objects: three SharedPreferences files told apart by @Named,
 * the application Context, a NotificationHelper built around the system NotificationManager, and a
 * StateSocketController. All providers except the Context one are @Singleton, so each of those
 * objects is built once per component, while the Context is looked up from the injected App on
 * each request.
 */
package com.zenlalia.android.di.modules

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import com.zenlalia.android.App
import com.zenlalia.android.config.AppConfig
import com.zenlalia.android.notification.NotificationHelper
import com.zenlalia.android.notification.category.KKNotificationContext
import com.zenlalia.android.notification.category.KKNotificationFactory
import com.zenlalia.android.notification.channels.KKNotificationChannelFactory
import com.zenlalia.android.socket.StateSocketController
import com.zenlalia.android.socket.base.AppSocketFactory
import com.zenlalia.android.utils.extension.PreferenceHelper
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class AppModule {

  @Provides
  @Singleton
  fun provideDefaultPreferences(application: App): SharedPreferences {
    return PreferenceHelper.getDefaultPreferences(application)
  }

  @Provides
  @Singleton
  @Named("auth")
  fun provideAuthPreferences(application: App): SharedPreferences {
    return PreferenceHelper.getPreferences(application, "auth")
  }

  @Provides
  @Singleton
  @Named("stream")
  fun provideStreamPreferences(application: App): SharedPreferences {
    return PreferenceHelper.getPreferences(application, "stream")
  }

  @Provides
  fun provideContext(application: App): Context {
    // Unscoped, so every request reads the context from the App again.
    return application.applicationContext
  }

  @Singleton
  @Provides
  fun provideNotificationHelper(context: Context): NotificationHelper {
    // One NotificationManager instance is shared by the channel factory and KKNotificationContext,
    // while KKNotificationFactory gets only the Context.
    val notificationManager =
        context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager

    val notificationChannelFactory = KKNotificationChannelFactory(context, notificationManager)
    val notificationFactory = KKNotificationFactory(context)
    val cNotificationManager = KKNotificationContext(notificationManager)

    return NotificationHelper(notificationChannelFactory, notificationFactory, cNotificationManager)
  }

  @Singleton
  @Provides
  fun provideStateSocketController(
    appSocketFactory: AppSocketFactory,
    appConfig: AppConfig
  ): StateSocketController {
    // Built once per component, so every consumer shares one controller with its AppSocketFactory
    // and AppConfig.
    return StateSocketController(appSocketFactory, appConfig)
  }
}
