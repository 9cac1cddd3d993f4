/*
 * Actions the user card view model invokes on its dialog, each taking a user id.
 */
package com.zenlalia.android.ui.dialog.usercard

interface UserCardView {
    fun onBlock(pfId: String)
    fun onKick(pfId: String)
    fun onFollow(pfId: String)
    fun onUnfollow(pfId: String)
    fun onMute(pfId: String)
    fun onUnmute(pfId: String)
}
