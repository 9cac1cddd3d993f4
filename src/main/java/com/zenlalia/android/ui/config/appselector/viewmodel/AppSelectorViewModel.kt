/*
 * Loads installed apps from the store on an Rx chain and keeps the last list in apps. It then
 * hands that list to the view on the main thread, together with showAllApps. loadInstalledApps
 * builds the first list, and refreshApps merges a new fetch into it. search only replays the
 * stored list with a query, so it does nothing until a load has succeeded. Each load sets loading
 * to true and clears it on success or error, and every subscription goes into disposables.
 */
package com.zenlalia.android.ui.config.appselector.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlalia.android.bus.CrashReportBus
import com.zenlalia.android.repository.AppStore
import com.zenlalia.android.repository.model.App
import com.zenlalia.android.ui.config.appselector.AppSelectorView
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import java.util.concurrent.TimeUnit

class AppSelectorViewModel(
    internal var view: AppSelectorView,
    private val appStore: AppStore
) : AutoDisposeViewModel() {

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Last list given to the view; null before the first successful load and after onCleared.
     */
    private var apps: List<App>? = null

    /**
     * Set to true by any fetch of all installed apps; nothing in this class resets it.
     */
    internal var showAllApps: Boolean = false

    fun loadInstalledApps() {
        mutableLoading.value = true
        // Games come first; an empty game list falls back to all installed apps and sets
        // showAllApps. The whole chain must finish within 300 s, or the error branch runs and
        // loading is cleared.
        appStore.getInstalledGames()
            .doOnSuccess(GameAppsLogConsumer.INSTANCE)
            .filter(NonEmptyListPredicate)
            .switchIfEmpty(appStore.getInstalledApps().doOnSuccess { showAllApps = true })
            .timeout(300, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Timber.d("app list size ${it.size}")
                    apps = it
                    view.updateAppList(it, showAllApps)
                    mutableLoading.value = false
                },
                {
                    Timber.e("error fetch installed apps: $it")
                    CrashReportBus.post(CrashReportBus.Error(it))
                    mutableLoading.value = false
                }
            )
            .addTo(disposables)
    }

    fun refreshApps() {
        mutableLoading.value = true
        // Known apps stay first: installed packages already listed are dropped, then the old list
        // is put in front. With old [A, B] and installed [B, C], the result is [A, B, C]. With no
        // earlier load, both lists are empty and the installed list comes through unchanged.
        val oldApps = (apps?.toMutableList() ?: emptyList<App>())
        val oldPackageNames = apps?.map { it.packageName } ?: emptyList<String>()
        appStore.getInstalledApps()
            .doOnSuccess { showAllApps = true }
            .map(AppListFilter(0, oldPackageNames))
            .map(AppListFilter(1, oldApps))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Timber.d("app list size ${it.size}")
                    apps = it
                    view.updateAppList(it, showAllApps)
                    mutableLoading.value = false
                },
                {
                    Timber.e("error fetch installed apps: $it")
                    CrashReportBus.post(CrashReportBus.Error(it))
                    mutableLoading.value = false
                }
            )
            .addTo(disposables)
    }

    fun search(s: String?) {
        apps?.let {
            // A null query is passed on as an empty string.
            view.updateAppList(it, showAllApps, s ?: "")
        }
    }

    override fun onCleared() {
        apps = null
        disposables.dispose()
    }

    /**
     * The result of the store removal goes to the action and error consumer built for this app,
     * and the subscription ends with the view model.
     */
    fun removeApp(app: App) {
        appStore.removeAppFromDb(app)
            .subscribe(
                DeleteUninstalledAppAction(this@AppSelectorViewModel, app),
                DeleteUninstalledAppErrorConsumer<Any>(app)
            )
            .addTo(disposables)
    }

}
