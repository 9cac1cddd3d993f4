/*
 * Filters RoomCustomize values by mode: giftSendFilter (mode 0) passes an eventType of
 * "gift_send", and giftFilter (mode 1) passes any value with a non-null gift.
 */
package com.zenlalia.android.socket

import com.zenlalia.android.socket.model.RoomCustomize
import io.reactivex.functions.Predicate

class RoomCustomizePredicate private constructor(val mode: Int) : Predicate<RoomCustomize> {
  companion object {
    val giftSendFilter = RoomCustomizePredicate(0)

    val giftFilter = RoomCustomizePredicate(1)
  }

  override fun test(customize: RoomCustomize): Boolean {
    // The private constructor fixes mode to 0 or 1; any other mode throws.
    return when (mode) {
      0 -> {
        if (customize.eventType == "gift_send") {
          return true
        } else return false
      }
      1 -> {
        if (customize.gift != null) {
          return true
        } else return false
      }
      else -> throw NullPointerException()
    }
  }
}
