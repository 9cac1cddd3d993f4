package com.zenlalia.android.utils.logger

import android.util.Log

import com.crashlytics.android.Crashlytics

import timber.log.Timber

class ReleaseTree : Timber.Tree() {
  override fun formatMessage(message: String, args: Array<out Any>): String {
    return String.format(message, *args)
  }

  override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    // Only WARN, ERROR and ASSERT pass; lower priorities never reach Crashlytics.
    if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
      return
    }

    Crashlytics.log(priority, tag, message)

    if (t != null) {
      // The throwable is also recorded as a non-fatal, beyond the log line.
      Crashlytics.logException(t)
    }

    // Uses the tag as the format string, with the message and throwable as its arguments
    super.log(priority, tag, *arrayOf(message, t))
  }
}
