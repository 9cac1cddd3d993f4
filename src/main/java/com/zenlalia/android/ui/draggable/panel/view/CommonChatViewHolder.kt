/*
 * Shows one plain chat line as "name : message", looking up chatTextView again on every bind.
 */
package com.zenlalia.android.ui.draggable.panel.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlalia.android.R
import com.zenlalia.android.socket.model.Chat

internal class CommonChatViewHolder constructor(
  itemView: View
) : RecyclerView.ViewHolder(itemView) {

  fun bindChat(chat: Chat) {
    val message = "${chat.name} : ${chat.message}"

    itemView.findViewById<TextView>(R.id.chatTextView).text = message
  }
}
