/*
 * Supplies the Dagger bindings for the phone-binding screen. The activity itself is bound as
 * PhoneBindView. Together with a PhoneBindModelImpl built from both APIs and the user store, it
 * feeds PhoneBindViewModel, which goes into a multibound ViewModel map under its class key. The
 * alert dialogs are built from the activity's string resources with a single okay button.
 */
package com.zenlalia.android.ui.auth.phonebind.inject

import androidx.lifecycle.ViewModel

import com.zenlalia.android.R
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.AuthApi
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.ui.auth.phonebind.PhoneBindActivity
import com.zenlalia.android.ui.auth.phonebind.model.PhoneBindModel
import com.zenlalia.android.ui.auth.phonebind.model.PhoneBindModelImpl
import com.zenlalia.android.ui.auth.phonebind.viewmodel.PhoneBindView
import com.zenlalia.android.ui.auth.phonebind.viewmodel.PhoneBindViewModel
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment

import dagger.Module
import dagger.Provides
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.multibindings.IntoMap

@Module class PhoneBindModule {
  @Provides fun providePhoneBindModel(authApi: AuthApi, appApi: AppApi,
                                      userMeStore: UserMeStore): PhoneBindModel {
    return PhoneBindModelImpl(authApi, appApi, userMeStore)
  }

  /**
   * Unscoped, so each Provider.get() in the activity builds a new dialog.
   */
  @Provides fun provideGetSmsFailedDialog(activity: PhoneBindActivity): GeneralAlertDialogFragment {
    return GeneralAlertDialogFragment.Builder().setMessage(activity.getString(R.string.string_get_sms_code_failed))
      .setPrimaryButtonText(activity.getString(R.string.string_okay)).build()
  }

  @Provides fun provideBindFailedDialog(
    activity: PhoneBindActivity): GeneralAlertDialogFragment {
    return GeneralAlertDialogFragment.Builder().setMessage(activity.getString(R.string.string_bind_failed))
      .setPrimaryButtonText(activity.getString(R.string.string_okay)).build()
  }

  @IntoMap
  @ViewModelKey(PhoneBindViewModel::class)
  @Provides fun providePhoneBindViewModel(view: PhoneBindView,
                                          phoneBindModel: PhoneBindModel): ViewModel {
    return PhoneBindViewModel(view, phoneBindModel)
  }

  /**
   * Returns the same activity instance, so the ViewModel's view calls land directly on
   * PhoneBindActivity.
   */
  @Provides fun providePhoneBindView(phoneBindActivity: PhoneBindActivity): PhoneBindView {
    return phoneBindActivity
  }
}
