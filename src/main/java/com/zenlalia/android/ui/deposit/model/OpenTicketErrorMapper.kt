/*
 * Error handler for the open-ticket call. PurchaseLimitException passes through unchanged, and
 * every other error is wrapped in OpenTicketException with its message, or an empty one when the
 * message is null.
 */
package com.zenlalia.android.ui.deposit.model

import com.zenlalia.android.api.exception.OpenTicketException
import com.zenlalia.android.api.exception.PurchaseLimitException
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object OpenTicketErrorMapper : Function<Throwable, SingleSource<out String>> {
  override fun apply(error: Throwable): SingleSource<out String> {
    return when (error) {
      is PurchaseLimitException -> Single.error(error)
      else -> Single.error(OpenTicketException(error.message ?: ""))
    }
  }
}
