/*
 * Renders one row of a user list with Epoxy. bind converts the bound UserListUiModel to a chat
 * model, and that model's extension functions fill in the name, system info, admin, badge and
 * anchor indicators, and the user id. The action button's label depends on the list type, and a
 * click passes the model to the listener lambda. unbind clears the click handler, so a recycled
 * view cannot call back with this model.
 */
package com.zenlalia.android.ui.dialog.userlist.view

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.zenlalia.android.R
import com.zenlalia.android.ui.dialog.userlist.data.UserListType
import com.zenlalia.android.ui.dialog.userlist.data.UserListUiModel
import com.zenlalia.android.utils.epoxy.KotlinEpoxyHolder
import com.belraren.kingkong.utils.extension.applyAdminInfo
import com.belraren.kingkong.utils.extension.applyAnchorInfo
import com.belraren.kingkong.utils.extension.applyBadgeInfo
import com.belraren.kingkong.utils.extension.applyChatName
import com.belraren.kingkong.utils.extension.applySystemInfo
import com.belraren.kingkong.utils.extension.applyUserId
import com.belraren.kingkong.widget.NoEmojiTextView

/**
 * Epoxy generates UserListHolder_ from this abstract class and inflates holder_user_list_item for
 * each row.
 */
@EpoxyModelClass(layout = R.layout.holder_user_list_item)
abstract class UserListHolder : EpoxyModelWithHolder<UserListHolder.ViewHolder>() {
  /**
   * Both attributes are lateinit, so they must be set before Epoxy calls bind; reading an unset
   * one throws.
   */
  @EpoxyAttribute
  lateinit var model: UserListUiModel

  @EpoxyAttribute
  lateinit var listener: (UserListUiModel) -> Unit

  override fun bind(holder: ViewHolder) {
    val chat = model.toChatModel()

    chat.applyChatName(holder.chatName)
    chat.applySystemInfo(holder.systemInfo)
    chat.applyAdminInfo(holder.adminInfo)
    chat.applyBadgeInfo(holder.badgeInfo)
    chat.applyAnchorInfo(holder.anchorInfo)
    chat.applyUserId(holder.userId)

    // Manager lists label the button with the remove string, and every other list type gets the
    // unmute string.
    if (model.type == UserListType.MANAGER_LIST) {
      holder.btnAction.text = holder.btnAction.context.getString(R.string.live_user_list_remove)
    } else {
      holder.btnAction.text = holder.btnAction.context.getString(R.string.live_user_list_unmute)
    }
    holder.btnAction.setOnClickListener {
      listener.invoke(model)
    }
  }

  override fun unbind(holder: ViewHolder) {
    holder.btnAction.setOnClickListener(null)
  }

  /**
   * Each view is resolved by its layout id through the bind delegates of KotlinEpoxyHolder.
   */
  class ViewHolder : KotlinEpoxyHolder() {
    val avatar by bind<SimpleDraweeView>(R.id.avatar)
    val systemInfo by bind<TextView>(R.id.system_info)
    val officialInfo by bind<ImageView>(R.id.official_info)
    val adminInfo by bind<ImageView>(R.id.admin_info)
    val anchorInfo by bind<ImageView>(R.id.anchor_info)
    val badgeInfo by bind<LinearLayout>(R.id.badge_info)
    val level by bind<TextView>(R.id.level)
    val levelBadge by bind<ImageView>(R.id.level_badge)
    val vipBadge by bind<TextView>(R.id.vip_badge)
    val chatName by bind<NoEmojiTextView>(R.id.chat_name)
    val userId by bind<TextView>(R.id.user_id)
    val btnAction by bind<TextView>(R.id.btn_action)
  }
}
