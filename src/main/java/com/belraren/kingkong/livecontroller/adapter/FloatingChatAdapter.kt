/*
 * Holds chat lines for a RecyclerView in chatModels, capped at 30: addChat drops the oldest entry
 * before appending once the cap is reached, and each row is inflated from item_chat and bound by
 * ChatViewHolder.
 */
package com.belraren.kingkong.livecontroller.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belraren.kingkong.livecontroller.R
import com.belraren.kingkong.livecontroller.adapter.viewholder.ChatViewHolder
import com.belraren.kingkong.livecontroller.model.ChatModel

class FloatingChatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val chatModels: MutableList<ChatModel> = mutableListOf()

    fun addChat(chatModel: ChatModel) {
        // With 30 entries already present, index 0 is removed and reported before the add, so a
        // 31st message leaves 30 rows with the new one at index 29.
        if (chatModels.size >= 30L) {
            chatModels.removeAt(0)
            notifyItemRemoved(0)
        }
        chatModels.add(chatModel)
        notifyItemInserted(chatModels.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.item_chat,
                parent, false)
        return ChatViewHolder(itemView)
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns ChatViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChatViewHolder).bind(chatModels[position])
    }

    /**
     * Clamps the count to 30 even if chatModels, which is public and mutable, is grown past that
     * outside addChat.
     */
    override fun getItemCount(): Int {
        return if (chatModels.size > 30L) {
            30
        } else {
            chatModels.size
        }
    }
}
