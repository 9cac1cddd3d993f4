/*
 * Sends a room click to the callback's onPhotoClicked with the room's userPfId, choosing the
 * branch by kind.
 */
package com.zenlalia.android.ui.discover.view

import com.zenlalia.android.ui.discover.view.model.RoomData
import com.zenlalia.android.ui.main.view.AdapterCallback

class RoomCallbackLambda(val kind: Int, val callback: Any?) : (RoomData) -> Unit {
    override fun invoke(data: RoomData) {
        // Kinds 0 and 1 behave the same; any other kind throws.
        when (kind) {
            0 -> (callback as AdapterCallback).onPhotoClicked(data.userPfId)
            1 -> (callback as AdapterCallback).onPhotoClicked(data.userPfId)
            else -> throw NullPointerException()
        }
    }
}
