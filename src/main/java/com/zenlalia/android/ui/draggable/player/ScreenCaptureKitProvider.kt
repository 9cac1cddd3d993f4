/*
 * A function object that returns KKScreenCaptureKit.getInstance() each time it is called.
 */
package com.zenlalia.android.ui.draggable.player

import com.belraren.kingkong.screencapturekit.KKScreenCaptureKit

internal object ScreenCaptureKitProvider : () -> KKScreenCaptureKit {
  override fun invoke() = KKScreenCaptureKit.getInstance()
}
