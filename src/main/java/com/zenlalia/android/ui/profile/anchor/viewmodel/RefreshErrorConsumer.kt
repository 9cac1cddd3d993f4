/*
 * Handles a failed refresh on the main thread. It logs and reports the error, sets networkState to
 * an error carrying the throwable's message, which may be null, and tells the view that loading
 * failed.
 */
package com.zenlalia.android.ui.profile.anchor.viewmodel

import com.zenlalia.android.bus.CrashReportBus
import com.zenlalia.android.repository.paging.NetworkState
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class RefreshErrorConsumer(
  private val viewModel: AnchorProfileViewModel
) : Consumer<Throwable> {
  override fun accept(error: Throwable) {
    Timber.e("error $error")
    CrashReportBus.post(CrashReportBus.Error(error))
    viewModel.networkState.value = NetworkState.error(error.message)
    viewModel.view.showLoadError()
  }
}
