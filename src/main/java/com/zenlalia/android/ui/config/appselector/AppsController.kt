/*
 * Builds Epoxy models for the app list. Each app whose name contains the filter, ignoring case,
 * gets a row, followed by a more-apps button unless the list is expanded. Clicks on rows and on
 * the button go back to the AppSelectorView. The filter and the expanded flag are read only while
 * models are built, so a change takes effect at the next setData.
 */
package com.zenlalia.android.ui.config.appselector

import com.airbnb.epoxy.TypedEpoxyController
import com.zenlalia.android.repository.model.App
import com.zenlalia.android.ui.config.appselector.view.AppHolder_
import com.zenlalia.android.ui.config.appselector.view.MoreAppsHolder_

class AppsController(private val view: AppSelectorView) : TypedEpoxyController<List<App>>() {
    private var filterString: String = ""

    init {
        setFilterDuplicates(true)
    }

    fun setFilter(filter: String) {
        this.filterString = filter
    }

    var allAppsExpanded = false

    override fun buildModels(data: List<App>?) {
        data?.let {
            for (app in it) {
                if (!app.appName.contains(filterString, true)) {
                    continue
                }

                AppHolder_().apply {
                    // Ids come from the package name, so a row keeps its identity across rebuilds.
                    // With duplicate filtering on, a second app with the same package is dropped
                    // instead of failing the build.
                    id("app_id_${app.packageName}")
                    bind(app)
                    setOnClickListener { app ->
                        view.selectApp(app)
                    }
                }.addTo(this)
            }
        }

        if (!allAppsExpanded) {
            MoreAppsHolder_().apply {
                id("more_apps_button")
                setOnClickListener {
                    view.onMoreAppsClicked()
                }
            }.addTo(this)
        }
    }
}
