/*
 * Dagger bindings for the broadcast configuration screen. BroadcastConfigActivity serves as the
 * BroadcastConfigView and as the source of the permission helper and every alert dialog. The view
 * model is registered in the ViewModel map and gets the view, the permission helper and a model.
 * The model is built from two SharedPreferences, a Moshi adapter for BroadcastSetting, LiveApi and
 * AppConfig.
 */
package com.zenlalia.android.ui.config.inejct

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.zenlalia.android.R
import com.zenlalia.android.api.LiveApi
import com.zenlalia.android.config.AppConfig
import com.zenlalia.android.repository.model.BroadcastSetting
import com.zenlalia.android.ui.config.BroadcastConfigActivity
import com.zenlalia.android.ui.config.PermissionAlertDialogFragment
import com.zenlalia.android.ui.config.model.BroadcastConfigModel
import com.zenlalia.android.ui.config.model.BroadcastConfigModelImpl
import com.zenlalia.android.ui.config.viewmodel.BroadcastConfigView
import com.zenlalia.android.ui.config.viewmodel.BroadcastConfigViewModel
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment
import com.zenlalia.android.utils.injection.ViewModelKey
import com.zenlalia.android.utils.permission.PermissionHelper
import com.zenlalia.android.utils.permission.PermissionHelperImpl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class BroadcastConfigModule {
    /**
     * The activity implements BroadcastConfigView, so view callbacks from the view model land on
     * the same activity that supplies the dialogs below.
     */
    @Provides
    fun provideBroadcastConfigView(
        activity: BroadcastConfigActivity
    ): BroadcastConfigView = activity


    /**
     * This provider depends on the view, PermissionHelper and BroadcastConfigModel providers in
     * this module. Because none of them is scoped, each provision also builds a new model and
     * helper.
     */
    @Provides
    @IntoMap
    @ViewModelKey(BroadcastConfigViewModel::class)
    fun provideBroadcastConfigViewModel(
        view: BroadcastConfigView,
        permHelper: PermissionHelper,
        broadcastConfigModel: BroadcastConfigModel
    ): ViewModel =
        BroadcastConfigViewModel(view, permHelper, broadcastConfigModel)

    /**
     * BroadcastConfigModelImpl takes authPrefs and streamPrefs by position, so swapping the two
     * arguments would swap the stores the model reads and writes.
     */
    @Provides
    fun provideBroadcastConfigModel(
        authPrefs: SharedPreferences,
        streamPrefs: SharedPreferences,
        jsonAdapterBroadcastSetting: JsonAdapter<BroadcastSetting>,
        liveApi: LiveApi,
        appConfig: AppConfig
    ): BroadcastConfigModel =
        BroadcastConfigModelImpl(
            authPrefs,
            streamPrefs,
            jsonAdapterBroadcastSetting,
            liveApi,
            appConfig
        )

    /**
     * Asks the shared Moshi instance for a JsonAdapter of BroadcastSetting, which is handed to the
     * model.
     */
    @Provides
    fun provideBroadcastSettingAdapter(
        moshi: Moshi
    ): JsonAdapter<BroadcastSetting> =
        moshi.adapter(BroadcastSetting::class.java)

    /**
     * This is the only dialog in this module with a secondary cancel button next to okay.
     */
    @Provides
    fun providePossibleStreamingDialog(
        activity: BroadcastConfigActivity
    ): GeneralAlertDialogFragment =
        GeneralAlertDialogFragment
            .Builder()
            // possible streaming message
            .setMessage(activity.getString(R.string.streaming_possible_message))
            .setPrimaryButtonText(
                activity
                    .getString(R.string.string_okay)
            ).setSecondaryButtonText(
                activity.getString(R.string.string_cancel)
            )
            .build()

    /**
     * PermissionHelperImpl receives the activity instance, and a new helper is built for each
     * injection.
     */
    @Provides
    fun providePermissionHelper(
        activity: BroadcastConfigActivity
    ): PermissionHelper =
        PermissionHelperImpl(activity)

    /**
     * Has only an okay button. The message is read with getString when the provider runs, so it
     * uses the activity's resources at that moment.
     */
    @Provides
    fun provideAlreadyStreamingDialog(
        activity: BroadcastConfigActivity
    ): GeneralAlertDialogFragment =
        GeneralAlertDialogFragment
            .Builder()
            // already streaming message
            .setMessage(activity.getString(R.string.streaming_already_message))
            .setPrimaryButtonText(
                activity
                    .getString(R.string.string_okay)
            )
            .build()

    /**
     * A generic operation-error alert with only an okay button.
     */
    @Provides
    fun provideOperationErrorDialog(
        activity: BroadcastConfigActivity
    ): GeneralAlertDialogFragment =
        GeneralAlertDialogFragment
            .Builder()
            .setMessage(activity.getString(R.string.string_operation_error))
            .setPrimaryButtonText(
                activity
                    .getString(R.string.string_okay)
            )
            .build()

    /**
     * Carries the hint to enable the overlay. As with the other dialogs, the text is resolved from
     * the activity when the dialog is built.
     */
    @Provides
    fun provideOverlayDialog(
        activity: BroadcastConfigActivity
    ): GeneralAlertDialogFragment =
        GeneralAlertDialogFragment
            .Builder()
            .setMessage(
                // enable overlay hint
                activity
                    .getString(R.string.streaming_enable_overlay_hint)
            )
            .setPrimaryButtonText(
                activity
                    .getString(R.string.string_okay)
            )
            .build()

    /**
     * Shows the broadcast-not-supported message with only an okay button.
     */
    @Provides
    fun provideNotSupportBroadcastDialog(
        activity: BroadcastConfigActivity
    ): GeneralAlertDialogFragment =
        GeneralAlertDialogFragment
            .Builder()
            .setMessage(
                // broadcast not supported message
                activity
                    .getString(R.string.streaming_not_supported_message)
            )
            .setPrimaryButtonText(
                activity
                    .getString(R.string.string_okay)
            )
            .build()

    /**
     * Created with its no-argument constructor and no builder settings, unlike the
     * GeneralAlertDialogFragment instances above.
     */
    @Provides
    fun providePermissionAlertDialog(): PermissionAlertDialogFragment =
        PermissionAlertDialogFragment()
}
