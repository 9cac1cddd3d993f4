/*
 * Shows each emitted String as a toast. When the fragment has no context, nothing is shown.
 */
package com.zenlalia.android.ui.draggable.panel

import androidx.lifecycle.Observer

import com.zenlalia.android.utils.extension.showToast

internal class ToastMessageObserver<T>(private val fragment: PanelChatRoomFragment) : Observer<T> {
    override fun onChanged(message: T) {
        message as String
        fragment.context?.showToast(message)
    }

}
