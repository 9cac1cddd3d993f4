/*
 * Declares the user actions one implementer receives: clicks and long clicks on headers, banners,
 * settings, users, tags, avatars, live rooms, photos and links, plus follow, unfollow and refresh
 * requests.
 */
package com.zenlalia.android.ui.main.view

import com.zenlalia.android.ui.discover.view.model.BannerData
import com.zenlalia.android.ui.discover.view.model.HeaderData
import com.zenlalia.android.ui.discover.view.model.SimpleUserData
import com.zenlalia.android.ui.profile.data.SettingItem
import com.zenlalia.android.widget.AppBarItemSelectedListener

/**
 * Extending AppBarItemSelectedListener means the same implementer also receives app-bar
 * selections.
 */
interface AdapterCallback : AppBarItemSelectedListener {
  fun onHeaderClicked(headerData: HeaderData)
  fun onBannerClicked(bannerData: BannerData)
  fun onSettingClicked(settingItem: SettingItem)
  fun onUserClicked(user: SimpleUserData)
  fun onTagClicked(tag: String)
  fun onUnFollowUser(pfid: String)
  /**
   * source defaults to null, so callers may pass only pfid.
   */
  fun onFollowUser(pfid: String, source: String? = null)
  fun onAvatarClicked(pfid: String)
  fun onAvatarLongClicked(pfid: String, source: String?)
  fun onLiveRoomClicked(pfid: String)
  fun onLiveRoomLongClicked(pfid: String, source: String?)
  fun onMoreClicked(id: String)
  fun onPhotoClicked(photo: String)
  fun onRefresh()
  fun onLinkClicked(url: String)
}
