/*
 * Collects a streaming title, a chosen app and two ids, then hands a BroadcastSetting to the view.
 * loadCategory stores the app and fetches its category id through AppApi, with loading true while
 * the request is pending. startStreaming then fills unset values from the injected defaults. The
 * subscription goes into the inherited disposables collection.
 */
package com.zenlalia.android.ui.config.gameconfig.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.bus.CrashReportBus
import com.zenlalia.android.repository.model.App
import com.zenlalia.android.repository.model.BroadcastSetting
import com.zenlalia.android.ui.config.gameconfig.GameConfigView
import com.zenlalia.android.utils.lifecycle.AutoDisposeViewModel
import timber.log.Timber

class GameConfigViewModel(
    private val defaultGameId: Int,
    private val defaultTitle: String,
    internal var view: GameConfigView,
    private val appApi: AppApi
) : AutoDisposeViewModel() {
    internal val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    val title: ObservableField<String> = ObservableField()

    private var selectedApp: App? = null
    /**
     * Starts at 0, and when the setting is built it is passed on as quality, not as gameId.
     */
    private var gameId: Int = 0
    /**
     * Stays null until a category lookup succeeds or setCategoryId is called. While null,
     * startStreaming falls back to defaultGameId.
     */
    private var categoryId: Int? = null

    fun startStreaming() {
        Timber.d("prepareStreaming app = $selectedApp, categoryId = $categoryId")

        // With no app chosen there is no package name to stream, so only the dialog is shown and
        // no setting is produced.
        if (selectedApp == null) {
            view.showNoSelectDialog()
            return
        }

        selectedApp?.let {
            // Example: a title field holding null and no category found give title = defaultTitle
            // and gameId = defaultGameId. An empty string in the field is kept as is, because only
            // null falls back.
            val bs = BroadcastSetting(
                title = title.get() ?: defaultTitle,
                appName = it.appName,
                packageName = it.packageName,
                quality = gameId,
                isCameraStreaming = false,
                gameId = categoryId ?: defaultGameId
            )
            view.applySetting(bs)
        }
    }

    fun setGameId(gameId: Int) {
        this.gameId = gameId
    }

    fun setCategoryId(categoryId: Int?) {
        this.categoryId = categoryId
    }

    fun loadCategory(app: App) {
        selectedApp = app
        // This uses value rather than postValue, so loadCategory must be called on the main
        // thread. Both callbacks clear the flag with postValue, since they may run on another
        // thread.
        _loading.value = true

        val disposable = appApi.getPackageCategory(app.packageName)
            .map { it.data.categoryId }
            .subscribe({
                setCategoryId(it)
                _loading.postValue(false)
            }, {
                Timber.e("categoryId error = $it")
                // On error, categoryId keeps its previous value, which may come from an earlier
                // app.
                CrashReportBus.post(CrashReportBus.Error(it))
                _loading.postValue(false)
            })
        disposables.add(disposable)
    }
}
