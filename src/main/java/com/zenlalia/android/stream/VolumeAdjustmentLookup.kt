/*
 * Asks the handler's current broadcaster for the volume-adjustment interface each time it is
 * invoked.
 */
package com.zenlalia.android.stream

import com.belraren.kingkong.screencapturekit.InterfaceID
import com.belraren.kingkong.screencapturekit.api.IVolumeAdjustment

/**
 * Get interface [IVolumeAdjustment] from [KKScreenCaptureKit], if failed return null.
 *
 */
private class VolumeAdjustmentLookup(private val handler: StreamingHandler)
    : () -> IVolumeAdjustment? {

    override
    fun invoke(): IVolumeAdjustment? {
        // Null when there is no broadcaster; a result of another type also becomes null through
        // the safe cast.
        val externalInterface = handler.broadcaster?.queryInterface(InterfaceID.IID_IVolumeAdjustment)
        return externalInterface as? IVolumeAdjustment
    }
}
