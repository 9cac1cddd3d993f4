/*
 * Wraps a numeric action id as a no-argument function so a Listing can hold it, and each call acts
 * on the data source the factory currently holds.
 */
package com.zenlalia.android.ui.dialog.userlist.model

import kotlin.Unit

class UserListActionFunction(
  val actionId: Int,
  val target: UserListDataSourceFactory
) : Function0<Unit> {
  override fun invoke() {
    // Ids 0, 1 and 2 map to retry, invalidate and clear, and nothing happens if no source has been
    // published yet.
    when (actionId) {
      0 -> {
        val source = target.getSourceLiveData().value
        source?.retryFailedAction()
      }
      1 -> {
        val source = target.getSourceLiveData().value
        source?.invalidate()
      }
      2 -> {
        val source = target.getSourceLiveData().value
        source?.clear()
      }
      else -> throw NullPointerException()
    }
  }
}
