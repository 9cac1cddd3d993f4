package com.zenlalia.android.stream

import com.belraren.kingkong.screencapturekit.InterfaceID
import com.belraren.kingkong.screencapturekit.api.IBroadcaster

/**
 * Get interface [IBroadcaster] from [KKScreenCaptureKit], if failed return null
 *
 */
private class BroadcasterLookup(val handler: StreamingHandler) : () -> IBroadcaster? {

    override
    fun invoke(): IBroadcaster? {
        // as? turns a missing or differently typed interface into null instead of throwing.
        return handler.kkScreenCaptureKit.getInterface(InterfaceID.IID_IBroadcaster) as? IBroadcaster
    }

}
