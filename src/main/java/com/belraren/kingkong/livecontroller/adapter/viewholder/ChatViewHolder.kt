/*
 * Renders one chat row by filling in the sender's name, system info, badges, admin and anchor
 * icons from a ChatModel, then building the message text. The name has to be set before its width
 * is measured, because that width sizes the TextSurroundSpan that wraps the message. The model's
 * type picks the message source: the welcome text, a follow notice, a gift line or the plain
 * message.
 */
package com.belraren.kingkong.livecontroller.adapter.viewholder

import android.graphics.Rect
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belraren.kingkong.R
import com.belraren.kingkong.livecontroller.adapter.TextSurroundSpan
import com.belraren.kingkong.livecontroller.model.ChatModel
import com.belraren.kingkong.utils.extension.applyAdminInfo
import com.belraren.kingkong.utils.extension.applyAnchorInfo
import com.belraren.kingkong.utils.extension.applyBadgeInfo
import com.belraren.kingkong.utils.extension.applyChatName
import com.belraren.kingkong.utils.extension.applySystemInfo
import com.belraren.kingkong.widget.NoEmojiTextView

class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Looks up every view again on each call and overwrites its content, so a recycled holder
     * keeps nothing from the previous item.
     */
    fun bind(chatModel: ChatModel) {
        val name = itemView.findViewById<NoEmojiTextView>(R.id.chatName)
        chatModel.applyChatName(name)

        val systemInfo = itemView.findViewById<TextView>(R.id.systemInfo)
        chatModel.applySystemInfo(systemInfo)

        val badgeInfo = itemView.findViewById<LinearLayout>(R.id.badgeInfo)
        chatModel.applyBadgeInfo(badgeInfo)

        val adminIcon = itemView.findViewById<ImageView>(R.id.adminInfo)
        chatModel.applyAdminInfo(adminIcon)

        val anchorIcon = itemView.findViewById<ImageView>(R.id.anchorInfo)
        chatModel.applyAnchorInfo(anchorIcon)

        val message = itemView.findViewById<TextView>(R.id.chatMessage)

        // Width of the rendered name including its padding, used to wrap the message around it
        val rect = Rect()
        // Measures the text that applyChatName has just set, so this must stay after that call;
        // for example, 80px of glyphs plus 8px padding on each side gives a nameWidth of 96.
        name.paint.getTextBounds(name.text.toString(), 0, name.text.length, rect)
        val nameWidth = rect.width() + name.paddingRight + name.paddingLeft
        // One span instance is shared by the branches that use it; the follow branch (type 4)
        // never attaches it.
        val textSurroundSpan = TextSurroundSpan(1, nameWidth)

        // Types 1, 2 and any unlisted value get a two-space prefix and a span covering the whole
        // string, while type 4 gets neither.
        val stringBuffer = when (chatModel.type) {
            1 -> {
                SpannableString(StringBuilder("  ")
                        .append(chatModel.welcomeMessage)
                        .toString())
                        .apply { setSpan(textSurroundSpan, 0, length, 0) }
            }
            4 -> {
                // Only the sender's name fills the follow string resource here.
                SpannableString(String.format(message.context.getString(R.string.room_msg_follow),
                        chatModel.name))
            }
            2 -> {
                // Passes giftCount before giftName, so the string_send_gift format arguments must
                // expect them in that order.
                SpannableString(StringBuilder("  ")
                        .append(String.format(message.context.getString(R.string.string_send_gift), chatModel.giftCount, chatModel.giftName))
                        .toString())
                        .apply { setSpan(textSurroundSpan, 0, length, 0) }
            }
            else -> {
                SpannableString(StringBuilder("  ")
                        .append(chatModel.message)
                        .toString())
                        .apply { setSpan(textSurroundSpan, 0, length, 0) }
            }
        }
        message.text = stringBuffer
    }
}
