/*
 * Lists the setting entries as a sealed type: objects carry no data, while viewer level and
 * revenue carry values.
 */
package com.zenlalia.android.ui.profile.data

sealed class SettingItem {

    //我的钱包
    object Wallet : SettingItem()

    //作为观众的等级
    data class MyViewerLevel(
        val level: Int,
    ) : SettingItem()

    //我的收益
    data class MyRevenue(
        val diamonds: Long,
    ) : SettingItem()

    //设置
    object Setting: SettingItem()

    //联系我们
    object ContactUs: SettingItem()

}
