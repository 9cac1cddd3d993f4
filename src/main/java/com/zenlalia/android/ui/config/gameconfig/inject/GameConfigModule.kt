/*
 * Dagger bindings for the game configuration screen. The fragment serves as the GameConfigView,
 * and the view model goes into the ViewModel map with a default game id and title read from string
 * resources. The category spinner adapter and the no-app dialog are built from the hosting
 * BroadcastConfigActivity's resources.
 */
package com.zenlalia.android.ui.config.gameconfig.inject

import android.content.Context
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModel
import com.zenlalia.android.R
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.ui.config.BroadcastConfigActivity
import com.zenlalia.android.ui.config.gameconfig.GameConfigFragment
import com.zenlalia.android.ui.config.gameconfig.GameConfigView
import com.zenlalia.android.ui.config.gameconfig.viewmodel.GameConfigViewModel
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class GameConfigModule {
    /**
     * Registers the view model in a multibound map keyed by GameConfigViewModel::class. The
     * default game id is parsed with toInt(), so a non-numeric broadcast_category_game string
     * throws NumberFormatException when the view model is created.
     */
    @IntoMap
    @ViewModelKey(GameConfigViewModel::class)
    @Provides
    fun provideGameConfigViewModel(
        context: Context,
        view: GameConfigView,
        appApi: AppApi
    ): ViewModel =
        GameConfigViewModel(
            context.getString(R.string.broadcast_category_game).toInt(),
            // broadcast title hint
            context.getString(R.string.broadcast_title_hint),
            view,
            appApi
        )

    /**
     * The fragment itself implements GameConfigView, so the view model calls back into the same
     * fragment instance.
     */
    @Provides
    fun provideGameConfigView(fragment: GameConfigFragment): GameConfigView =
        fragment

    @Provides
    fun provideCategoryAdapter(
        activity: BroadcastConfigActivity
    ): ArrayAdapter<String> {
        // Spinner rows follow the quality_array in resource order.
        val categories =
            activity.resources.getStringArray(R.array.quality_array)

        // Each closed-spinner row is inflated from spinner_game_category_item, and its text goes
        // into txt_game_category_item.
        val adapter =
            ArrayAdapter<String>(
                activity,
                R.layout.spinner_game_category_item,
                R.id.txt_game_category_item,
                categories
            )
        // ArrayAdapter otherwise reuses the closed-row layout for the popup list, so the drop-down
        // rows get their own layout here.
        adapter.setDropDownViewResource(
            R.layout.spinner_drop_down_game_category_item
        )

        return adapter
    }

    /**
     * A single-button alert with the no-app-selected message. The method has no scope annotation,
     * so each injection builds a new instance.
     */
    @Provides
    fun provideNoSelectAppDialog(
        activity: BroadcastConfigActivity
    ): GeneralAlertDialogFragment =
        GeneralAlertDialogFragment
            .Builder()
            .setMessage(activity.getString(R.string.string_no_select_app))
            .setPrimaryButtonText(
                activity
                    .getString(R.string.string_okay)
            )
            .build()
}
