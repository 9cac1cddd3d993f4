/*
 * Reports a fetched user to the analytics bus, with one shared instance per report kind: type 0
 * posts the user's pfid as user data, and type 1 posts a Login event that carries it.
 */
package com.zenlalia.android.ui.auth.phonelogin.viewmodel

import com.zenlalia.android.api.response.dto.UserMeData
import com.zenlalia.android.bus.AnalyticsBus
import io.reactivex.functions.Consumer

class AnalyticsConsumer(type: Int) : Consumer<UserMeData> {
  companion object {
    val userDataTracker = AnalyticsConsumer(0)
    val loginEventTracker = AnalyticsConsumer(1)
  }

  private val type = type

  override fun accept(t: UserMeData?) {
    // Any type other than 0 or 1 posts nothing.
    when (type) {
      0 -> {
        // Track user data
        AnalyticsBus.post(AnalyticsBus.Data.UserData(t!!.pfid.toString()))
      }
      1 -> {
        // Track login event
        val eventValues = mapOf("Customer_user_id" to t!!.pfid.toString())
        AnalyticsBus.post(AnalyticsBus.Data.AFEvent("Login", eventValues))
      }
    }
  }
}
