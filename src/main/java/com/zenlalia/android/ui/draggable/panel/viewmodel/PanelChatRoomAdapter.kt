/*
 * Inflates kk_live_panel_chat_message_item rows and binds entries of chats to them through
 * CommonChatViewHolder.
 */
package com.zenlalia.android.ui.draggable.panel.viewmodel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlalia.android.R
import com.zenlalia.android.socket.model.Chat
import com.zenlalia.android.ui.draggable.panel.view.CommonChatViewHolder

class PanelChatRoomAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private val chats = ArrayList<Chat>()

  override fun getItemCount(): Int {
    // With 120 entries only positions 0 to 79 are shown; a list of 80 or fewer shows in full.
    return if (chats.size <= 80) chats.size else 80
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    return CommonChatViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.kk_live_panel_chat_message_item, parent, false)
    )
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    // The cast holds because onCreateViewHolder creates only CommonChatViewHolder.
    val chatHolder = holder as CommonChatViewHolder
    chatHolder.bindChat(chats[position])
  }

  companion object
}
