/*
 * Dagger module that wires the settings screen. The SettingFragment is offered as the SettingView,
 * and SettingModelImp is built from the follow and user stores plus two SharedPreferences.
 * SettingViewModel is added to the ViewModel map under its own class key, built from that view and
 * model. The module also builds the logout confirmation dialog from the fragment's string
 * resources, so the fragment needs a context when this provider runs.
 */
package com.zenlalia.android.ui.setting.inject

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.zenlalia.android.R
import com.zenlalia.android.repository.FollowStateStore
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment
import com.zenlalia.android.ui.setting.SettingFragment
import com.zenlalia.android.ui.setting.model.SettingModel
import com.zenlalia.android.ui.setting.model.SettingModelImp
import com.zenlalia.android.ui.setting.view.SettingView
import com.zenlalia.android.ui.setting.viewmodel.SettingViewModel
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class SettingModule {
    /**
     * The view model sees the fragment only through the SettingView interface.
     */
    @Provides fun provideSettingView(view: SettingFragment): SettingView = view
    /**
     * The first preference object holds app flags and the second holds auth values;
     * SettingModelImp relies on that order.
     */
    @Provides fun provideSettingModel(
        followStateStore: FollowStateStore,
        userMeStore: UserMeStore,
        appPrefs: SharedPreferences,
        authPrefs: SharedPreferences
    ): SettingModel =
        SettingModelImp(followStateStore, userMeStore, appPrefs, authPrefs)

    /**
     * The map key lets a class-keyed ViewModel factory find this provider for SettingViewModel.
     */
    @Provides @IntoMap @ViewModelKey(SettingViewModel::class) fun provideSettingViewModel(
        view: SettingView,
        model: SettingModel
    ): ViewModel = SettingViewModel(view, model)

    /**
     * Title, message and both button labels are read through the fragment, so the dialog text
     * follows the fragment's current resources.
     */
    @Provides fun provideAlertDialog(fragment: SettingFragment): GeneralAlertDialogFragment =
        GeneralAlertDialogFragment.Builder()
            .setTitle(fragment.getString(R.string.string_hint_title))
            .setMessage(fragment.getString(R.string.dialog_confirm_logout))
            .setPrimaryButtonText(fragment.getString(R.string.string_confirm))
            .setSecondaryButtonText(fragment.getString(R.string.string_cancel))
            .build()
}
