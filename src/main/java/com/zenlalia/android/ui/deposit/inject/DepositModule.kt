/*
 * Dagger wiring for the deposit screen. It builds several alert dialogs from localized strings of
 * the injected Context, and a DepositModelImpl backed by the API, SKU and user stores and shared
 * preferences. It adds a billing model scoped per activity and the DepositViewModel, which it puts
 * into a class-keyed ViewModel map. DepositActivity is injected in two roles: as the DepositView
 * and as the host the billing model refers to. As a result, the view model's view and the billing
 * flow share one activity instance.
 */
package com.zenlalia.android.ui.deposit.inject

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.zenlalia.android.R
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.billing.BillingModel
import com.zenlalia.android.billing.PlayStoreBilling
import com.zenlalia.android.billing.PlayStoreBillingModel
import com.zenlalia.android.di.scope.PerActivity
import com.zenlalia.android.repository.SkuStore
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.ui.deposit.DepositActivity
import com.zenlalia.android.ui.deposit.model.DepositModel
import com.zenlalia.android.ui.deposit.model.DepositModelImpl
import com.zenlalia.android.ui.deposit.view.DepositView
import com.zenlalia.android.ui.deposit.viewmodel.DepositViewModel
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment
import com.zenlalia.android.utils.injection.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import java.lang.ref.WeakReference

@Module
class DepositModule {

  /**
   * Shares its title and single OK button with the other dialog providers here; only the message
   * string differs.
   */
  @Provides
  fun createPurchaseErrorDialog(context: Context): GeneralAlertDialogFragment {
    return GeneralAlertDialogFragment.Builder(context)
        .setTitle(context.getString(R.string.string_hint_title))
        .setMessage(context.getString(R.string.string_purchase_error_message))
        .setPrimaryButtonText(context.getString(R.string.string_okay))
        .build()
  }

  @Provides
  fun createFetchErrorDialog(context: Context): GeneralAlertDialogFragment {
    return GeneralAlertDialogFragment.Builder(context)
        .setTitle(context.getString(R.string.string_hint_title))
        .setMessage(context.getString(R.string.string_purchase_fetch_error_message))
        .setPrimaryButtonText(context.getString(R.string.string_okay))
        .build()
  }

  /**
   * Only dialog here with a secondary button, whose label comes from the contact-service string.
   */
  @Provides
  fun createPurchaseLimitDialog(context: Context): GeneralAlertDialogFragment {
    return GeneralAlertDialogFragment.Builder(context)
        .setTitle(context.getString(R.string.string_hint_title))
        .setMessage(context.getString(R.string.string_purchase_limit_error_message))
        .setPrimaryButtonText(context.getString(R.string.string_okay))
        .setSecondaryButtonText(context.getString(R.string.string_contact_service))
        .build()
  }

  @Provides
  fun createPurchaseSuccessDialog(context: Context): GeneralAlertDialogFragment {
    return GeneralAlertDialogFragment.Builder(context)
        .setTitle(context.getString(R.string.string_hint_title))
        .setMessage(context.getString(R.string.string_purchase_success_message))
        .setPrimaryButtonText(context.getString(R.string.string_okay))
        .build()
  }

  /**
   * Built by the same pattern as the purchase dialogs, but its message comes from the
   * open_ticket_failed string.
   */
  @Provides
  fun createOpenTicketFailedDialog(context: Context): GeneralAlertDialogFragment {
    return GeneralAlertDialogFragment.Builder(context)
        .setTitle(context.getString(R.string.string_hint_title))
        .setMessage(context.getString(R.string.open_ticket_failed))
        .setPrimaryButtonText(context.getString(R.string.string_okay))
        .build()
  }

  /**
   * Unscoped, so Dagger builds a new DepositModelImpl for every injection request.
   */
  @Provides
  fun provideDepositModel(
    appApi: AppApi,
    skuStore: SkuStore,
    userMeStore: UserMeStore,
    appPrefs: SharedPreferences
  ): DepositModel {
    return DepositModelImpl(appApi, skuStore, userMeStore, appPrefs)
  }

  /**
   * The PerActivity scope keeps one billing model per activity component, so repeated injections
   * share it.
   */
  @PerActivity
  @Provides
  fun provideBillingModel(
    playStoreBilling: PlayStoreBilling,
    activity: DepositActivity,
    userMeStore: UserMeStore,
    skuStore: SkuStore
  ): BillingModel {

    // The activity is wrapped in a WeakReference, so the billing model does not keep
    // DepositActivity strongly reachable.
    return PlayStoreBillingModel(
        playStoreBilling,
        WeakReference(activity),
        userMeStore,
        skuStore
    )
  }

  /**
   * IntoMap with ViewModelKey adds this instance to a Map<Class, ViewModel> binding under the
   * DepositViewModel::class key.
   */
  @Provides
  @IntoMap
  @ViewModelKey(DepositViewModel::class)
  fun provideDepositViewModel(view: DepositView, model: DepositModel, billingModel: BillingModel): ViewModel {
    return DepositViewModel(view, model, billingModel)
  }

  /**
   * Exposes the activity as its DepositView interface, the same instance that is passed to
   * provideBillingModel.
   */
  @Provides
  fun provideDepositView(view: DepositActivity): DepositView = view
}
