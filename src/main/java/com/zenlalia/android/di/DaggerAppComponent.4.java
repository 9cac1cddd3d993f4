package com.zenlalia.android.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import com.zenlalia.android.App;
import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.api.AuthApi;
import com.zenlalia.android.api.LiveApi;
import com.zenlalia.android.api.TokenApi;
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
import com.zenlalia.android.initializers.FrescoInitializer;
import com.zenlalia.android.initializers.NotificationInitializer;
import com.zenlalia.android.initializers.TimberInitializer;
import com.zenlalia.android.notification.NotificationHelper;
import com.zenlalia.android.repository.AppStore;
import com.zenlalia.android.repository.FollowStateStore;
import com.zenlalia.android.repository.SkuStore;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.repository.gift.GiftManager;
import com.zenlalia.android.repository.gift.GiftRemoteService;
import com.zenlalia.android.ui.config.BroadcastConfigActivity;
import com.zenlalia.android.ui.config.gameconfig.GameConfigFragment;
import com.zenlalia.android.ui.config.gameconfig.GameConfigView;
import com.zenlalia.android.ui.config.gameconfig.inject.GameConfigModule;
import com.zenlalia.android.ui.config.gameconfig.inject.GameConfigModule_ProvideGameConfigViewFactory;
import com.zenlalia.android.ui.config.gameconfig.inject.GameConfigModule_ProvideGameConfigViewModelFactory;
import com.zenlalia.android.ui.config.gameconfig.inject.GameConfigModule_ProvideQualityAdapterFactory;
import com.zenlalia.android.ui.config.gameconfig.inject.GameConfigModule_ProvideSelectGameDialogFactory;
import com.zenlalia.android.ui.config.gameconfig.viewmodel.GameConfigViewModel;
import com.zenlalia.android.ui.config.inejct.BroadcastConfigFragmentBuilder_BindAppSelectorFragment;
import com.zenlalia.android.ui.config.inejct.BroadcastConfigFragmentBuilder_BindCameraConfigFragment;
import com.zenlalia.android.ui.config.inejct.BroadcastConfigFragmentBuilder_BindGameConfigFragment;
import com.zenlalia.android.ui.config.inejct.BroadcastConfigFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease;
import com.zenlalia.android.ui.config.inejct.BroadcastConfigFragmentBuilder_BindPermissionAlert;
import com.zenlalia.android.ui.config.inejct.BroadcastConfigModule;
import com.zenlalia.android.ui.config.viewmodel.BroadcastConfigViewModel;
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;
import com.zenlalia.android.ui.draggable.IDraggableView;
import com.zenlalia.android.ui.draggable.model.DraggableModel;
import com.zenlalia.android.ui.draggable.viewmodel.DraggableViewModel;
import com.zenlalia.android.ui.main.MainActivity;
import com.zenlalia.android.ui.main.injection.DraggableFragmentBuilder_BindActionListFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.DraggableFragmentBuilder_BindPanelFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.DraggableFragmentBuilder_BindPlayerFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.DraggableFragmentBuilder_BindUserCardFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.MainFragmentBuilder_ContributeAnchorProfileFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.MainFragmentBuilder_ContributeCampaignFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.MainFragmentBuilder_ContributeDiscoveryFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.MainFragmentBuilder_ContributeEditProfileFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.MainFragmentBuilder_ContributeFollowFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.MainFragmentBuilder_ContributeGameCategoryFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.MainFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.MainFragmentBuilder_ContributeMainSearchFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.MainFragmentBuilder_ContributeProfileFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.MainFragmentBuilder_ContributeSectionFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.MainFragmentBuilder_ContributeSettingFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.MainModule;
import com.zenlalia.android.ui.main.injection.MainModule_ProvideBillingModelFactory;
import com.zenlalia.android.ui.main.injection.MainModule_ProvideDraggableModelFactory;
import com.zenlalia.android.ui.main.injection.MainModule_ProvideDraggableViewModelFactory;
import com.zenlalia.android.ui.main.injection.MainModule_ProvideForceUpdateDialogFactory;
import com.zenlalia.android.ui.main.injection.MainModule_ProvideIDraggableViewFactory;
import com.zenlalia.android.ui.main.injection.MainModule_ProvideLastPurchaseSuccessDialogFactory;
import com.zenlalia.android.ui.main.injection.MainModule_ProvideMainModelFactory;
import com.zenlalia.android.ui.main.injection.MainModule_ProvideMainViewFactory;
import com.zenlalia.android.ui.main.injection.MainModule_ProvideMainViewModelFactory;
import com.zenlalia.android.ui.main.model.MainModel;
import com.zenlalia.android.ui.main.view.MainView;
import com.zenlalia.android.ui.main.viewmodel.MainViewModel;
import com.zenlalia.android.utils.injection.DaggerAwareViewModelFactory;
import com.zenlalia.android.utils.injection.DaggerAwareViewModelFactory_Factory;
import com.zenlalia.android.worker.NotificationRegisterTokenWorker;
import com.zenlalia.android.worker.RefreshTokenWorker;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root graph for the App. The app-wide providers below are reached by every activity and fragment
 * subcomponent through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private final App application;
  private final AppModule appModule;
  private final SocketModule socketModule;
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
  private Provider<App> applicationProvider;
  private Provider<SharedPreferences> appPreferencesProvider;
  private Provider<TimberInitializer> timberInitializerProvider;
  private Provider<OkHttpClient> baseOkHttpClientProvider;
  private Provider<FrescoInitializer> frescoInitializerProvider;
  private Provider<Context> provideContextProvider;
  private Provider<NotificationHelper> notificationHelperProvider;
  private Provider<NotificationInitializer> notificationInitializerProvider;
  private Provider<Interceptor> appInterceptorProvider;
  private Provider<SharedPreferences> networkPreferencesProvider;
  private Provider<Interceptor> preferencesInterceptorProvider;
  private Provider<Moshi> provideMoshiProvider;
  private Provider<TokenApi> provideTokenApiProvider;
  private Provider<Interceptor> authInterceptorProvider;
  private Provider<OkHttpClient> apiOkHttpClientProvider;
  private Provider<Retrofit> retrofitProvider;
  private Provider<AuthApi> authApiProvider;
  private Provider<RefreshTokenWorker.Factory> refreshTokenWorkerFactoryProvider;
  private Provider<AppApi> provideAppApiProvider;
  private Provider<NotificationRegisterTokenWorker.Factory> notificationRegisterTokenWorkerFactoryProvider;
  private Provider<AppStore> provideAppStoreProvider;
  private Provider<UserMeStore> provideUserStoreProvider;
  private Provider<LiveApi> provideLiveApiProvider;
  private Provider<GiftRemoteService> giftRemoteServiceProvider;
  private Provider<GiftManager> giftManagerProvider;
  private Provider<AppConfig> appConfigProvider;
  private Provider<FollowStateStore> provideFollowStateStoreProvider;
  private Provider<PlayStoreBilling> playStoreBillingProvider;
  private Provider<SkuStore> skuStoreProvider;

  /**
   * Per-BroadcastConfigActivity object graph. Its fragment subcomponents reach back into it for
   * the activity instance and the activity-level view model.
   */
  final class BroadcastConfigActivitySubcomponentImpl
      implements ActivityBuilder_BindBroadcastConfigActivity.BroadcastConfigActivitySubcomponent {
    private final BroadcastConfigActivity broadcastConfigActivity;
    private Provider<BroadcastConfigFragmentBuilder_BindGameConfigFragment.GameConfigFragmentSubcomponent.Factory> gameConfigFragmentSubcomponentFactoryProvider;
    private Provider<BroadcastConfigFragmentBuilder_BindCameraConfigFragment.CameraConfigFragmentSubcomponent.Factory> cameraConfigFragmentSubcomponentFactoryProvider;
    private Provider<BroadcastConfigFragmentBuilder_BindAppSelectorFragment.AppSelectorFragmentSubcomponent.Factory> appSelectorFragmentSubcomponentFactoryProvider;
    private Provider<BroadcastConfigFragmentBuilder_BindPermissionAlert.PermissionAlertDialogFragmentSubcomponent.Factory> permissionAlertDialogFragmentSubcomponentFactoryProvider;
    private Provider<BroadcastConfigFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory> generalAlertDialogFragmentSubcomponentFactoryProvider;
    private Provider<BroadcastConfigActivity> arg0Provider;
    private Provider<ViewModel> provideBroadcastConfigViewModelProvider;

    /**
     * One instance per GameConfigFragment. It sees both its own bindings and those of the
     * enclosing activity subcomponent.
     */
    private final class GameConfigFragmentSubcomponentImpl
        implements BroadcastConfigFragmentBuilder_BindGameConfigFragment.GameConfigFragmentSubcomponent {
      private final GameConfigModule gameConfigModule;
      private Provider<GameConfigFragment> arg0Provider;
      private Provider<GameConfigView> provideGameConfigViewProvider;
      private Provider<ViewModel> provideGameConfigViewModelProvider;
      private Provider<GeneralAlertDialogFragment> provideSelectGameDialogProvider;

      GameConfigFragmentSubcomponentImpl(GameConfigModule gameConfigModule, GameConfigFragment gameConfigFragment) {
        this.gameConfigModule = gameConfigModule;
        this.arg0Provider = InstanceFactory.create(gameConfigFragment);
        this.provideGameConfigViewProvider = new GameConfigModule_ProvideGameConfigViewFactory(gameConfigModule, arg0Provider);
        // Unscoped: every get() builds a new GameConfigViewModel and a new GameConfigView for it.
        this.provideGameConfigViewModelProvider = new GameConfigModule_ProvideGameConfigViewModelFactory(gameConfigModule, DaggerAppComponent.this.provideContextProvider, provideGameConfigViewProvider, DaggerAppComponent.this.provideAppApiProvider);
        // The select-game dialog is built from the enclosing activity's provider, not from this
        // fragment.
        this.provideSelectGameDialogProvider = new GameConfigModule_ProvideSelectGameDialogFactory(gameConfigModule, BroadcastConfigActivitySubcomponentImpl.this.arg0Provider);
      }

      @Override
      public void inject(GameConfigFragment gameConfigFragment) {
        // The fragment receives the activity subcomponent's dispatching injector, so fragments
        // nested under it are resolved through the activity graph.
        DaggerFragment_MembersInjector.injectAndroidInjector(gameConfigFragment, BroadcastConfigActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // A new quality adapter is built on every inject() and is given the activity, not the
        // fragment.
        gameConfigFragment.qualityAdapter = GameConfigModule_ProvideQualityAdapterFactory.provideQualityAdapter(gameConfigModule,
            BroadcastConfigActivitySubcomponentImpl.this.broadcastConfigActivity);
        // The fragment's factory maps both the activity-level BroadcastConfigViewModel and its own
        // GameConfigViewModel, so one factory serves both kinds.
        gameConfigFragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(BroadcastConfigViewModel.class, BroadcastConfigActivitySubcomponentImpl.this.provideBroadcastConfigViewModelProvider)
            .put(GameConfigViewModel.class, provideGameConfigViewModelProvider).build());
        // The fragment keeps the Provider itself. Since it is unscoped, each get() there calls the
        // module again for a new dialog.
        gameConfigFragment.noSelectDialog = provideSelectGameDialogProvider;
      }
    }

    final class GameConfigFragmentSubcomponentFactory
        implements BroadcastConfigFragmentBuilder_BindGameConfigFragment.GameConfigFragmentSubcomponent.Factory {
      GameConfigFragmentSubcomponentFactory() {}

      @Override
      public AndroidInjector<GameConfigFragment> create(GameConfigFragment gameConfigFragment) {
        // A null fragment fails here, before any module or provider is created.
        if (gameConfigFragment == null) {
          throw new NullPointerException();
        }
        // Each fragment gets its own GameConfigModule instance.
        return new GameConfigFragmentSubcomponentImpl(new GameConfigModule(), gameConfigFragment);
      }
    }
  }

  final class BroadcastConfigActivitySubcomponentFactory
      implements ActivityBuilder_BindBroadcastConfigActivity.BroadcastConfigActivitySubcomponent.Factory {
    BroadcastConfigActivitySubcomponentFactory() {}

    @Override
    public AndroidInjector<BroadcastConfigActivity> create(BroadcastConfigActivity broadcastConfigActivity) {
      // A null activity fails here, before the subcomponent is built.
      if (broadcastConfigActivity == null) {
        throw new NullPointerException();
      }
      // Each activity gets its own BroadcastConfigModule instance.
      return new BroadcastConfigActivitySubcomponentImpl(new BroadcastConfigModule(), broadcastConfigActivity);
    }
  }

  /**
   * Per-MainActivity object graph. The fragment factories below are children of it, and the view
   * model and view bindings here live as long as this subcomponent.
   */
  final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    /**
     * Field initializers run before the constructor body, so each of these providers receives this
     * subcomponent while arg0Provider and the other providers are still null.
     */
    private Provider<DraggableFragmentBuilder_BindUserCardFragment$app_productionRelease.UserCardDialogFragmentSubcomponent.Factory> userCardDialogFragmentSubcomponentFactoryProvider = new UserCardDialogFragmentFactoryProvider(this);
    private Provider<DraggableFragmentBuilder_BindActionListFragment$app_productionRelease.UserListDialogFragmentSubcomponent.Factory> userListDialogFragmentSubcomponentFactoryProvider = new UserListDialogFragmentFactoryProvider(this);
    private Provider<DraggableFragmentBuilder_BindPlayerFragment$app_productionRelease.PlayerFragmentSubcomponent.Factory> playerFragmentSubcomponentFactoryProvider = new PlayerFragmentFactoryProvider(this);
    private Provider<DraggableFragmentBuilder_BindPanelFragment$app_productionRelease.PanelFragmentSubcomponent.Factory> panelFragmentSubcomponentFactoryProvider = new PanelFragmentFactoryProvider(this);
    private Provider<MainFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory> generalAlertDialogFragmentSubcomponentFactoryProvider = new MainGeneralAlertDialogFragmentFactoryProvider(this);
    private Provider<MainFragmentBuilder_ContributeMainSearchFragment$app_productionRelease.MainSearchFragmentSubcomponent.Factory> mainSearchFragmentSubcomponentFactoryProvider = new MainSearchFragmentFactoryProvider(this);
    private Provider<MainFragmentBuilder_ContributeDiscoveryFragment$app_productionRelease.DiscoverFragmentSubcomponent.Factory> discoverFragmentSubcomponentFactoryProvider = new DiscoverFragmentFactoryProvider(this);
    private Provider<MainFragmentBuilder_ContributeFollowFragment$app_productionRelease.FollowFragmentSubcomponent.Factory> followFragmentSubcomponentFactoryProvider = new FollowFragmentFactoryProvider(this);
    private Provider<MainFragmentBuilder_ContributeProfileFragment$app_productionRelease.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider = new ProfileFragmentFactoryProvider(this);
    private Provider<MainFragmentBuilder_ContributeSectionFragment$app_productionRelease.SectionFragmentSubcomponent.Factory> sectionFragmentSubcomponentFactoryProvider = new SectionFragmentFactoryProvider(this);
    private Provider<MainFragmentBuilder_ContributeGameCategoryFragment$app_productionRelease.GameCategoryFragmentSubcomponent.Factory> gameCategoryFragmentSubcomponentFactoryProvider = new GameCategoryFragmentFactoryProvider(this);
    private Provider<MainFragmentBuilder_ContributeCampaignFragment$app_productionRelease.CampaignFragmentSubcomponent.Factory> campaignFragmentSubcomponentFactoryProvider = new CampaignFragmentFactoryProvider(this);
    private Provider<MainFragmentBuilder_ContributeAnchorProfileFragment$app_productionRelease.AnchorProfileFragmentSubcomponent.Factory> anchorProfileFragmentSubcomponentFactoryProvider = new AnchorProfileFragmentFactoryProvider(this);
    private Provider<MainFragmentBuilder_ContributeEditProfileFragment$app_productionRelease.EditProfileFragmentSubcomponent.Factory> editProfileFragmentSubcomponentFactoryProvider = new EditProfileFragmentFactoryProvider(this);
    private Provider<MainFragmentBuilder_ContributeSettingFragment$app_productionRelease.SettingFragmentSubcomponent.Factory> settingFragmentSubcomponentFactoryProvider = new SettingFragmentFactoryProvider(this);
    private Provider<MainActivity> arg0Provider;
    private Provider<MainView> provideMainViewProvider;
    private Provider<MainModel> provideMainModelProvider;
    private Provider<BillingModel> provideBillingModelProvider;
    private Provider<ViewModel> provideMainViewModelProvider;
    private Provider<ViewModel> provideDraggableViewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<DaggerAwareViewModelFactory> daggerAwareViewModelFactoryProvider;
    private Provider<IDraggableView> provideIDraggableViewProvider;
    private Provider<DraggableModel> provideDraggableModelProvider;
    private Provider<GeneralAlertDialogFragment> provideForceUpdateDialogProvider;
    private Provider<GeneralAlertDialogFragment> provideLastPurchaseSuccessDialogProvider;

    MainActivitySubcomponentImpl(MainModule mainModule, MainActivity mainActivity) {
      // Wraps the injected activity so module factories can take it as a Provider. get() always
      // returns this same instance.
      this.arg0Provider = InstanceFactory.create(mainActivity);
      this.provideMainViewProvider = new MainModule_ProvideMainViewFactory(mainModule, arg0Provider);
      // Unscoped, so every MainViewModel built gets a fresh MainModel over the shared app-level
      // stores and APIs.
      this.provideMainModelProvider = new MainModule_ProvideMainModelFactory(mainModule, DaggerAppComponent.this.provideAppApiProvider,
          DaggerAppComponent.this.provideLiveApiProvider, DaggerAppComponent.this.provideFollowStateStoreProvider,
          DaggerAppComponent.this.appConfigProvider, DaggerAppComponent.this.provideAppStoreProvider,
          DaggerAppComponent.this.provideUserStoreProvider);
      // Cached per subcomponent, so MainViewModel instances made by the unscoped provider below
      // all share one BillingModel. It gets the activity itself, not the application context.
      this.provideBillingModelProvider = DoubleCheck.provider(new MainModule_ProvideBillingModelFactory(mainModule,
          DaggerAppComponent.this.playStoreBillingProvider, arg0Provider, DaggerAppComponent.this.provideUserStoreProvider,
          DaggerAppComponent.this.skuStoreProvider));
      // Unscoped: each get() calls the module again, with a new MainModel but the cached
      // BillingModel.
      this.provideMainViewModelProvider = new MainModule_ProvideMainViewModelFactory(mainModule, provideMainViewProvider, provideMainModelProvider, provideBillingModelProvider);
      // The draggable view model needs the draggable view, which itself needs the view model factory,
      // so a delegate stands in until the real provider is set below.
      this.provideDraggableViewModelProvider = new DelegateFactory<>();
      // Holds providers, not instances, so the map can be built before the draggable delegate has
      // a target. Only daggerAwareViewModelFactoryProvider reads it.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
          .put(MainViewModel.class, provideMainViewModelProvider)
          .put(DraggableViewModel.class, provideDraggableViewModelProvider).build();
      this.daggerAwareViewModelFactoryProvider = new DaggerAwareViewModelFactory_Factory(mapOfClassOfAndProviderOfViewModelProvider);
      // DoubleCheck keeps one IDraggableView per MainActivity subcomponent, so repeated get()
      // calls and repeated inject() calls on it share one view. The raw Provider cast lets the
      // view factory take the typed DaggerAwareViewModelFactory provider.
      this.provideIDraggableViewProvider = DoubleCheck.provider(new MainModule_ProvideIDraggableViewFactory(mainModule, arg0Provider, (Provider) daggerAwareViewModelFactoryProvider));
      this.provideDraggableModelProvider = new MainModule_ProvideDraggableModelFactory(mainModule, DaggerAppComponent.this.provideLiveApiProvider);
      // This must run after provideIDraggableViewProvider is assigned, because the delegate's
      // target reads it. Until this line, a get() on provideDraggableViewModelProvider throws
      // instead of returning a view model, and a delegate accepts only one target.
      DelegateFactory.setDelegate(provideDraggableViewModelProvider, new MainModule_ProvideDraggableViewModelFactory(mainModule, provideIDraggableViewProvider, provideDraggableModelProvider));
      // Both alert dialogs are built from the application-wide Context provider rather than from
      // the activity.
      this.provideForceUpdateDialogProvider = new MainModule_ProvideForceUpdateDialogFactory(mainModule, DaggerAppComponent.this.provideContextProvider);
      this.provideLastPurchaseSuccessDialogProvider = new MainModule_ProvideLastPurchaseSuccessDialogFactory(mainModule, DaggerAppComponent.this.provideContextProvider);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(mainActivity, dispatchingAndroidInjectorOfObject());
      // A new factory is built on every inject() over the same two providers the draggable view's
      // factory uses, so MainViewModel and DraggableViewModel resolve the same way through either
      // one.
      mainActivity.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainViewModel.class, provideMainViewModelProvider)
          .put(DraggableViewModel.class, provideDraggableViewModelProvider).build());
      // The view is resolved eagerly here, which also builds daggerAwareViewModelFactoryProvider's
      // factory. The DoubleCheck above makes a second inject() on this subcomponent hand back the
      // same view.
      mainActivity.draggableView = provideIDraggableViewProvider.get();
      // The dialog is built on the first Lazy.get() and then cached by that Lazy. The underlying
      // provider is unscoped, so each inject() yields its own Lazy and its own dialog.
      mainActivity.forceUpdateDialog = DoubleCheck.lazy(provideForceUpdateDialogProvider);
      mainActivity.lastPurchaseSuccessDialog = DoubleCheck.lazy(provideLastPurchaseSuccessDialogProvider);
    }
  }
}
