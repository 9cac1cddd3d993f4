/*
 * Maps the result of billing setup onto a Completable: OK completes it, and disconnected,
 * unavailable or timeout codes fail it with a matching exception.
 */
package com.zenlalia.android.billing

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.zenlalia.android.billing.model.BillingDisconnectedException
import com.zenlalia.android.billing.model.BillingUnavailableException
import io.reactivex.CompletableEmitter
import timber.log.Timber

internal class ConnectStateListener(private val emitter: CompletableEmitter) : BillingClientStateListener {

  override fun onBillingSetupFinished(result: BillingResult?) {
    Timber.d("onBillingSetupFinished, code = ${result?.responseCode}")

    when (result?.responseCode) {
      BillingResponseCode.SERVICE_DISCONNECTED -> emitter.onError(BillingDisconnectedException(result))
      BillingResponseCode.SERVICE_UNAVAILABLE -> {
        emitter.onError(BillingUnavailableException(result))
      }
      // Timeout fails with a plain Exception naming the code, unlike the two typed exceptions
      // above.
      BillingResponseCode.SERVICE_TIMEOUT -> emitter.onError(Exception("SERVICE_TIMEOUT"))
      BillingResponseCode.OK -> emitter.onComplete()
    }
  }

  /**
   * A later disconnect is only logged and does not touch the emitter, which may already have
   * finished.
   */
  override fun onBillingServiceDisconnected() {
    Timber.d("onBillingServiceDisconnected")
  }
}
