/*
 * Error handler for onErrorReturn that ignores the throwable and returns a default-constructed
 * RoomData in its place.
 */
package com.zenlalia.android.ui.profile.anchor.model

import com.zenlalia.android.ui.discover.view.model.RoomData
import io.reactivex.functions.Function

internal class RoomDataFallback : Function<Throwable, RoomData> {
  companion object {
    val instance = RoomDataFallback()
  }
  override fun apply(t: Throwable): RoomData {
    return RoomData()
  }
}
