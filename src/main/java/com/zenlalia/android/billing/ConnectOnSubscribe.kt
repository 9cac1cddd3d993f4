/*
 * Starts the billing client connection on subscription and lets ConnectStateListener complete or
 * fail the Completable once setup finishes.
 */
package com.zenlalia.android.billing

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

internal class ConnectOnSubscribe(
  private val billing: PlayStoreBilling
) : CompletableOnSubscribe {

  override fun subscribe(emitter: CompletableEmitter) {
    billing.client?.startConnection(ConnectStateListener(emitter))
  }
}
