/*
 * Lists the UI operations MainViewModel calls back into: dialogs for updates, phone binding and
 * pending purchases, and navigation to live rooms, web pages and user profiles.
 */
package com.zenlalia.android.ui.main.view

import com.zenlalia.android.api.response.dto.PrepareLiveData
import com.zenlalia.android.ui.discover.view.model.SimpleUserData

interface MainView {
  fun showUpdateDialog(force: Boolean)
  fun showPrepareLive(data: PrepareLiveData)
  fun showLiveEnded(pfid: String, userPfid: String)
  fun showUnBindPhone()
  fun showPendingPurchase()
  fun openH5Page(url: String, title: String)
  fun openLiveRoom(pfid: String)
  fun showUserProfile(user: SimpleUserData)
  fun refreshApps()
}
