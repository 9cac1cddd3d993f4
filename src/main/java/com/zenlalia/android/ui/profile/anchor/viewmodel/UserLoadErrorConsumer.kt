/*
 * Handles a failed delayed load: logs and reports the error and tells the view. Unlike
 * RefreshErrorConsumer, it leaves networkState unchanged.
 */
package com.zenlalia.android.ui.profile.anchor.viewmodel

import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class UserLoadErrorConsumer(
  private val viewModel: AnchorProfileViewModel
) : Consumer<Throwable> {
  override fun accept(error: Throwable) {
    Timber.e("error $error")
    CrashReportBus.post(CrashReportBus.Error(error))
    viewModel.view.showLoadError()
  }
}
