/*
 * Supplies an IKKPlayer on demand by asking the fragment's kkScreenCaptureKit for the
 * IID_IKKPlayer interface and casting the result to IKKPlayer.
 */
package com.zenlalia.android.ui.draggable.player

import com.belraren.kingkong.screencapturekit.InterfaceID
import com.belraren.kingkong.screencapturekit.api.IKKPlayer

internal class KKPlayerProvider(private val fragment: PlayerFragment) : () -> IKKPlayer {

  override fun invoke() = this.fragment.kkScreenCaptureKit.getInterface(
      InterfaceID.IID_IKKPlayer) as IKKPlayer
}
