/*
 * Handles gift-list fetch failures by logging and reporting the throwable, then replacing the gift
 * view model's LOADING state with an error carrying the throwable's message.
 */
package com.zenlalia.android.ui.draggable.panel.viewmodel

import com.zenlalia.android.bus.CrashReportBus
import com.zenlalia.android.repository.paging.NetworkState
import io.reactivex.functions.Consumer
import timber.log.Timber

class GiftListErrorConsumer constructor(
  private val giftViewModel: PanelGiftViewModel
) : Consumer<Any> {
  override fun accept(errorRaw: Any) {
    val error = errorRaw as Throwable
    Timber.e("Fetch gift list from network failed : ${error}")
    CrashReportBus.post(CrashReportBus.Error(error))
    // Uses postValue, so this may run off the main thread.
    PanelGiftViewModel.networkStateDataOf(giftViewModel).postValue(NetworkState.error(error.message))
  }
}
