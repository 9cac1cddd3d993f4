/*
 * Pairs an Int image value and a title with a SettingItem kind.
 */
package com.zenlalia.android.ui.profile.data

data class SettingItemInfo(
    private var itemImage: Int,
    private var itemTitle: String,
    private var type: SettingItem
)
