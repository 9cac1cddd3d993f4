/*
 * Plants the Timber tree for the build type. Debug builds add a pretty-printing Logger adapter and
 * plant DebugTree, and release builds plant ReleaseTree.
 */
package com.zenlalia.android.utils.logger

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

import javax.inject.Inject

import timber.log.Timber

class TimberLogger @Inject constructor() {
  fun setupLogging(debug: Boolean) {
    if (debug) {
        val fs = PrettyFormatStrategy.newBuilder().tag("KingKong")
            .showThreadInfo(false).methodCount(2).methodOffset(5).build()
      Logger.addLogAdapter(AndroidLogAdapter(fs))
      Timber.plant(DebugTree())
    } else {
      Timber.plant(ReleaseTree())
    }
  }
}
