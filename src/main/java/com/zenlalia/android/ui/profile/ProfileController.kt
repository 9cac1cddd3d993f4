/*
 * Builds the Epoxy models of the profile screen from a list of UI items, adding at most one model
 * per item in list order. Each branch picks a holder by the item's subtype, gives it an id, binds
 * the item's data and attaches a callback object that wraps the item and this controller. Setting
 * rows go through addSettingItems, which chooses the icon, title and click action by SettingItem
 * subtype. The only state kept between builds is the last description shown, which decides whether
 * the description holder starts expanded.
 */
package com.zenlalia.android.ui.profile

import com.airbnb.epoxy.TypedEpoxyController
import com.zenlalia.android.R
import com.zenlalia.android.ui.main.view.AdapterCallback
import com.zenlalia.android.ui.profile.data.ProfileUiModel
import com.zenlalia.android.ui.profile.data.SettingItem
import com.zenlalia.android.ui.profile.view.DescriptionCallback
import com.zenlalia.android.ui.profile.view.ProfileDescriptionHolder_
import com.zenlalia.android.ui.profile.view.ProfileHeaderHolder_
import com.zenlalia.android.ui.profile.view.ProfilePopularityHolder_
import com.zenlalia.android.ui.profile.view.ProfileWealthHolder_
import com.zenlalia.android.ui.profile.view.SettingListItemHolder_
import com.zenlalia.android.ui.profile.view.SettingListRevenueHolder_
import com.zenlalia.android.ui.profile.view.SettingListSpaceHolder_
import com.zenlalia.android.ui.profile.view.SettingListUserLevelHolder_

class ProfileController(internal val adapterCallback: AdapterCallback,
                        internal val descriptionCallback: DescriptionCallback)
    : TypedEpoxyController<List<ProfileUiModel>>() {

    private var cachedDescription: String? = null

    /**
     * A null list adds no models at all.
     */
    override fun buildModels(uiList: List<ProfileUiModel>?) {
        uiList?.run {
            for (item in this) {
                when (item) {
                    is ProfileUiModel.ProfileHeader -> {
                        // The id includes the profile id, so a header for a different profile gets
                        // a different model id.
                        ProfileHeaderHolder_()
                                .idFromSequence("header_${item.headerData.pfId}")
                                .setHeaderData(item.headerData)
                                .setVerified(item.liveState)
                                .setOnItemClick(ProfileTextCallback(item, this@ProfileController))
                                .addTo(this@ProfileController)
                    }

                    is ProfileUiModel.ProfilePopularity -> {
                        // Fixed ids assume that each list holds at most one popularity, wealth or
                        // description item.
                        ProfilePopularityHolder_()
                                .setIdFromCharSequence("popularity")
                                .setPopularityData(item.popularityData)
                                .addTo(this@ProfileController)
                    }

                    is ProfileUiModel.ProfileWealth -> {
                        ProfileWealthHolder_()
                                .setIdFromCharSequence("wealth")
                                .setWealth(item.wealth)
                                .addTo(this@ProfileController)
                    }

                    is ProfileUiModel.ProfileDescription -> {
                        // setExpanded compares the text with the previous build. For example, the
                        // first build of "Hi" against a null cache gives true, a rebuild with "Hi"
                        // gives false, and a change to "Hello" gives true again.
                        ProfileDescriptionHolder_()
                                .idCharSequence("description")
                                .setDescription(item.description)
                                .setCollapsible(item.collapsed)
                                .setVisible(true)
                                .setExpanded(item.description != cachedDescription)
                                .setOnExpandChanged(ProfileDescriptionToggle(item, this@ProfileController))
                                .addTo(this@ProfileController)
                        // The cache is updated only after the holder is added, so the comparison
                        // above sees the previous build's text.
                        cachedDescription = item.description
                    }

                    is ProfileUiModel.SettingListItem -> {
                        addSettingItems(item)
                    }

                    is ProfileUiModel.SettingListSpace -> {
                        // The index in the id keeps several spacer rows apart.
                        SettingListSpaceHolder_()
                                .id("space_${item.index}")
                                .addTo(this@ProfileController)
                    }
                }
            }
        }
    }

    /**
     * Add dynamic setting list view.
     */
    private fun addSettingItems(data: ProfileUiModel.SettingListItem) {
        // A subtype without a branch here adds no row.
        when (data.itemInfo) {
            is SettingItem.Wallet -> {
                // Each row gets its own action class, built from this controller and the list
                // item.
                SettingListItemHolder_()
                        .setIdFromCharSequence("wallet")
                        .setIconRes(R.drawable.profile_setting_wallet)
                        .setTitleRes(R.string.setting_my_wallet_title)
                        .setItem(data.itemInfo)
                        .setOnItemClick(SettingItemClickAction(this, data))
                        .addTo(this)
            }

            is SettingItem.MyViewerLevel -> {
                // The smart cast to the type checked by this branch gives access to level.
                val itemData = data.itemInfo
                // This holder takes the level of the viewer as an extra field besides the shared
                // item.
                SettingListUserLevelHolder_()
                        .id("viewer_level")
                        .iconRes(R.drawable.profile_setting_user_level)
                        .title(R.string.setting_viewer_level)
                        .item(data.itemInfo)
                        .level(itemData.level)
                        .listener(SettingItemChooseAction(this, data))
                        .addTo(this)
            }

            is SettingItem.MyRevenue -> {
                // The smart cast to the type checked by this branch gives access to diamonds.
                val itemData = data.itemInfo
                // The revenue row also shows the amount taken from the diamonds count.
                SettingListRevenueHolder_()
                        .id("revenue")
                        .setIconRes(R.drawable.profile_setting_revenue)
                        .setTitleRes(R.string.setting_my_revenue_title)
                        .setItem(data.itemInfo)
                        .setAmount(itemData.diamonds)
                        .setOnItemClick(SettingItemOpenAction(this, data))
                        .addTo(this)
            }

            is SettingItem.Setting -> {
                // The settings and contact rows use the same holder type as the wallet row but
                // differ in id, icon, title and action.
                SettingListItemHolder_()
                        .setIdFromCharSequence("settings")
                        .setIconRes(R.drawable.profile_setting_settings)
                        .setTitleRes(R.string.common_settings)
                        .setItem(data.itemInfo)
                        .setOnItemClick(SettingItemTapAction(this, data))
                        .addTo(this)
            }

            is SettingItem.ContactUs -> {
                // Uses its own fixed id, which keeps it apart from the other rows that share
                // SettingListItemHolder_.
                SettingListItemHolder_()
                        .setIdFromCharSequence("contact_us")
                        .setIconRes(R.drawable.profile_setting_contactus)
                        .setTitleRes(R.string.setting_contact_us_title)
                        .setItem(data.itemInfo)
                        .setOnItemClick(SettingItemPressAction(this, data))
                        .addTo(this)
            }
        }

    }
}
