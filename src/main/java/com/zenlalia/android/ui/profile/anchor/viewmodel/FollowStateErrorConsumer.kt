/*
 * Error handler for the follow-state bus subscription: logs the error and reports it to
 * CrashReportBus. After an error the subscription has ended, so no further follow changes arrive.
 */
package com.zenlalia.android.ui.profile.anchor.viewmodel

import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class FollowStateErrorConsumer : Consumer<Throwable> {
  companion object {
    val instance = FollowStateErrorConsumer()
  }

  override fun accept(error: Throwable) {
    Timber.e("error receive follow state: $error")
    CrashReportBus.post(CrashReportBus.Error(error))
  }
}
