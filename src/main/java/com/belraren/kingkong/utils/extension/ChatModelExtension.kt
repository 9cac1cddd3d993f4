/*
 * Binds the fields of a ChatModel to the views of a chat row, with one extension function per
 * view. The message type decides the result. Types 0 and 2 show the name in the model's own
 * colour. Type 4 hides the name. Other types show the name in white. Types 3 and 4 show system
 * info and hide the badge. The flags isAnchor and isAdmin toggle their icons. GONE removes a view
 * from the layout, while VISIBLE restores it.
 */
package com.belraren.kingkong.utils.extension

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belraren.kingkong.R
import com.belraren.kingkong.livecontroller.model.ChatModel
import com.belraren.kingkong.utils.BadgeUtils
import com.belraren.kingkong.widget.NoEmojiTextView

fun ChatModel.applyChatName(chatName: NoEmojiTextView){
    when(type){
        0,2 -> {
            chatName.setNoEmojiText(name)
            chatName.setTextColor(nameColor)
            chatName.visibility = View.VISIBLE
        }
        4 -> {
            chatName.visibility = View.GONE
        }
        else -> {
            chatName.setNoEmojiText(name)
            chatName.setTextColor(Color.WHITE)
            chatName.visibility = View.VISIBLE
        }
    }
}

fun ChatModel.applyAnchorInfo(anchorInfo: ImageView){
    if (isAnchor){
        anchorInfo.visibility = View.VISIBLE
    }else{
        anchorInfo.visibility = View.GONE
    }
}

/**
 * The text is the localized short_user_id label, a space, then pfId.
 */
fun ChatModel.applyUserId(userId: TextView){
    userId.text = "${userId.context.getString(R.string.short_user_id)} $pfId"
}

fun ChatModel.applySystemInfo(systemInfo: TextView){
    when(type){
        // Types 3 and 4 show system info, and applyBadgeInfo hides the badge for exactly those
        // types, so the two views are never visible together.
        3,4 -> {
            systemInfo.visibility = View.VISIBLE
        }
        else -> {
            systemInfo.visibility = View.GONE
        }
    }
}

fun ChatModel.applyBadgeInfo(badgeInfo: LinearLayout){
    when(type){
        3,4 -> {
            badgeInfo.visibility = View.GONE
        }
        else -> {
            badgeInfo.visibility = View.VISIBLE
            // badgeInfo must contain child views with the ids levelIcon and level, or the lookups
            // here fail.
            val levelIcon = badgeInfo.findViewById<ImageView>(R.id.levelIcon)
            // levelIconId goes through BadgeUtils.getLevelIcon, so values it does not know show
            // the default icon. The text below shows level separately.
            levelIcon.setImageResource(BadgeUtils.getLevelIcon(levelIconId))
            val levelText = badgeInfo.findViewById<TextView>(R.id.level)
            levelText.text = level.toString()





        }
    }
}

fun ChatModel.applyAdminInfo(adminInfo: ImageView){
    if (isAdmin){
        adminInfo.visibility = View.VISIBLE
    }else{
        adminInfo.visibility = View.GONE
    }
}
