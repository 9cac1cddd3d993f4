/*
 * Updates the player controller in response to a Boolean LiveData value, with kind choosing the
 * part. Kind 0 shows or hides the title bar and bottom bar together. Kind 1 swaps the reconnect
 * button image and shows or hides the message views. Kind 2 posts an open or close analytics event
 * and applies or resets the chat layout.
 */
package com.zenlalia.android.ui.draggable.player

import android.view.View
import androidx.lifecycle.Observer
import com.zenlalia.android.R
import com.zenlalia.android.bus.AnalyticsBus

/**
 * For kinds 0 to 2, target must be a PlayerControllerFragment and t a Boolean, or the casts throw.
 * Any other kind does nothing.
 */
class VisibilityObserver<T>(private val kind: Int, private val target: Any) : Observer<T> {

  override fun onChanged(t: T) {
    when (kind) {
      0 -> {
        val isVisible: Boolean = t as Boolean
        (target as PlayerControllerFragment).binding.controllerBottomBar.visibility = if (isVisible) {
          View.VISIBLE
        } else {
          View.GONE
        }
        // The cast on the previous statement smart-casts target, so no second cast is needed here.
        target.binding.controllerTitleBar.visibility = if (isVisible) {
          View.VISIBLE
        } else {
          View.GONE
        }
      }

      1 -> {
        val isVisible: Boolean = t as Boolean
        if (isVisible) {
          (target as PlayerControllerFragment).binding.btnReconnect.setImageDrawable(target.resources.getDrawable(R.drawable.nui_btn_reconnect, null))
          target.showMessageAndHideDonation()
        } else {
          (target as PlayerControllerFragment).binding.btnReconnect.setImageDrawable(target.resources.getDrawable(R.drawable.icon_background_reconnect, null))
          target.hideMessageAndDonation()
          target.resetChatLayout()
        }
      }

      2 -> {
        val isVisible: Boolean = t as Boolean
        if (isVisible) {
          AnalyticsBus.post(AnalyticsBus.Data.AFEvent("landscape_chat_open", emptyMap()))
          (target as PlayerControllerFragment).applyChatLayout()
        } else {
          AnalyticsBus.post(AnalyticsBus.Data.AFEvent("landscape_chat_close", emptyMap()))
          (target as PlayerControllerFragment).resetChatLayout(300)
        }
      }
    }
  }
}
