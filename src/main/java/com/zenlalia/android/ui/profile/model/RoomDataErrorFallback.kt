/*
 * Turns any error into an empty RoomData and ignores the throwable, so the Single still succeeds.
 */
package com.zenlalia.android.ui.profile.model

import com.zenlalia.android.ui.discover.view.model.RoomData

import io.reactivex.functions.Function

object RoomDataErrorFallback : Function<Throwable, RoomData?> {
    override fun apply(t: Throwable): RoomData? {
        return RoomData()
    }
}
