/*
 * Supplies an IPlayerEffect by querying the fragment's kkPlayer for IID_IPlayerEffect. kkPlayer is
 * read again on every call, so each call uses whatever player the fragment holds at that moment.
 */
package com.zenlalia.android.ui.draggable.player

import com.belraren.kingkong.screencapturekit.InterfaceID
import com.belraren.kingkong.screencapturekit.api.IPlayerEffect

internal class PlayerEffectProvider(private val fragment: PlayerFragment) :
    () -> IPlayerEffect {

  override fun invoke() = this.fragment.kkPlayer.queryInterface(
      InterfaceID.IID_IPlayerEffect) as IPlayerEffect
}
