/*
 * Holds one live room's card fields as a Parcelable value, each defaulting to empty or zero,
 * except showLabel, which defaults to true.
 */
package com.zenlalia.android.ui.discover.view.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RoomData (
        val coverImageUrl: String = "",
        val userHeadUrl: String = "",
        val userName: String = "",
        val userPfId: String = "",
        /**直播间标题*/
        val roomTitle: String = "",
        /**热度值*/
        val heatValue: Long = 0,
        /**直播分类名称*/
        val categoryTitle: String = "",
        /**是否显示直播分类标签*/
        val showLabel: Boolean = true,
        /**房间类型*/
        val contentType: String = "",
): Parcelable {
    /**
     * True only when userPfId is non-empty, so the default blank id counts as no id.
     */
    fun hasUserPfId() : Boolean = userPfId.isNotEmpty()
}
