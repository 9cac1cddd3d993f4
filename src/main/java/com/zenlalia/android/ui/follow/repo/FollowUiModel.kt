/*
 * The three row kinds of the follow list: Live and Recommend hold room lists, and Offline holds
 * one offline user.
 */
package com.zenlalia.android.ui.follow.repo

import com.zenlalia.android.ui.discover.view.model.RoomData
import com.zenlalia.android.ui.follow.view.model.OfflineUserData

sealed class FollowUiModel {

    data class Live(val roomDataList: List<RoomData>) : FollowUiModel()

    data class Recommend(val roomDataList: List<RoomData>) : FollowUiModel()

    data class Offline(val offlineUserData: OfflineUserData) : FollowUiModel()
}
