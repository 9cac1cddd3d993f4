/*
 * View model behind the user card layout. It holds observable flags for data binding and sets them
 * from a ChatModel and the stored current user. Each toggle method picks one of two UserCardView
 * callbacks by its checked flag.
 */
package com.zenlalia.android.ui.dialog.usercard

import androidx.databinding.ObservableField
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import com.belraren.kingkong.livecontroller.model.ChatModel

class UserCardViewModel(
    private val view: UserCardView,
    model: UserCardModel,
    private val userMeRepo: UserMeStore
) : AutoDisposeViewModel() {
    val isAdmin: ObservableField<Boolean> = ObservableField(false)
    val isAnchor: ObservableField<Boolean> = ObservableField(false)
    val isBadged: ObservableField<Boolean> = ObservableField(false)
    val isSelf: ObservableField<Boolean> = ObservableField(false)
    val isSelfPanel: ObservableField<Boolean> = ObservableField(false)

    /**
     * For example, toggleFollow(true, id) calls onKick and toggleFollow(false, id) calls onBlock.
     */
    fun toggleFollow(checked: Boolean, pfId: String) {
        if (checked) view.onKick(pfId) else view.onBlock(pfId)
    }

    fun toggleBlock(checked: Boolean, pfId: String) {
        if (checked) view.onFollow(pfId) else view.onMute(pfId)
    }

    fun toggleMute(checked: Boolean, pfId: String) {
        if (checked) view.onUnmute(pfId) else view.onUnfollow(pfId)
    }

    /**
     * isAnchor takes isFollowed and isBadged takes enableMute. The self check compares string
     * forms: a null stored user or pfid becomes "null", which also equals the string form of a
     * null pfId, so both being null sets isSelf and isSelfPanel to true.
     */
    fun updateChatModel(chatModel: ChatModel, pfId: String?) {
        isAdmin.set(chatModel.isAdmin)
        isAnchor.set(chatModel.isFollowed)
        isBadged.set(chatModel.enableMute)
        val data = userMeRepo.get()
        if (data?.pfid.toString() == pfId.toString()) {
            this.isSelf.set(true)
            this.isSelfPanel.set(true)
        } else {
            this.isSelf.set(false)
            this.isSelfPanel.set(false)
        }

    }
}
