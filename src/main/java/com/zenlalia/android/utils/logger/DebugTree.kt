package com.zenlalia.android.utils.logger

import android.os.Build
import android.util.Log

import com.crashlytics.android.Crashlytics
import com.orhanobut.logger.Logger

import timber.log.Timber

class DebugTree : Timber.DebugTree() {
  override fun createStackElementTag(element: StackTraceElement): String? {
    return super.createStackElementTag(element)
  }

  override fun formatMessage(message: String, args: Array<out Any>): String {
    // The message is a format string whose specifiers are filled from args.
    return String.format(message, *args)
  }

  override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    var priorityFixed = priority
    if (Build.MANUFACTURER == "HUAWEI" || Build.MANUFACTURER == "Meitu") {
      // Low priorities are printed as errors on these manufacturers' devices
      priorityFixed = when (priority) {
        Log.VERBOSE, Log.DEBUG, Log.INFO -> Log.ERROR
        else -> priority
      }
    }
    // Tests the unmapped priority, so the manufacturer remap adds nothing here.
    if (priority >= Log.INFO) {
      Crashlytics.log(message)
    }
      Logger.log(priorityFixed,"",message,t)
  }
}
