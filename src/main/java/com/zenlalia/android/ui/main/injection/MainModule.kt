/*
 * Dagger module for the main screen, building the model, billing, dialog, JSON adapter and
 * view-model objects its graph requests. Both view models go into a ViewModel map keyed by class
 * through @IntoMap, which a ViewModelProvider.Factory can look up. MainView is the activity
 * itself, so MainViewModel reports back to MainActivity. The two @MainScope bindings, the billing
 * model and the draggable view controller, are shared within that scope. Each other provider runs
 * again for every injection.
 */
package com.zenlalia.android.ui.main.injection

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zenlalia.android.R
import com.zenlalia.android.api.AppApi
import com.zenlalia.android.api.LiveApi
import com.zenlalia.android.api.response.dto.RoomDetailData
import com.zenlalia.android.billing.BillingModel
import com.zenlalia.android.billing.PlayStoreBilling
import com.zenlalia.android.billing.PlayStoreBillingModel
import com.zenlalia.android.config.AppConfig
import com.zenlalia.android.di.scope.MainScope
import com.zenlalia.android.repository.AppStore
import com.zenlalia.android.repository.FollowStateStore
import com.zenlalia.android.repository.SkuStore
import com.zenlalia.android.repository.UserMeStore
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment
import com.zenlalia.android.ui.draggable.DraggableViewController
import com.zenlalia.android.ui.draggable.IDraggableView
import com.zenlalia.android.ui.draggable.model.DraggableModel
import com.zenlalia.android.ui.draggable.model.DraggableModelImpl
import com.zenlalia.android.ui.draggable.viewmodel.DraggableViewModel
import com.zenlalia.android.ui.main.MainActivity
import com.zenlalia.android.ui.main.model.MainModel
import com.zenlalia.android.ui.main.model.MainModelImpl
import com.zenlalia.android.ui.main.view.MainView
import com.zenlalia.android.ui.main.viewmodel.MainViewModel
import com.zenlalia.android.utils.injection.ViewModelKey
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import java.lang.ref.WeakReference

@Module
class MainModule {

    /**
     * Lets callers parse and write RoomDetailData JSON with the shared Moshi instance.
     */
    @Provides
    fun provideRoomDetailAdapter(moshi: Moshi): JsonAdapter<RoomDetailData> {
        return moshi.adapter(RoomDetailData::class.java)
    }

    /**
     * One-button alert reporting a successful last purchase, with its text read from the given
     * context's string resources.
     */
    @Provides
    fun provideLastPurchaseDialog(context: Context): GeneralAlertDialogFragment {
        return GeneralAlertDialogFragment.Builder(context)
            .setMessage(context.getString(R.string.last_purchase_success))
            .setPrimaryButtonText(context.getString(R.string.string_okay))
            .build()
    }

    @Provides
    fun provideMainModel(
        appApi: AppApi,
        liveApi: LiveApi,
        followStateStore: FollowStateStore,
        appConfig: AppConfig,
        appStore: AppStore,
        userMeStore: UserMeStore
    ): MainModel {
        // version name followed by version code
        val fullAppVersion = "1.0.0" + "." + 21
        return MainModelImpl(appApi, liveApi, followStateStore, appConfig, fullAppVersion, appStore, userMeStore)
    }

    @MainScope
    @Provides
    fun provideBillingModel(
        playStoreBilling: PlayStoreBilling,
        activity: MainActivity,
        userMeStore: UserMeStore,
        skuStore: SkuStore
    ): BillingModel {
        // The activity is wrapped in a WeakReference, so this scoped billing model does not by
        // itself keep MainActivity from being garbage collected.
        return PlayStoreBillingModel(playStoreBilling, WeakReference(activity), userMeStore, skuStore)
    }

    /**
     * Registered under MainViewModel::class so the factory can build it from the view, the model
     * and the scoped billing model.
     */
    @Provides
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    fun provideMainViewModel(
        mainView: MainView,
        mainModel: MainModel,
        billingModel: BillingModel
    ): ViewModel {
        return MainViewModel(mainView, mainModel, billingModel)
    }

    /**
     * Titled force-update prompt with a single update button, all text taken from string
     * resources.
     */
    @Provides
    fun provideForceUpdateDialog(context: Context): GeneralAlertDialogFragment {
        return GeneralAlertDialogFragment.Builder(context)
            .setTitle(context.getString(R.string.string_force_update_title))
            .setMessage(context.getString(R.string.string_force_update_description))
            .setPrimaryButtonText(context.getString(R.string.string_update))
            .build()
    }


    @MainScope
    @Provides
    fun provideDraggableView(
        activity: MainActivity,
        viewModelFactory: ViewModelProvider.Factory
    ): IDraggableView {
        // ViewModelProviders.of ties the provider to the activity, so view models obtained through
        // it come from viewModelFactory and are kept in the activity's ViewModelStore.
        return DraggableViewController(activity, ViewModelProviders.of(activity, viewModelFactory))
    }

    @Provides
    fun provideDraggableModel(liveApi: LiveApi): DraggableModel {
        return DraggableModelImpl(liveApi)
    }

    @Provides
    @IntoMap
    @ViewModelKey(DraggableViewModel::class)
    fun provideDraggableViewModel(iDraggableView: IDraggableView, model: DraggableModel): ViewModel {
        return DraggableViewModel(iDraggableView, model)
    }

    /**
     * MainActivity implements MainView, so the activity itself serves as the view binding.
     */
    @Provides
    fun provideMainView(activity: MainActivity): MainView {
        return activity
    }


}
