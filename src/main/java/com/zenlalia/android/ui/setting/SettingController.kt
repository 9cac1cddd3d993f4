/*
 * Builds one Epoxy row per setting item, in list order, using a dedicated logout row type for the
 * logout entry and a general row type for every other item. Each row sends the clicked item back
 * through the injected callback, so the fragment decides what each setting does.
 */
package com.zenlalia.android.ui.setting

import com.airbnb.epoxy.TypedEpoxyController
import com.zenlalia.android.ui.setting.data.SettingItemType
import com.zenlalia.android.ui.setting.data.SettingUiModel
import com.zenlalia.android.ui.setting.view.SettingCallback
import com.zenlalia.android.ui.setting.view.SettingItemHolder_
import com.zenlalia.android.ui.setting.view.SettingLogoutItemHolder_

class SettingController(
    private val settingCallback: SettingCallback,
) : TypedEpoxyController<List<SettingUiModel>>() {
    override fun buildModels(data: List<SettingUiModel>) {
        data.forEachIndexed { index, item ->

            when (item.settingItemType) {
                is SettingItemType.Logout -> {
                    // Row ids come from the item's list position, so the same position keeps its
                    // id across rebuilds even if the item at that position changes.
                    SettingLogoutItemHolder_()
                        .id("$index")
                        .setModel(item)
                        .setOnClickListener {
                            settingCallback.onSettingClick(it)
                        }
                        .addTo(this)
                }
                else -> {
                    SettingItemHolder_()
                        .idFromSequence("$index")
                        .setModel(item)
                        .setOnClickListener {
                            settingCallback.onSettingClick(it)
                        }
                        .addTo(this)
                }
            }
        }
    }
}
