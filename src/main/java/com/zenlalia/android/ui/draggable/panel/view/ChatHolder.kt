/*
 * Renders one live-room chat entry as an Epoxy model. The holder looks up the name, status, badge
 * and message views in kk_live_common_chat_message. bind then fills them from chatModel: the
 * apply* extensions each write one part of the row, and the message text is chosen by
 * chatModel.type. Both attributes are lateinit, so reading an unset one during bind throws.
 */
package com.zenlalia.android.ui.draggable.panel.view

import android.text.SpannableString
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenlalia.android.R
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder
import com.belraren.kingkong.livecontroller.model.ChatModel
import com.belraren.kingkong.utils.extension.applyAdminInfo
import com.belraren.kingkong.utils.extension.applyAnchorInfo
import com.belraren.kingkong.utils.extension.applyBadgeInfo
import com.belraren.kingkong.utils.extension.applyChatName
import com.belraren.kingkong.utils.extension.applySystemInfo
import com.belraren.kingkong.widget.NoEmojiTextView

@EpoxyModelClass(layout = R.layout.kk_live_common_chat_message)
abstract class ChatHolder : EpoxyModelWithHolder<ChatHolder.ViewHolder>() {

    @EpoxyAttribute lateinit var chatModel: ChatModel
    /**
     * Receives this row's chatModel when the name view is tapped.
     */
    @EpoxyAttribute lateinit var clickNameListener: (ChatModel) -> Unit

    class ViewHolder : KotlinEpoxyHolder() {
        val systemInfo by bindView<TextView>(R.id.chatSystemInfo)
        val adminInfo by bindView<ImageView>(R.id.chatAdminStatus)
        val anchorInfo by bindView<ImageView>(R.id.chatAnchorStatus)
        val badgeInfo by bindView<LinearLayout>(R.id.chatBadgeInfo)
        val levelBadge by bindView<ImageView>(R.id.chatLevelBadge)
        val level by bindView<TextView>(R.id.chatLevel)
        val vipBadge by bindView<TextView>(R.id.chatVipBadge)
        val chatName by bindView<NoEmojiTextView>(R.id.chatName)
        val chatMessage by bindView<TextView>(R.id.chatMessage)

    }
    override fun bind(holder: ViewHolder) {

        // show name
        chatModel.applyChatName(holder.chatName)
        // report clicks on the name
        holder.chatName.setOnClickListener { clickNameListener(chatModel) }

        // show system info
        chatModel.applySystemInfo(holder.systemInfo)
        // show badge info if have
        chatModel.applyBadgeInfo(holder.badgeInfo)
        // mark admin
        chatModel.applyAdminInfo(holder.adminInfo)
        // anchor status
        chatModel.applyAnchorInfo(holder.anchorInfo)

        // set message impl
        holder.chatMessage.apply {
            // Only the message line depends on type: codes 1, 4 and 2 get their own text, and
            // every other code falls back to the plain message.
            text = when (chatModel.type) {
                1 -> {
                    SpannableString("${chatModel.welcomeMessage}")
                }

                4 -> {
                    val notice = context.getString(R.string.room_msg_follow)
                    // String.format throws if the pattern has more placeholders than arguments, so
                    // the follow pattern may use only the sender name.
                    val spam = String.format(notice, chatModel.name)
                    SpannableString("$spam")
                }

                2 -> {
                    val notice = context.getString(R.string.string_send_gift)
                    // Arguments go in as count first and gift name second, so with count 3 and
                    // name Rose the first slot gets 3 and the second gets Rose.
                    val message = String.format(notice, chatModel.giftCount, chatModel.giftName)
                    SpannableString("$message")
                }

                else -> {
                    SpannableString("${chatModel.message}")
                }
            }
        }
    }
}
