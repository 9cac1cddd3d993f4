/*
 * Screen callbacks for showing a filtered app list, picking an app and expanding the list.
 */
package com.zenlalia.android.ui.config.appselector

import com.zenlalia.android.repository.model.App

interface AppSelectorView {
    fun updateAppList(apps: List<App>, allAppsExpanded: Boolean = false, filter: String = "")

    fun selectApp(app: App)

    fun onMoreAppsClicked()
}
