/*
 * Supplies KKScreenCaptureKit.getInstance() as a no-argument function whose result callers treat
 * as nullable.
 */
package com.zenlalia.android.stream

import com.belraren.kingkong.screencapturekit.KKScreenCaptureKit

private object ScreenCaptureKitLookup : () -> KKScreenCaptureKit? {

    override
    fun invoke(): KKScreenCaptureKit? {
        return KKScreenCaptureKit.getInstance()
    }
}
