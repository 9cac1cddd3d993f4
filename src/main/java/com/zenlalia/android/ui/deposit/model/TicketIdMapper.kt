/*
 * Reduces an open-ticket response to its ticketId, which becomes the String result of
 * DepositModel.openTicket.
 */
package com.zenlalia.android.ui.deposit.model

import com.zenlalia.android.api.response.ApiDataResponse
import com.zenlalia.android.api.response.dto.TicketData
import io.reactivex.functions.Function

object TicketIdMapper : Function<ApiDataResponse<TicketData>, String> {
  override fun apply(response: ApiDataResponse<TicketData>): String {
    return response.data.ticketId
  }
}
