package com.zenlalia.android.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import com.zenlalia.android.App;
import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.api.ExternalApi;
import com.zenlalia.android.api.LiveApi;
import com.zenlalia.android.billing.BillingModel;
import com.zenlalia.android.billing.PlayStoreBilling;
import com.zenlalia.android.config.AppConfig;
import com.zenlalia.android.di.modules.AppModule;
import com.zenlalia.android.di.modules.SocketModule;
import com.zenlalia.android.di.modules.builder.ActivityBuilder_BindBroadcastConfigActivity;
import com.zenlalia.android.di.modules.builder.ActivityBuilder_BindCameraPreviewActivity;
import com.zenlalia.android.di.modules.builder.ActivityBuilder_BindDepositActivity;
import com.zenlalia.android.di.modules.builder.ActivityBuilder_BindLoginActivity;
import com.zenlalia.android.di.modules.builder.ActivityBuilder_BindMainActivity;
import com.zenlalia.android.di.modules.builder.ActivityBuilder_BindMediaProjectionActivity;
import com.zenlalia.android.di.modules.builder.ActivityBuilder_BindPhoneBindActivity;
import com.zenlalia.android.di.modules.builder.ActivityBuilder_BindPhoneLoginActivity;
import com.zenlalia.android.di.modules.builder.ActivityBuilder_BindSplashActivity;
import com.zenlalia.android.di.modules.builder.ActivityBuilder_BindWebBrowserActivity;
import com.zenlalia.android.di.modules.builder.ActivityBuilder_ContributeEndLiveActivity$app_productionRelease;
import com.zenlalia.android.di.modules.builder.ActivityBuilder_ContributeWXEntryActivity$app_productionRelease;
import com.zenlalia.android.di.modules.builder.ServiceBuilder_BindFirebaseMessagingService;
import com.zenlalia.android.di.modules.builder.ServiceBuilder_BindStreamingService;
import com.zenlalia.android.initializers.TimberInitializer;
import com.zenlalia.android.notification.NotificationHelper;
import com.zenlalia.android.notification.service.KKFirebaseMessagingService;
import com.zenlalia.android.repository.FollowStateStore;
import com.zenlalia.android.repository.SkuStore;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.repository.UserStore;
import com.zenlalia.android.repository.gift.GiftManager;
import com.zenlalia.android.repository.model.BroadcastSetting;
import com.zenlalia.android.stream.StreamingModule;
import com.zenlalia.android.stream.StreamingModule_ProvideAutoStopMonitorFactory;
import com.zenlalia.android.stream.StreamingModule_ProvideFloatingManagerFactory;
import com.zenlalia.android.stream.StreamingModule_ProvideKKFloatingViewListenerFactory;
import com.zenlalia.android.stream.StreamingModule_ProvideSocketControllerFactory;
import com.zenlalia.android.stream.StreamingModule_ProvideStreamingHandlerFactory;
import com.zenlalia.android.stream.StreamingModule_ProvideVoiceMessagePlayerFactory;
import com.zenlalia.android.stream.StreamingService;
import com.zenlalia.android.ui.auth.phonebind.PhoneBindActivity;
import com.zenlalia.android.ui.auth.phonelogin.PhoneLoginActivity;
import com.zenlalia.android.ui.camera.CameraPreviewActivity;
import com.zenlalia.android.ui.config.BroadcastConfigActivity;
import com.zenlalia.android.ui.deposit.DepositActivity;
import com.zenlalia.android.ui.deposit.inject.DepositFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease;
import com.zenlalia.android.ui.deposit.inject.DepositModule;
import com.zenlalia.android.ui.deposit.inject.DepositModule_ProvideBillingModelFactory;
import com.zenlalia.android.ui.deposit.inject.DepositModule_ProvideDepositModelFactory;
import com.zenlalia.android.ui.deposit.inject.DepositModule_ProvideDepositViewFactory;
import com.zenlalia.android.ui.deposit.inject.DepositModule_ProvideDepositViewModelFactory;
import com.zenlalia.android.ui.deposit.inject.DepositModule_ProvidePurchaseErrorDialogFactory;
import com.zenlalia.android.ui.deposit.inject.DepositModule_ProvidePurchaseFetchErrorDialogFactory;
import com.zenlalia.android.ui.deposit.inject.DepositModule_ProvidePurchaseLimitErrorDialogFactory;
import com.zenlalia.android.ui.deposit.inject.DepositModule_ProvidePurchaseSuccessDialogFactory;
import com.zenlalia.android.ui.deposit.inject.DepositModule_ProvideTicketErrorDialogFactory;
import com.zenlalia.android.ui.deposit.model.DepositModel;
import com.zenlalia.android.ui.deposit.view.DepositView;
import com.zenlalia.android.ui.deposit.viewmodel.DepositViewModel;
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;
import com.zenlalia.android.ui.dialog.mediaprojection.MediaProjectionActivity;
import com.zenlalia.android.ui.login.LoginActivity;
import com.zenlalia.android.ui.login.inject.WXEntryModule;
import com.zenlalia.android.ui.login.inject.WXEntryModule_ProviderWXEntryViewFactory;
import com.zenlalia.android.ui.login.inject.WXEntryModule_ProviderWXEntryViewModelFactory;
import com.zenlalia.android.ui.login.viewmodel.WXEntryView;
import com.zenlalia.android.ui.login.viewmodel.WXEntryViewModel;
import com.zenlalia.android.ui.main.MainActivity;
import com.zenlalia.android.ui.profile.endlive.EndLiveActivity;
import com.zenlalia.android.ui.profile.endlive.inject.EndLiveModule;
import com.zenlalia.android.ui.profile.endlive.inject.EndLiveModule_ProvideEndLiveModelFactory;
import com.zenlalia.android.ui.profile.endlive.inject.EndLiveModule_ProvideEndLiveViewFactory;
import com.zenlalia.android.ui.profile.endlive.inject.EndLiveModule_ProviderEndLiveViewModelFactory;
import com.zenlalia.android.ui.profile.endlive.model.EndLiveModel;
import com.zenlalia.android.ui.profile.endlive.view.EndLiveView;
import com.zenlalia.android.ui.profile.endlive.viewmodel.EndLiveViewModel;
import com.zenlalia.android.ui.splash.SplashActivity;
import com.zenlalia.android.ui.web.WebBrowserActivity;
import com.zenlalia.android.utils.injection.DaggerAwareViewModelFactory;
import com.zenlalia.android.wxapi.WXEntryActivity;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Dagger component for the app. The inner subcomponents read the provider fields below through the
 * outer instance, so they all share the same application-level bindings. Each factory builds a new
 * subcomponent for every activity or service instance passed to it.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPhoneLoginActivity.PhoneLoginActivitySubcomponent.Factory> phoneLoginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindBroadcastConfigActivity.BroadcastConfigActivitySubcomponent.Factory> broadcastConfigActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWebBrowserActivity.WebBrowserActivitySubcomponent.Factory> webBrowserActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMediaProjectionActivity.MediaProjectionActivitySubcomponent.Factory> mediaProjectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPhoneBindActivity.PhoneBindActivitySubcomponent.Factory> phoneBindActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCameraPreviewActivity.CameraPreviewActivitySubcomponent.Factory> cameraPreviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDepositActivity.DepositActivitySubcomponent.Factory> depositActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeEndLiveActivity$app_productionRelease.EndLiveActivitySubcomponent.Factory> endLiveActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeWXEntryActivity$app_productionRelease.WXEntryActivitySubcomponent.Factory> wXEntryActivitySubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindStreamingService.StreamingServiceSubcomponent.Factory> streamingServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindFirebaseMessagingService.KKFirebaseMessagingServiceSubcomponent.Factory> kKFirebaseMessagingServiceSubcomponentFactoryProvider;

  private Provider<App> appProvider;

  /**
   * There are three separate SharedPreferences bindings: this one, preferencesProvider and
   * cachePreferencesProvider. The field, not the type, decides which one a consumer below gets, so
   * swapping fields changes the binding it reads.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<TimberInitializer> timberInitializerProvider;

  private Provider<Context> contextProvider;

  private Provider<NotificationHelper> notificationHelperProvider;

  private Provider<SharedPreferences> preferencesProvider;

  private Provider<Moshi> moshiProvider;

  private Provider<AppApi> appApiProvider;

  private Provider<UserMeStore> userMeStoreProvider;

  private Provider<LiveApi> liveApiProvider;

  private Provider<GiftManager> giftManagerProvider;

  private Provider<AppConfig> appConfigProvider;

  private Provider<FollowStateStore> followStateStoreProvider;

  private Provider<PlayStoreBilling> playStoreBillingProvider;

  private Provider<SkuStore> skuStoreProvider;

  private Provider<ExternalApi> externalApiProvider;

  private Provider<UserStore> userStoreProvider;

  private Provider<SharedPreferences> cachePreferencesProvider;

  private final App app;

  private final AppModule appModule;

  private final SocketModule socketModule;

  private final class KKFirebaseMessagingServiceSubcomponentImpl
      implements ServiceBuilder_BindFirebaseMessagingService.KKFirebaseMessagingServiceSubcomponent {
    /**
     * The service is accepted to satisfy the factory contract but is not stored. inject() needs
     * only the notification helper.
     */
    private KKFirebaseMessagingServiceSubcomponentImpl(
        KKFirebaseMessagingService kKFirebaseMessagingServiceParam) {}

    @Override
    public void inject(KKFirebaseMessagingService service) {
      // This reads the outer component's notificationHelperProvider, the same one StreamingService
      // injection uses.
      service.notificationHelper = notificationHelperProvider.get();
    }
  }

  final class KKFirebaseMessagingServiceSubcomponentFactory
      implements ServiceBuilder_BindFirebaseMessagingService.KKFirebaseMessagingServiceSubcomponent.Factory {
    private KKFirebaseMessagingServiceSubcomponentFactory() {}

    @Override
    public AndroidInjector create(KKFirebaseMessagingService service) {
      // Every factory in this class rejects null the same way, so a subcomponent is never built
      // without its instance.
      if (service == null) {
        throw new NullPointerException();
      }
      return new KKFirebaseMessagingServiceSubcomponentImpl(service);
    }
  }

  private final class StreamingServiceSubcomponentImpl
      implements ServiceBuilder_BindStreamingService.StreamingServiceSubcomponent {
    private final StreamingModule streamingModule;

    private final StreamingService streamingServiceParam;

    private StreamingServiceSubcomponentImpl(
        StreamingModule streamingModuleParam, StreamingService streamingServiceParamParam) {
      this.streamingModule = streamingModuleParam;
      this.streamingServiceParam = streamingServiceParamParam;
    }

    @Override
    public void inject(StreamingService service) {
      service.notificationHelper = notificationHelperProvider.get();
      // Every provide call uses the StreamingModule created for this service in the factory's
      // create(), so module state is never shared between two service instances.
      service.autoStopMonitor =
          StreamingModule_ProvideAutoStopMonitorFactory.provideAutoStopMonitor(
              streamingModule, getContext(DaggerAppComponent.this), appConfigProvider.get());
      // streamingServiceParam is the same service that was passed to create(). The handler
      // receives both cachePreferencesProvider and preferencesProvider, which are separate
      // bindings; keep each argument on its own provider.
      service.streamingHandler =
          StreamingModule_ProvideStreamingHandlerFactory.provideStreamingHandler(
              streamingModule,
              liveApiProvider.get(),
              streamingServiceParam,
              cachePreferencesProvider.get(),
              getSettingJsonAdapter(),
              giftManagerProvider.get(),
              preferencesProvider.get());
      service.socketController =
          StreamingModule_ProvideSocketControllerFactory.provideSocketController(
              streamingModule,
              getAppSocketFactory(DaggerAppComponent.this),
              appConfigProvider.get(),
              userMeStoreProvider.get());
      // The voice message player and the floating view listener are built inline for this call
      // only and go to nothing but the floating manager.
      service.floatingManager =
          StreamingModule_ProvideFloatingManagerFactory.provideFloatingManager(
              streamingModule,
              getContext(DaggerAppComponent.this),
              giftManagerProvider.get(),
              userMeStoreProvider.get(),
              StreamingModule_ProvideVoiceMessagePlayerFactory.provideVoiceMessagePlayer(
                  streamingModule, getContext(DaggerAppComponent.this)),
              StreamingModule_ProvideKKFloatingViewListenerFactory.provideKKFloatingViewListener(
                  streamingModule),
              cachePreferencesProvider.get());
      // Same binding as the one passed to the handler and the floating manager, not
      // sharedPreferencesProvider or preferencesProvider.
      service.streamPrefs = cachePreferencesProvider.get();
      service.settingJsonAdapter = getSettingJsonAdapter();
    }

    /**
     * inject() calls this twice and nothing here caches the result. The streaming handler and the
     * settingJsonAdapter field each get the adapter from their own call to the module.
     */
    private JsonAdapter<BroadcastSetting> getSettingJsonAdapter() {
      JsonAdapter<BroadcastSetting> adapter =
          streamingModule.provideSettingJsonAdapter(moshiProvider.get());
      // A @Provides method not marked @Nullable must not return null. Throwing here stops a null
      // adapter from reaching the handler or the service field.
      if (adapter == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      return adapter;
    }
  }

  final class StreamingServiceSubcomponentFactory
      implements ServiceBuilder_BindStreamingService.StreamingServiceSubcomponent.Factory {
    private StreamingServiceSubcomponentFactory() {}

    @Override
    public AndroidInjector create(StreamingService service) {
      if (service == null) {
        throw new NullPointerException();
      }
      // A new StreamingModule is created for each service instance.
      return new StreamingServiceSubcomponentImpl(new StreamingModule(), service);
    }
  }

  final class DepositActivitySubcomponentImpl
      implements ActivityBuilder_BindDepositActivity.DepositActivitySubcomponent {
    /**
     * This provider is unscoped. Every get() returns a new factory, and every create() returns a
     * new subcomponent for that one fragment.
     */
    private Provider<DepositFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory>
        generalAlertDialogFragmentSubcomponentFactoryProvider =
            new Provider<DepositFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory>() {
              @Override
              public DepositFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory
                  get() {
                return new GeneralAlertDialogFragmentSubcomponentFactory();
              }
            };

    private Provider<DepositActivity> depositActivityProvider;

    private Provider<BillingModel> provideBillingModelProvider;

    private Provider<DepositView> provideDepositViewProvider;

    private Provider<DepositModel> provideDepositModelProvider;

    private Provider<ViewModel> provideDepositViewModelProvider;

    private Provider<GeneralAlertDialogFragment> providePurchaseFetchErrorDialogProvider;

    private Provider<GeneralAlertDialogFragment> providePurchaseErrorDialogProvider;

    private Provider<GeneralAlertDialogFragment> providePurchaseLimitErrorDialogProvider;

    private Provider<GeneralAlertDialogFragment> providePurchaseSuccessDialogProvider;

    private Provider<GeneralAlertDialogFragment> provideTicketErrorDialogProvider;

    private DepositActivitySubcomponentImpl(
        DepositModule depositModuleParam, DepositActivity depositActivityParam) {
      // InstanceFactory wraps the activity passed to create() as a provider, which the billing
      // model and view factories below depend on.
      this.depositActivityProvider = InstanceFactory.create(depositActivityParam);
      // DoubleCheck makes BillingModel a single instance per DepositActivity subcomponent. The
      // activity's billingModel field and every DepositViewModel built through
      // provideDepositViewModelProvider share it. The other providers here are unscoped and build
      // a new object on each get().
      this.provideBillingModelProvider =
          DoubleCheck.provider(
              new DepositModule_ProvideBillingModelFactory(
                  depositModuleParam,
                  playStoreBillingProvider,
                  depositActivityProvider,
                  userMeStoreProvider,
                  skuStoreProvider));
      this.provideDepositViewProvider =
          new DepositModule_ProvideDepositViewFactory(depositModuleParam, depositActivityProvider);
      this.provideDepositModelProvider =
          new DepositModule_ProvideDepositModelFactory(
              depositModuleParam,
              appApiProvider,
              skuStoreProvider,
              userMeStoreProvider,
              sharedPreferencesProvider);
      this.provideDepositViewModelProvider =
          new DepositModule_ProvideDepositViewModelFactory(
              depositModuleParam,
              provideDepositViewProvider,
              provideDepositModelProvider,
              provideBillingModelProvider);
      this.providePurchaseFetchErrorDialogProvider =
          new DepositModule_ProvidePurchaseFetchErrorDialogFactory(depositModuleParam, contextProvider);
      this.providePurchaseErrorDialogProvider =
          new DepositModule_ProvidePurchaseErrorDialogFactory(depositModuleParam, contextProvider);
      this.providePurchaseLimitErrorDialogProvider =
          new DepositModule_ProvidePurchaseLimitErrorDialogFactory(depositModuleParam, contextProvider);
      this.providePurchaseSuccessDialogProvider =
          new DepositModule_ProvidePurchaseSuccessDialogFactory(depositModuleParam, contextProvider);
      this.provideTicketErrorDialogProvider =
          new DepositModule_ProvideTicketErrorDialogFactory(depositModuleParam, contextProvider);
    }

    @Override
    public void inject(DepositActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, injectorMap());
      instance.billingModel = provideBillingModelProvider.get();
      // The singletonMap limits this factory to DepositViewModel, the only class it has a provider
      // for.
      instance.viewModelFactory =
          new DaggerAwareViewModelFactory(
              Collections.singletonMap(DepositViewModel.class, provideDepositViewModelProvider));
      // The activity receives providers, not dialogs. Each get() builds a new
      // GeneralAlertDialogFragment, and the Context comes from contextProvider, not from the
      // activity instance.
      instance.fetchErrorDialog = providePurchaseFetchErrorDialogProvider;
      instance.purchaseErrorDialog = providePurchaseErrorDialogProvider;
      instance.purchaseLimitErrorDialog = providePurchaseLimitErrorDialogProvider;
      instance.purchaseSuccessDialog = providePurchaseSuccessDialogProvider;
      instance.ticketErrorDialog = provideTicketErrorDialogProvider;
    }

    // The application-wide injectors plus the dialog fragment bound in this subcomponent.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private DispatchingAndroidInjector<Object> injectorMap() {
      // Builds a new dispatcher on every call, so the activity and each dialog fragment it injects
      // get their own instance. The 15 matches the entries below (14 application-wide bindings
      // plus GeneralAlertDialogFragment) and should stay in step when one is added or removed. The
      // string-keyed injector map is always empty.
      return DispatchingAndroidInjector_Factory.newInstance(
          MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15)
              .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
              .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
              .put(PhoneLoginActivity.class, (Provider) phoneLoginActivitySubcomponentFactoryProvider)
              .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
              .put(BroadcastConfigActivity.class, (Provider) broadcastConfigActivitySubcomponentFactoryProvider)
              .put(WebBrowserActivity.class, (Provider) webBrowserActivitySubcomponentFactoryProvider)
              .put(MediaProjectionActivity.class, (Provider) mediaProjectionActivitySubcomponentFactoryProvider)
              .put(PhoneBindActivity.class, (Provider) phoneBindActivitySubcomponentFactoryProvider)
              .put(CameraPreviewActivity.class, (Provider) cameraPreviewActivitySubcomponentFactoryProvider)
              .put(DepositActivity.class, (Provider) depositActivitySubcomponentFactoryProvider)
              .put(EndLiveActivity.class, (Provider) endLiveActivitySubcomponentFactoryProvider)
              .put(WXEntryActivity.class, (Provider) wXEntryActivitySubcomponentFactoryProvider)
              .put(StreamingService.class, (Provider) streamingServiceSubcomponentFactoryProvider)
              .put(
                  KKFirebaseMessagingService.class,
                  (Provider) kKFirebaseMessagingServiceSubcomponentFactoryProvider)
              .put(
                  GeneralAlertDialogFragment.class,
                  (Provider) generalAlertDialogFragmentSubcomponentFactoryProvider)
              .build(),
          Collections.emptyMap());
    }

    private final class GeneralAlertDialogFragmentSubcomponentImpl
        implements DepositFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent {
      private GeneralAlertDialogFragmentSubcomponentImpl(
          GeneralAlertDialogFragment generalAlertDialogFragmentParam) {}

      @Override
      public void inject(GeneralAlertDialogFragment generalAlertDialogFragmentParam) {
        // Hands the fragment this activity's map, not the application dispatcher, so a
        // GeneralAlertDialogFragment opened from inside this dialog can still be injected.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
            generalAlertDialogFragmentParam, DepositActivitySubcomponentImpl.this.injectorMap());
      }
    }

    final class GeneralAlertDialogFragmentSubcomponentFactory
        implements DepositFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory {
      private GeneralAlertDialogFragmentSubcomponentFactory() {}

      @Override
      public AndroidInjector create(GeneralAlertDialogFragment generalAlertDialogFragmentParam) {
        if (generalAlertDialogFragmentParam == null) {
          throw new NullPointerException();
        }
        return new GeneralAlertDialogFragmentSubcomponentImpl(generalAlertDialogFragmentParam);
      }
    }
  }

  final class DepositActivitySubcomponentFactory
      implements ActivityBuilder_BindDepositActivity.DepositActivitySubcomponent.Factory {
    private DepositActivitySubcomponentFactory() {}

    @Override
    public AndroidInjector create(DepositActivity depositActivity) {
      if (depositActivity == null) {
        throw new NullPointerException();
      }
      return new DepositActivitySubcomponentImpl(new DepositModule(), depositActivity);
    }
  }

  private final class WXEntryActivitySubcomponentImpl
      implements ActivityBuilder_ContributeWXEntryActivity$app_productionRelease.WXEntryActivitySubcomponent {
    private Provider<WXEntryActivity> wxEntryActivityProvider;

    private Provider<WXEntryView> providerWXEntryViewProvider;

    private Provider<ViewModel> providerWXEntryViewModelProvider;

    private WXEntryActivitySubcomponentImpl(
        WXEntryModule wxEntryModuleParam, WXEntryActivity wxEntryActivityParam) {
      // The activity is exposed as a provider for the view factory. The view model gets the view
      // through that provider and externalApiProvider from the outer component.
      this.wxEntryActivityProvider = InstanceFactory.create(wxEntryActivityParam);
      this.providerWXEntryViewProvider =
          new WXEntryModule_ProviderWXEntryViewFactory(wxEntryModuleParam, wxEntryActivityProvider);
      this.providerWXEntryViewModelProvider =
          new WXEntryModule_ProviderWXEntryViewModelFactory(
              wxEntryModuleParam, providerWXEntryViewProvider, externalApiProvider);
    }

    @Override
    public void inject(WXEntryActivity instance) {
      // Uses the application-wide dispatcher, so lookups through this activity's injector see only
      // the 14 application bindings. Unlike DepositActivity, no fragment binding is added here.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjector());
      instance.viewModelFactory =
          new DaggerAwareViewModelFactory(
              Collections.singletonMap(WXEntryViewModel.class, providerWXEntryViewModelProvider));
    }
  }

  final class WXEntryActivitySubcomponentFactory
      implements ActivityBuilder_ContributeWXEntryActivity$app_productionRelease.WXEntryActivitySubcomponent.Factory {
    private WXEntryActivitySubcomponentFactory() {}

    @Override
    public AndroidInjector create(WXEntryActivity wxEntryActivity) {
      if (wxEntryActivity == null) {
        throw new NullPointerException();
      }
      return new WXEntryActivitySubcomponentImpl(new WXEntryModule(), wxEntryActivity);
    }
  }

  private final class EndLiveActivitySubcomponentImpl
      implements ActivityBuilder_ContributeEndLiveActivity$app_productionRelease.EndLiveActivitySubcomponent {
    private Provider<EndLiveActivity> endLiveActivityProvider;

    private Provider<EndLiveView> provideEndLiveViewProvider;

    private Provider<EndLiveModel> provideEndLiveModelProvider;

    private Provider<ViewModel> providerEndLiveViewModelProvider;

    private EndLiveActivitySubcomponentImpl(
        EndLiveModule endLiveModuleParam, EndLiveActivity endLiveActivityParam) {
      this.endLiveActivityProvider = InstanceFactory.create(endLiveActivityParam);
      this.provideEndLiveViewProvider =
          new EndLiveModule_ProvideEndLiveViewFactory(endLiveModuleParam, endLiveActivityProvider);
      // The model's dependencies all come from outer-component providers. Only the view depends on
      // this activity instance.
      this.provideEndLiveModelProvider =
          new EndLiveModule_ProvideEndLiveModelFactory(
              endLiveModuleParam, appApiProvider, followStateStoreProvider, userStoreProvider);
      this.providerEndLiveViewModelProvider =
          new EndLiveModule_ProviderEndLiveViewModelFactory(
              endLiveModuleParam, provideEndLiveViewProvider, provideEndLiveModelProvider);
    }

    @Override
    public void inject(EndLiveActivity instance) {
      // Same arrangement as WXEntryActivity: the application-wide dispatcher with no fragment
      // bindings of its own.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjector());
      instance.viewModelFactory =
          new DaggerAwareViewModelFactory(
              Collections.singletonMap(EndLiveViewModel.class, providerEndLiveViewModelProvider));
    }
  }

  final class EndLiveActivitySubcomponentFactory
      implements
          ActivityBuilder_ContributeEndLiveActivity$app_productionRelease.EndLiveActivitySubcomponent
              .Factory {
    private EndLiveActivitySubcomponentFactory() {}

    @Override
    public AndroidInjector create(EndLiveActivity endLiveActivity) {
      if (endLiveActivity == null) {
        throw new NullPointerException();
      }
      return new EndLiveActivitySubcomponentImpl(new EndLiveModule(), endLiveActivity);
    }
  }
}
