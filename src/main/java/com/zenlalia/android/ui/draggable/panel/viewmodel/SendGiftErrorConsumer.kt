/*
 * Follows the same flow as SendBackpackGiftErrorConsumer for regular gifts, except the second
 * recognised code is 5001 rather than 3006.
 */
package com.zenlalia.android.ui.draggable.panel.viewmodel

import com.zenlalia.android.bus.CrashReportBus
import io.reactivex.functions.Consumer
import timber.log.Timber

class SendGiftErrorConsumer constructor(
  private val giftViewModel: PanelGiftViewModel
) : Consumer<Any> {
  override fun accept(errorRaw: Any) {
    val error = errorRaw as Throwable
    Timber.e("Send gift failed: $error")
    CrashReportBus.post(CrashReportBus.Error(error))
    // A message matching neither code is only logged and reported, and notEnoughBalance is posted
    // true but never reset here.
    if (error.message?.contains("738 not enough balance") == true) {
      PanelGiftViewModel.notEnoughBalanceDataOf(giftViewModel).postValue(true)
    } else if(error.message?.contains("5001 不能給自己發送禮物") == true) {
      PanelGiftViewModel.messageDataOf(giftViewModel).postValue("5001 不能給自己發送禮物")
    }
  }
}
