package com.zenlalia.android.di;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.work.ListenableWorker;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zenlalia.android.App;
import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.api.AuthApi;
import com.zenlalia.android.api.ExternalApi;
import com.zenlalia.android.api.LiveApi;
import com.zenlalia.android.api.TokenApi;
import com.zenlalia.android.billing.PlayStoreBilling;
import com.zenlalia.android.config.AppConfig;
import com.zenlalia.android.database.KingKongDatabase;
import com.zenlalia.android.database.dao.AppDao;
import com.zenlalia.android.di.modules.AppConfigModule;
import com.zenlalia.android.di.modules.AppConfigModule_ProvideAppConfigFactory;
import com.zenlalia.android.di.modules.AppConfigModule_ProvideFirebaseRemoteConfigFactory;
import com.zenlalia.android.di.modules.AppModule;
import com.zenlalia.android.di.modules.AppModule_ProvideAppPreferencesFactory;
import com.zenlalia.android.di.modules.AppModule_ProvideAuthPreferencesFactory;
import com.zenlalia.android.di.modules.AppModule_ProvideContextFactory;
import com.zenlalia.android.di.modules.AppModule_ProvideNotificationHelperFactory;
import com.zenlalia.android.di.modules.AppModule_ProvideStateSocketFactory;
import com.zenlalia.android.di.modules.AppModule_ProvideStreamPreferencesFactory;
import com.zenlalia.android.di.modules.BillingModule;
import com.zenlalia.android.di.modules.BillingModule_ProvidePlayStoreBillingFactory;
import com.zenlalia.android.di.modules.DatabaseModule;
import com.zenlalia.android.di.modules.DatabaseModule_ProvideAppDaoFactory;
import com.zenlalia.android.di.modules.DatabaseModule_ProvideDatabaseFactory;
import com.zenlalia.android.di.modules.InterceptorModule;
import com.zenlalia.android.di.modules.InterceptorModule_ProvideHeaderInterceptorFactory;
import com.zenlalia.android.di.modules.InterceptorModule_ProvideLogInterceptorFactory;
import com.zenlalia.android.di.modules.InterceptorModule_ProvideResponseInterceptorFactory;
import com.zenlalia.android.di.modules.NetworkModule;
import com.zenlalia.android.di.modules.NetworkModule_ProvideApiOkHttpClientFactory;
import com.zenlalia.android.di.modules.NetworkModule_ProvideApiRetrofitFactory;
import com.zenlalia.android.di.modules.NetworkModule_ProvideAppApiFactory;
import com.zenlalia.android.di.modules.NetworkModule_ProvideAuthApiFactory;
import com.zenlalia.android.di.modules.NetworkModule_ProvideExtOkHttpClientFactory;
import com.zenlalia.android.di.modules.NetworkModule_ProvideExtRetrofitFactory;
import com.zenlalia.android.di.modules.NetworkModule_ProvideExternalApiFactory;
import com.zenlalia.android.di.modules.NetworkModule_ProvideImageOkHttpClientFactory;
import com.zenlalia.android.di.modules.NetworkModule_ProvideLiveApiFactory;
import com.zenlalia.android.di.modules.NetworkModule_ProvideTokenApiFactory;
import com.zenlalia.android.di.modules.RepoModule;
import com.zenlalia.android.di.modules.RepoModule_ProvideAppStoreFactory;
import com.zenlalia.android.di.modules.RepoModule_ProvideConfigStoreFactory;
import com.zenlalia.android.di.modules.RepoModule_ProvideFollowStateStoreFactory;
import com.zenlalia.android.di.modules.RepoModule_ProvideGiftLocalDataSourceFactory;
import com.zenlalia.android.di.modules.RepoModule_ProvideGiftRemoteServiceFactory;
import com.zenlalia.android.di.modules.RepoModule_ProvideGiftRepositoryFactory;
import com.zenlalia.android.di.modules.RepoModule_ProvideMoshiFactory;
import com.zenlalia.android.di.modules.RepoModule_ProvideSkuStoreFactory;
import com.zenlalia.android.di.modules.RepoModule_ProvideUserMeStoreFactory;
import com.zenlalia.android.di.modules.RepoModule_ProvideUserStoreFactory;
import com.zenlalia.android.di.modules.SocketModule;
import com.zenlalia.android.di.modules.SocketModule_ProvideAppSocketFactoryFactory;
import com.zenlalia.android.di.modules.SocketModule_ProvideSocketAuthenticatorFactory;
import com.zenlalia.android.di.modules.SocketModule_ProvideSocketOptionsFactory;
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
import com.zenlalia.android.initializers.AnalyticsInitializer_Factory;
import com.zenlalia.android.initializers.AppInitializer;
import com.zenlalia.android.initializers.AppInitializers;
import com.zenlalia.android.initializers.AppInitializers_Factory;
import com.zenlalia.android.initializers.CrashlyticsInitializer_Factory;
import com.zenlalia.android.initializers.EpoxyInitializer_Factory;
import com.zenlalia.android.initializers.FrescoInitializer;
import com.zenlalia.android.initializers.FrescoInitializer_Factory;
import com.zenlalia.android.initializers.LeakCanaryUtil_Factory;
import com.zenlalia.android.initializers.NotificationInitializer;
import com.zenlalia.android.initializers.NotificationInitializer_Factory;
import com.zenlalia.android.initializers.RemoteConfigInitializer;
import com.zenlalia.android.initializers.RemoteConfigInitializer_Factory;
import com.zenlalia.android.initializers.RxInitializer_Factory;
import com.zenlalia.android.initializers.RxNetworkInitializer_Factory;
import com.zenlalia.android.initializers.StateSocketInitializer;
import com.zenlalia.android.initializers.StateSocketInitializer_Factory;
import com.zenlalia.android.initializers.TimberInitializer;
import com.zenlalia.android.initializers.TimberInitializer_Factory;
import com.zenlalia.android.initializers.WorkInitializer;
import com.zenlalia.android.initializers.WorkInitializer_Factory;
import com.zenlalia.android.initializers.early.ApplicationStateInitializer;
import com.zenlalia.android.initializers.early.AppsFlyerInitializer;
import com.zenlalia.android.initializers.early.EarlyInitializers;
import com.zenlalia.android.initializers.early.FabricInitializer;
import com.zenlalia.android.initializers.early.FirebaseInitializer;
import com.zenlalia.android.notification.NotificationHelper;
import com.zenlalia.android.notification.service.KKFirebaseMessagingService;
import com.zenlalia.android.repository.AppStore;
import com.zenlalia.android.repository.FollowStateStore;
import com.zenlalia.android.repository.SkuStore;
import com.zenlalia.android.repository.SysConfigStore;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.repository.UserStore;
import com.zenlalia.android.repository.gift.GiftManager;
import com.zenlalia.android.repository.gift.GiftRemoteService;
import com.zenlalia.android.repository.gift.GiftRepo;
import com.zenlalia.android.socket.StateSocketController;
import com.zenlalia.android.socket.base.AppSocketFactory;
import com.zenlalia.android.socket.base.Authenticator;
import com.zenlalia.android.stream.StreamingService;
import com.zenlalia.android.ui.auth.phonebind.PhoneBindActivity;
import com.zenlalia.android.ui.auth.phonelogin.PhoneLoginActivity;
import com.zenlalia.android.ui.camera.CameraPreviewActivity;
import com.zenlalia.android.ui.config.BroadcastConfigActivity;
import com.zenlalia.android.ui.deposit.DepositActivity;
import com.zenlalia.android.ui.dialog.mediaprojection.MediaProjectionActivity;
import com.zenlalia.android.ui.login.LoginActivity;
import com.zenlalia.android.ui.main.MainActivity;
import com.zenlalia.android.ui.profile.endlive.EndLiveActivity;
import com.zenlalia.android.ui.splash.SplashActivity;
import com.zenlalia.android.ui.web.WebBrowserActivity;
import com.zenlalia.android.utils.logger.TimberLogger_Factory;
import com.zenlalia.android.worker.AppFilterWorker;
import com.zenlalia.android.worker.AppFilterWorker_Factory_Factory;
import com.zenlalia.android.worker.NotificationDeleteTokenWorker;
import com.zenlalia.android.worker.NotificationDeleteTokenWorker_Factory_Factory;
import com.zenlalia.android.worker.NotificationRegisterTokenWorker;
import com.zenlalia.android.worker.NotificationRegisterTokenWorker_Factory_Factory;
import com.zenlalia.android.worker.RefreshTokenWorker;
import com.zenlalia.android.worker.RefreshTokenWorker_Factory_Factory;
import com.zenlalia.android.worker.base.DaggerAwareWorkerFactory;
import com.zenlalia.android.worker.base.DaggerAwareWorkerFactory_Factory;
import com.zenlalia.android.worker.base.IWorkerFactory;
import com.zenlalia.android.wxapi.WXEntryActivity;
import com.squareup.moshi.Moshi;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;

import io.socket.client.IO;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private final App app;

  private final AppModule appModule;

  private final SocketModule socketModule;

  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindPhoneLoginActivity.PhoneLoginActivitySubcomponent.Factory> phoneLoginActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindBroadcastConfigActivity.BroadcastConfigActivitySubcomponent.Factory> broadcastConfigActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindWebBrowserActivity.WebBrowserActivitySubcomponent.Factory> webBrowserActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindMediaProjectionActivity.MediaProjectionActivitySubcomponent.Factory> mediaProjectionActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindPhoneBindActivity.PhoneBindActivitySubcomponent.Factory> phoneBindActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindCameraPreviewActivity.CameraPreviewActivitySubcomponent.Factory> cameraPreviewActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindDepositActivity.DepositActivitySubcomponent.Factory> depositActivitySubcomponentFactory;

  private Provider<ActivityBuilder_ContributeEndLiveActivity$app_productionRelease.EndLiveActivitySubcomponent.Factory> endLiveActivitySubcomponentFactory;

  private Provider<ActivityBuilder_ContributeWXEntryActivity$app_productionRelease.WXEntryActivitySubcomponent.Factory> wxEntryActivitySubcomponentFactory;

  private Provider<ServiceBuilder_BindStreamingService.StreamingServiceSubcomponent.Factory> streamingServiceSubcomponentFactory;

  private Provider<ServiceBuilder_BindFirebaseMessagingService.KKFirebaseMessagingServiceSubcomponent.Factory> firebaseMessagingServiceSubcomponentFactory;

  private Provider<App> appProvider;

  private Provider<SharedPreferences> sharedPreferences;

  private Provider<TimberInitializer> timberInitializer;

  private Provider<OkHttpClient> okHttpClient;

  private Provider<FrescoInitializer> frescoInitializer;

  private Provider<Context> contextProvider;

  private Provider<NotificationHelper> notificationHelper;

  private Provider<NotificationInitializer> notificationInitializer;

  private Provider<Interceptor> interceptorProvider;

  private Provider<SharedPreferences> preferencesProvider;

  private Provider<Interceptor> authInterceptorProvider;

  private Provider<Moshi> moshi;

  private Provider<TokenApi> tokenApi;

  private Provider<Interceptor> refreshInterceptorProvider;

  private Provider<OkHttpClient> apiOkHttpClient;

  private Provider<Retrofit> apiRetrofit;

  private Provider<AuthApi> authApi;

  private Provider<RefreshTokenWorker.Factory> refreshTokenWorkerFactory;

  private Provider<AppApi> appApi;

  private Provider<NotificationRegisterTokenWorker.Factory> notificationRegisterTokenWorkerFactory;

  private Provider<NotificationDeleteTokenWorker.Factory> notificationDeleteTokenWorkerFactory;

  private Provider<KingKongDatabase> database;

  private Provider<AppDao> appDao;

  private Provider<AppStore> appStore;

  private Provider<AppFilterWorker.Factory> appFilterWorkerFactory;

  private Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory>>> workerFactoryMap;

  private Provider<DaggerAwareWorkerFactory> daggerAwareWorkerFactory;

  private Provider<WorkInitializer> workInitializer;

  private Provider<FirebaseRemoteConfig> firebaseRemoteConfig;

  private Provider<RemoteConfigInitializer> remoteConfigInitializer;

  private Provider<IO.Options> ioOptionsProvider;

  private Provider<UserMeStore> userMeStore;

  private Provider<Authenticator> authenticator;

  private Provider<GiftRepo> giftRepo;

  private Provider<LiveApi> liveApi;

  private Provider<GiftRemoteService> giftRemoteService;

  private Provider<GiftManager> giftManager;

  private Provider<AppSocketFactory> appSocketFactory;

  private Provider<SysConfigStore> sysConfigStore;

  private Provider<AppConfig> appConfig;

  private Provider<StateSocketController> stateSocketController;

  private Provider<StateSocketInitializer> stateSocketInitializer;

  private Provider<Set<AppInitializer>> appInitializers;

  private Provider<AppInitializers> appInitializersProvider;

  private Provider<FollowStateStore> followStateStore;

  private Provider<PlayStoreBilling> playStoreBilling;

  private Provider<SkuStore> skuStore;

  private Provider<OkHttpClient> extOkHttpClient;

  private Provider<Retrofit> extRetrofit;

  private Provider<ExternalApi> externalApi;

  private Provider<UserStore> userStore;

  private Provider<SharedPreferences> streamPreferences;

  /**
   * Every field below is assigned in dependency order: each factory keeps the Provider fields
   * passed to it, so a provider must be set before any later line passes it on. Moving a line
   * above one of its inputs hands that factory a null provider.
   */
  DaggerAppComponent(AppModule appModuleParam, AppConfigModule appConfigModuleParam,
      BillingModule billingModuleParam, DatabaseModule databaseModuleParam,
      NetworkModule networkModuleParam, InterceptorModule interceptorModuleParam,
      SocketModule socketModuleParam, RepoModule repoModuleParam, App appParam,
      SplashActivitySubcomponentFactoryProvider marker) {
    this.app = appParam;
    this.appModule = appModuleParam;
    this.socketModule = socketModuleParam;
    // Each subcomponent factory provider receives this while most fields below are still null.
    // Nothing may call get() on these before the constructor returns.
    this.splashActivitySubcomponentFactory = new SplashActivitySubcomponentFactoryProvider(this);
    this.loginActivitySubcomponentFactory = new LoginActivitySubcomponentFactoryProvider(this);
    this.phoneLoginActivitySubcomponentFactory = new PhoneLoginActivitySubcomponentFactoryProvider(this);
    this.mainActivitySubcomponentFactory = new MainActivitySubcomponentFactoryProvider(this);
    this.broadcastConfigActivitySubcomponentFactory = new BroadcastConfigActivitySubcomponentFactoryProvider(this);
    this.webBrowserActivitySubcomponentFactory = new WebBrowserActivitySubcomponentFactoryProvider(this);
    this.mediaProjectionActivitySubcomponentFactory = new MediaProjectionActivitySubcomponentFactoryProvider(this);
    this.phoneBindActivitySubcomponentFactory = new PhoneBindActivitySubcomponentFactoryProvider(this);
    this.cameraPreviewActivitySubcomponentFactory = new CameraPreviewActivitySubcomponentFactoryProvider(this);
    this.depositActivitySubcomponentFactory = new DepositActivitySubcomponentFactoryProvider(this);
    this.endLiveActivitySubcomponentFactory = new EndLiveActivitySubcomponentFactoryProvider(this);
    this.wxEntryActivitySubcomponentFactory = new WXEntryActivitySubcomponentFactoryProvider(this);
    this.streamingServiceSubcomponentFactory = new StreamingServiceSubcomponentFactoryProvider(this);
    this.firebaseMessagingServiceSubcomponentFactory = new KKFirebaseMessagingServiceSubcomponentFactoryProvider(this);
    // Wraps the single App instance, so every get() returns that same object.
    this.appProvider = InstanceFactory.create(appParam);
    // Three separately scoped SharedPreferences exist: app preferences here, auth preferences in
    // preferencesProvider, and stream preferences in streamPreferences. The types match, so
    // passing the wrong one compiles without error.
    this.sharedPreferences = DoubleCheck.provider(new AppModule_ProvideAppPreferencesFactory(appModuleParam, appProvider));
    TimberLogger_Factory timberLoggerFactory = TimberLogger_Factory.create();
    this.timberInitializer = new TimberInitializer_Factory(timberLoggerFactory, sharedPreferences);
    // This is the image client, passed only to Fresco. It is a separate singleton from
    // apiOkHttpClient and extOkHttpClient.
    this.okHttpClient = DoubleCheck.provider(new NetworkModule_ProvideImageOkHttpClientFactory(networkModuleParam));
    this.frescoInitializer = new FrescoInitializer_Factory(okHttpClient);
    // Unscoped: provideContext runs on every get(). The singletons that take it capture whatever
    // it returned on their first build.
    this.contextProvider = new AppModule_ProvideContextFactory(appModuleParam, appProvider);
    this.notificationHelper = DoubleCheck.provider(new AppModule_ProvideNotificationHelperFactory(appModuleParam, contextProvider));
    this.notificationInitializer = new NotificationInitializer_Factory(notificationHelper);
    // Unscoped: every client or API built from it gets its own log interceptor instance, each
    // reading the app preferences.
    this.interceptorProvider = new InterceptorModule_ProvideLogInterceptorFactory(interceptorModuleParam, sharedPreferences);
    // Auth preferences are shared by the header interceptor, the refresh interceptor,
    // RefreshTokenWorker and the socket authenticator, so all of them read and write one instance.
    this.preferencesProvider = DoubleCheck.provider(new AppModule_ProvideAuthPreferencesFactory(appModuleParam, appProvider));
    this.authInterceptorProvider = new InterceptorModule_ProvideHeaderInterceptorFactory(interceptorModuleParam, contextProvider, preferencesProvider);
    this.moshi = DoubleCheck.provider(new RepoModule_ProvideMoshiFactory(repoModuleParam));
    this.tokenApi = DoubleCheck.provider(new NetworkModule_ProvideTokenApiFactory(networkModuleParam, contextProvider, moshi, interceptorProvider, authInterceptorProvider));
    // tokenApi gets the log and header interceptors but not this refresh interceptor. That matters
    // because the refresh interceptor depends on tokenApi, and the other way round would be a
    // cycle.
    this.refreshInterceptorProvider = new InterceptorModule_ProvideResponseInterceptorFactory(interceptorModuleParam, moshi, tokenApi, preferencesProvider);
    // The main API client chains log, header and refresh interceptors. authApi, appApi and liveApi
    // all share it through the one apiRetrofit.
    this.apiOkHttpClient = DoubleCheck.provider(new NetworkModule_ProvideApiOkHttpClientFactory(networkModuleParam, interceptorProvider, authInterceptorProvider, refreshInterceptorProvider));
    this.apiRetrofit = DoubleCheck.provider(new NetworkModule_ProvideApiRetrofitFactory(networkModuleParam, contextProvider, apiOkHttpClient, moshi));
    this.authApi = DoubleCheck.provider(new NetworkModule_ProvideAuthApiFactory(networkModuleParam, apiRetrofit));
    this.refreshTokenWorkerFactory = new RefreshTokenWorker_Factory_Factory(authApi, preferencesProvider);
    this.appApi = DoubleCheck.provider(new NetworkModule_ProvideAppApiFactory(networkModuleParam, apiRetrofit));
    this.notificationRegisterTokenWorkerFactory = new NotificationRegisterTokenWorker_Factory_Factory(appApi);
    this.notificationDeleteTokenWorkerFactory = new NotificationDeleteTokenWorker_Factory_Factory(appApi);
    this.database = DoubleCheck.provider(new DatabaseModule_ProvideDatabaseFactory(databaseModuleParam, contextProvider));
    // Unscoped: each get() asks the scoped database for its DAO again, while the database itself
    // is opened once.
    this.appDao = new DatabaseModule_ProvideAppDaoFactory(databaseModuleParam, database);
    this.appStore = DoubleCheck.provider(new RepoModule_ProvideAppStoreFactory(repoModuleParam, contextProvider, appDao));
    this.appFilterWorkerFactory = new AppFilterWorker_Factory_Factory(moshi, appStore);
    // Maps each worker class to the factory that builds it. The raw (Provider) casts are
    // unchecked, so each XWorker.Factory must really be an IWorkerFactory or the failure shows up
    // only when the map is read. The 4 is the expected entry count used for presizing.
    this.workerFactoryMap = MapProviderFactory.<Class<? extends ListenableWorker>, IWorkerFactory>builder(4)
        .put(RefreshTokenWorker.class, (Provider) refreshTokenWorkerFactory)
        .put(NotificationRegisterTokenWorker.class, (Provider) notificationRegisterTokenWorkerFactory)
        .put(NotificationDeleteTokenWorker.class, (Provider) notificationDeleteTokenWorkerFactory)
        .put(AppFilterWorker.class, (Provider) appFilterWorkerFactory)
        .build();
    this.daggerAwareWorkerFactory = new DaggerAwareWorkerFactory_Factory(workerFactoryMap);
    // The work initializer receives the worker factory that reads workerFactoryMap. Only the four
    // worker classes put there can be built with injected dependencies.
    this.workInitializer = new WorkInitializer_Factory(daggerAwareWorkerFactory);
    this.firebaseRemoteConfig = DoubleCheck.provider(new AppConfigModule_ProvideFirebaseRemoteConfigFactory(appConfigModuleParam));
    this.remoteConfigInitializer = new RemoteConfigInitializer_Factory(firebaseRemoteConfig);
    this.ioOptionsProvider = DoubleCheck.provider(new SocketModule_ProvideSocketOptionsFactory(socketModuleParam));
    this.userMeStore = DoubleCheck.provider(new RepoModule_ProvideUserMeStoreFactory(repoModuleParam, contextProvider, moshi));
    // Unscoped, so each appSocketFactory.get() builds a new authenticator around the shared
    // userMeStore and auth preferences.
    this.authenticator = new SocketModule_ProvideSocketAuthenticatorFactory(socketModuleParam, userMeStore, preferencesProvider);
    // The provider method named ProvideGiftLocalDataSource fills giftRepo, and
    // ProvideGiftRepository below fills giftManager.
    this.giftRepo = DoubleCheck.provider(new RepoModule_ProvideGiftLocalDataSourceFactory(repoModuleParam, contextProvider, moshi));
    this.liveApi = DoubleCheck.provider(new NetworkModule_ProvideLiveApiFactory(networkModuleParam, apiRetrofit));
    this.giftRemoteService = DoubleCheck.provider(new RepoModule_ProvideGiftRemoteServiceFactory(repoModuleParam, liveApi));
    // giftManager takes liveApi directly as well as through giftRemoteService. Both resolve to the
    // same scoped instance.
    this.giftManager = DoubleCheck.provider(new RepoModule_ProvideGiftRepositoryFactory(repoModuleParam, giftRepo, giftRemoteService, liveApi));
    // Also unscoped. Its only consumer in this component is the scoped stateSocketController, so
    // within the graph it is built once there.
    this.appSocketFactory = new SocketModule_ProvideAppSocketFactoryFactory(socketModuleParam, ioOptionsProvider, authenticator, moshi, giftManager);
    this.sysConfigStore = DoubleCheck.provider(new RepoModule_ProvideConfigStoreFactory(repoModuleParam, contextProvider, moshi, appApi));
    // appConfig combines Firebase remote config with sysConfigStore. Asking for it builds
    // apiRetrofit, because sysConfigStore depends on appApi.
    this.appConfig = DoubleCheck.provider(new AppConfigModule_ProvideAppConfigFactory(appConfigModuleParam, firebaseRemoteConfig, sysConfigStore, moshi));
    // A single state socket controller for the component. It needs both the socket factory and
    // appConfig, which in turn pulls in remote config and sysConfigStore.
    this.stateSocketController = DoubleCheck.provider(new AppModule_ProvideStateSocketFactory(appModuleParam, appSocketFactory, appConfig));
    this.stateSocketInitializer = new StateSocketInitializer_Factory(stateSocketController);
    // The 12 is the number of addProvider calls and the 0 is the number of collection
    // contributions; keep them in step when adding an initializer. The result is a Set, so the
    // listing order here does not promise a run order.
    this.appInitializers = SetFactory.<AppInitializer>builder(12, 0)
        .addProvider(timberInitializer)
        .addProvider(LeakCanaryUtil_Factory.create())
        .addProvider(frescoInitializer)
        .addProvider(EpoxyInitializer_Factory.create())
        .addProvider(notificationInitializer)
        .addProvider(RxNetworkInitializer_Factory.create())
        .addProvider(RxInitializer_Factory.create())
        .addProvider(AnalyticsInitializer_Factory.create())
        .addProvider(CrashlyticsInitializer_Factory.create())
        .addProvider(workInitializer)
        .addProvider(remoteConfigInitializer)
        .addProvider(stateSocketInitializer)
        .build();
    this.appInitializersProvider = new AppInitializers_Factory(appInitializers);
    this.followStateStore = DoubleCheck.provider(new RepoModule_ProvideFollowStateStoreFactory(repoModuleParam, moshi));
    this.playStoreBilling = DoubleCheck.provider(new BillingModule_ProvidePlayStoreBillingFactory(billingModuleParam, contextProvider));
    this.skuStore = DoubleCheck.provider(new RepoModule_ProvideSkuStoreFactory(repoModuleParam, contextProvider, moshi));
    // The external client receives only the log interceptor, so requests through externalApi carry
    // none of the auth header or refresh handling of apiOkHttpClient.
    this.extOkHttpClient = DoubleCheck.provider(new NetworkModule_ProvideExtOkHttpClientFactory(networkModuleParam, interceptorProvider));
    this.extRetrofit = DoubleCheck.provider(new NetworkModule_ProvideExtRetrofitFactory(networkModuleParam, contextProvider, moshi, extOkHttpClient));
    this.externalApi = DoubleCheck.provider(new NetworkModule_ProvideExternalApiFactory(networkModuleParam, extRetrofit));
    this.userStore = DoubleCheck.provider(new RepoModule_ProvideUserStoreFactory(repoModuleParam, contextProvider, moshi, appApi));
    this.streamPreferences = DoubleCheck.provider(new AppModule_ProvideStreamPreferencesFactory(appModuleParam, appProvider));
  }

  // Builds a fresh socket factory with its own authenticator, for use by the subcomponents.
  static AppSocketFactory getAppSocketFactory(DaggerAppComponent component) {
    // Apart from the new authenticator, ioOptions, userMeStore, moshi and giftManager are the
    // component's scoped singletons, shared with the stateSocketController path.
    return SocketModule_ProvideAppSocketFactoryFactory.provideAppSocketFactory(component.socketModule,
        component.ioOptionsProvider.get(),
        SocketModule_ProvideSocketAuthenticatorFactory.provideSocketAuthenticator(component.socketModule,
            component.userMeStore.get(), component.preferencesProvider.get()),
        component.moshi.get(), component.giftManager.get());
  }

  /**
   * The builder starts from no state; every module and the App must be supplied through it before
   * the component is built.
   */
  public static AppComponent.Builder builder() {
    return new Factory(null);
  }

  /**
   * Activities and services share one class-keyed map. A class missing from it has no subcomponent
   * here and cannot be injected through this injector. The 14 is the entry count. The empty map
   * means no string-keyed injectors.
   */
  private DispatchingAndroidInjector<Object> createActivityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(
        MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14)
            .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactory)
            .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactory)
            .put(PhoneLoginActivity.class, (Provider) phoneLoginActivitySubcomponentFactory)
            .put(MainActivity.class, (Provider) mainActivitySubcomponentFactory)
            .put(BroadcastConfigActivity.class, (Provider) broadcastConfigActivitySubcomponentFactory)
            .put(WebBrowserActivity.class, (Provider) webBrowserActivitySubcomponentFactory)
            .put(MediaProjectionActivity.class, (Provider) mediaProjectionActivitySubcomponentFactory)
            .put(PhoneBindActivity.class, (Provider) phoneBindActivitySubcomponentFactory)
            .put(CameraPreviewActivity.class, (Provider) cameraPreviewActivitySubcomponentFactory)
            .put(DepositActivity.class, (Provider) depositActivitySubcomponentFactory)
            .put(EndLiveActivity.class, (Provider) endLiveActivitySubcomponentFactory)
            .put(WXEntryActivity.class, (Provider) wxEntryActivitySubcomponentFactory)
            .put(StreamingService.class, (Provider) streamingServiceSubcomponentFactory)
            .put(KKFirebaseMessagingService.class, (Provider) firebaseMessagingServiceSubcomponentFactory)
            .build(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Calls the module directly instead of going through contextProvider. The result is equivalent,
   * since both pass the same appModule and app.
   */
  static Context getContext(DaggerAppComponent component) {
    return AppModule_ProvideContextFactory.provideContext(component.appModule, component.app);
  }

  @Override
  public void inject(App instance) {
    // A new dispatching injector is built for each inject call, with one map entry per
    // subcomponent factory field.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, createActivityInjector());
    // Early initializers are created with new rather than taken from the graph. They have no
    // injected dependencies, so they are ready before appInitializers is ever resolved. The 4
    // matches the four add calls.
    instance.earlyInitializers = new EarlyInitializers(SetBuilder.<AppInitializer>newSetBuilder(4).add(new FabricInitializer()).add(new FirebaseInitializer()).add(new AppsFlyerInitializer()).add(new ApplicationStateInitializer()).build());
    // DoubleCheck.lazy defers the whole initializer graph (API clients, database, sockets, remote
    // config) until the App first calls get(). That call builds the set once, and later calls
    // return the same AppInitializers.
    instance.appInitializers = DoubleCheck.lazy(appInitializersProvider);
  }
}
