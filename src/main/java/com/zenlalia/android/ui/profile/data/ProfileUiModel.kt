/*
 * Defines the row kinds a profile screen list can hold, each wrapping its own data, so a when over
 * the sealed type can cover every kind.
 */
package com.zenlalia.android.ui.profile.data

/**
 * SettingListSpace carries an index so that two gap rows are not equal under data class equality.
 */
sealed class ProfileUiModel {

    //用户头像和基本信息
    data class ProfileHeader(
        val headerData: ProfileHeaderData,
        val liveState: Boolean
    ) : ProfileUiModel()

    //用户人气信息
    data class ProfilePopularity(
        val popularityData: ProfilePopularityData
    ) : ProfileUiModel()

    //描述信息
    data class ProfileDescription(
        val description: String,
        val collapsed: Boolean
    ) : ProfileUiModel()

    //余额和香蕉币
    data class ProfileWealth(
        val wealth: Wealth
    ) : ProfileUiModel()

    //设置列表项
    data class SettingListItem(
        val itemInfo: SettingItem
    ) : ProfileUiModel()

    //设置列表项之间的空隙
    data class SettingListSpace(
        val index: Int
    ) : ProfileUiModel()
}
