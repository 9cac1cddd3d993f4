/*
 * Wires the app's dependency graph with Dagger's runtime classes. The root component builds every
 * app-wide provider in its constructor, in dependency order. Nested inner classes build one
 * subcomponent per injected activity, service or fragment, and read outer providers through
 * enclosing-instance references. Injection goes through a DispatchingAndroidInjector: it looks up
 * the object's class in a class-keyed map, gets a subcomponent factory, null-checks the object,
 * builds a subcomponent around it, and that subcomponent's inject writes the object's fields.
 * Every injector map repeats the fourteen app-level activity and service entries and adds the
 * level's own children, so a child can dispatch to any of them.
 */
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
import com.zenlalia.android.initializers.early.EarlyInitializer;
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
import com.zenlalia.android.ui.config.PermissionAlertDialogFragment;
import com.zenlalia.android.ui.config.appselector.AppSelectorFragment;
import com.zenlalia.android.ui.config.appselector.AppSelectorView;
import com.zenlalia.android.ui.config.appselector.inject.AppSelectorModule;
import com.zenlalia.android.ui.config.appselector.inject.AppSelectorModule_ProvideAppSelectorViewFactory;
import com.zenlalia.android.ui.config.appselector.inject.AppSelectorModule_ProvideAppSelectorViewModelFactory;
import com.zenlalia.android.ui.config.appselector.inject.AppSelectorModule_ProvideAppsControllerFactory;
import com.zenlalia.android.ui.config.appselector.viewmodel.AppSelectorViewModel;
import com.zenlalia.android.ui.config.cameraconfig.CameraConfigFragment;
import com.zenlalia.android.ui.config.cameraconfig.CameraConfigView;
import com.zenlalia.android.ui.config.cameraconfig.inject.CameraConfigModule;
import com.zenlalia.android.ui.config.cameraconfig.inject.CameraConfigModule_ProvideCameraConfigViewFactory;
import com.zenlalia.android.ui.config.cameraconfig.inject.CameraConfigModule_ProvideCameraConfigViewModelFactory;
import com.zenlalia.android.ui.config.cameraconfig.inject.CameraConfigModule_ProvideOrientationAdapterFactory;
import com.zenlalia.android.ui.config.cameraconfig.inject.CameraConfigModule_ProvideQualityAdapterFactory;
import com.zenlalia.android.ui.config.cameraconfig.viewmodel.CameraConfigViewModel;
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
import androidx.lifecycle.ViewModel;
import com.squareup.moshi.JsonAdapter;
import com.zenlalia.android.billing.BillingModel;
import com.zenlalia.android.repository.model.BroadcastSetting;
import com.zenlalia.android.stream.StreamingModule;
import com.zenlalia.android.stream.StreamingModule_ProvideAutoStopMonitorFactory;
import com.zenlalia.android.stream.StreamingModule_ProvideFloatingManagerFactory;
import com.zenlalia.android.stream.StreamingModule_ProvideKKFloatingViewListenerFactory;
import com.zenlalia.android.stream.StreamingModule_ProvideSocketControllerFactory;
import com.zenlalia.android.stream.StreamingModule_ProvideStreamingHandlerFactory;
import com.zenlalia.android.stream.StreamingModule_ProvideVoiceMessagePlayerFactory;
import com.zenlalia.android.ui.auth.RegionCodeFragment;
import com.zenlalia.android.ui.auth.RegionCodeFragment_MembersInjector;
import com.zenlalia.android.ui.auth.phonebind.inject.PhoneBindFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease;
import com.zenlalia.android.ui.auth.phonebind.inject.PhoneBindFragmentBuilder_BindRegionCodeFragment$app_productionRelease;
import com.zenlalia.android.ui.auth.phonebind.inject.PhoneBindModule;
import com.zenlalia.android.ui.auth.phonebind.inject.PhoneBindModule_ProvideBindFailedDialogFactory;
import com.zenlalia.android.ui.auth.phonebind.inject.PhoneBindModule_ProvideBindViewModelFactory;
import com.zenlalia.android.ui.auth.phonebind.inject.PhoneBindModule_ProvideGetSmsFailedDialogFactory;
import com.zenlalia.android.ui.auth.phonebind.inject.PhoneBindModule_ProvidePhoneBindModelFactory;
import com.zenlalia.android.ui.auth.phonebind.inject.PhoneBindModule_ProvidePhoneBindViewFactory;
import com.zenlalia.android.ui.auth.phonebind.model.PhoneBindModel;
import com.zenlalia.android.ui.auth.phonebind.viewmodel.PhoneBindView;
import com.zenlalia.android.ui.auth.phonebind.viewmodel.PhoneBindViewModel;
import com.zenlalia.android.ui.auth.phonelogin.inject.PhoneLoginFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease;
import com.zenlalia.android.ui.auth.phonelogin.inject.PhoneLoginFragmentBuilder_BindRegionCodeFragment$app_productionRelease;
import com.zenlalia.android.ui.auth.phonelogin.inject.PhoneLoginModule;
import com.zenlalia.android.ui.auth.phonelogin.inject.PhoneLoginModule_ProvideGetSmsFailedDialogFactory;
import com.zenlalia.android.ui.auth.phonelogin.inject.PhoneLoginModule_ProvidePhoneLoginModelFactory;
import com.zenlalia.android.ui.auth.phonelogin.inject.PhoneLoginModule_ProvidePhoneLoginViewFactory;
import com.zenlalia.android.ui.auth.phonelogin.inject.PhoneLoginModule_ProvidePhoneLoginViewModelFactory;
import com.zenlalia.android.ui.auth.phonelogin.inject.PhoneLoginModule_ProvideSignInFailedDialogFactory;
import com.zenlalia.android.ui.auth.phonelogin.model.PhoneLoginModel;
import com.zenlalia.android.ui.auth.phonelogin.viewmodel.PhoneLoginView;
import com.zenlalia.android.ui.auth.phonelogin.viewmodel.PhoneLoginViewModel;
import com.zenlalia.android.ui.camera.inject.CameraPreviewModule;
import com.zenlalia.android.ui.camera.inject.CameraPreviewModule_ProvideCameraPreviewViewFactory;
import com.zenlalia.android.ui.camera.inject.CameraPreviewModule_ProvideCameraPreviewViewModelFactory;
import com.zenlalia.android.ui.camera.viewmodel.CameraPreviewView;
import com.zenlalia.android.ui.camera.viewmodel.CameraPreviewViewModel;
import com.zenlalia.android.ui.campaign.CampaignFragment;
import com.zenlalia.android.ui.campaign.hot.HotCampaignFragment;
import com.zenlalia.android.ui.campaign.hot.inject.HotCampaignModule;
import com.zenlalia.android.ui.campaign.hot.inject.HotCampaignModule_ProvideHotCampaignViewFactory;
import com.zenlalia.android.ui.campaign.hot.inject.HotCampaignModule_ProviderHotCampaignViewModelFactory;
import com.zenlalia.android.ui.campaign.hot.view.HotCampaignView;
import com.zenlalia.android.ui.campaign.hot.viewmodel.HotCampaignViewModel;
import com.zenlalia.android.ui.campaign.inject.CampaignModule;
import com.zenlalia.android.ui.campaign.inject.CampaignModule_ProvideCampaignModelFactory;
import com.zenlalia.android.ui.campaign.inject.CampaignModule_ProvideCampaignViewFactory;
import com.zenlalia.android.ui.campaign.inject.CampaignModule_ProvideCampaignViewModelFactory;
import com.zenlalia.android.ui.campaign.inject.CampaignPageBuilder_BindRecommendCampaignFragment$app_productionRelease;
import com.zenlalia.android.ui.campaign.inject.CampaignPageBuilder_BuildHotCampaignFragment$app_productionRelease;
import com.zenlalia.android.ui.campaign.model.CampaignModel;
import com.zenlalia.android.ui.campaign.recommend.RecommendCampaignFragment;
import com.zenlalia.android.ui.campaign.recommend.inject.RecommendCampaignModule;
import com.zenlalia.android.ui.campaign.recommend.inject.RecommendCampaignModule_ProvideRecommendCampaignViewFactory;
import com.zenlalia.android.ui.campaign.recommend.inject.RecommendCampaignModule_ProviderRecommendCampaignViewModelFactory;
import com.zenlalia.android.ui.campaign.recommend.view.RecommendCampaignView;
import com.zenlalia.android.ui.campaign.recommend.viewmodel.RecommendCampaignViewModel;
import com.zenlalia.android.ui.campaign.view.CampaignView;
import com.zenlalia.android.ui.campaign.viewmodel.CampaignViewModel;
import com.zenlalia.android.ui.category.GameCategoryFragment;
import com.zenlalia.android.ui.category.inject.GameCategoryModule;
import com.zenlalia.android.ui.category.inject.GameCategoryModule_ProvideGameCategoryModelFactory;
import com.zenlalia.android.ui.category.inject.GameCategoryModule_ProvideGameCategoryViewFactory;
import com.zenlalia.android.ui.category.inject.GameCategoryModule_ProvideGameCategoryViewModelFactory;
import com.zenlalia.android.ui.category.model.GameCategoryModel;
import com.zenlalia.android.ui.category.view.GameCategoryView;
import com.zenlalia.android.ui.category.viewmodel.GameCategoryViewModel;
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
import com.zenlalia.android.ui.config.inejct.BroadcastConfigModule_ProvideAlreadyStreamingDialogFactory;
import com.zenlalia.android.ui.config.inejct.BroadcastConfigModule_ProvideBroadcastConfigModelFactory;
import com.zenlalia.android.ui.config.inejct.BroadcastConfigModule_ProvideBroadcastConfigViewFactory;
import com.zenlalia.android.ui.config.inejct.BroadcastConfigModule_ProvideBroadcastConfigViewModelFactory;
import com.zenlalia.android.ui.config.inejct.BroadcastConfigModule_ProvideConfigAdapterFactory;
import com.zenlalia.android.ui.config.inejct.BroadcastConfigModule_ProvideDeviceNotSupportDialogFactory;
import com.zenlalia.android.ui.config.inejct.BroadcastConfigModule_ProvideOpenFloatingPermissionDialogFactory;
import com.zenlalia.android.ui.config.inejct.BroadcastConfigModule_ProvideOperationErrorDialogFactory;
import com.zenlalia.android.ui.config.inejct.BroadcastConfigModule_ProvidePermissionAlertFactory;
import com.zenlalia.android.ui.config.inejct.BroadcastConfigModule_ProvidePermissionHelperFactory;
import com.zenlalia.android.ui.config.inejct.BroadcastConfigModule_ProvidePossibleStreamingDialogFactory;
import com.zenlalia.android.ui.config.model.BroadcastConfigModel;
import com.zenlalia.android.ui.config.viewmodel.BroadcastConfigView;
import com.zenlalia.android.ui.config.viewmodel.BroadcastConfigViewModel;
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
import com.zenlalia.android.ui.dialog.mediaprojection.inject.MediaProjectModule;
import com.zenlalia.android.ui.dialog.mediaprojection.inject.MediaProjectModule_ProvideMediaProjectViewModelFactory;
import com.zenlalia.android.ui.dialog.mediaprojection.inject.MediaProjectModule_ProvidePermissionHelperFactory;
import com.zenlalia.android.ui.dialog.mediaprojection.viewmodel.MediaProjectViewModel;
import com.zenlalia.android.ui.dialog.usercard.UserCardDialogFragment;
import com.zenlalia.android.ui.dialog.usercard.UserCardModel;
import com.zenlalia.android.ui.dialog.usercard.UserCardView;
import com.zenlalia.android.ui.dialog.usercard.UserCardViewModel;
import com.zenlalia.android.ui.dialog.userlist.UserListDialogFragment;
import com.zenlalia.android.ui.dialog.userlist.model.UserListModel;
import com.zenlalia.android.ui.dialog.userlist.view.UserListView;
import com.zenlalia.android.ui.dialog.userlist.viewmodel.UserListViewModel;
import com.zenlalia.android.ui.discover.DiscoverFragment;
import com.zenlalia.android.ui.discover.inject.DiscoverModule;
import com.zenlalia.android.ui.discover.inject.DiscoverModule_ProvideDiscoverRepoFactory;
import com.zenlalia.android.ui.discover.inject.DiscoverModule_ProvideDiscoverViewFactory;
import com.zenlalia.android.ui.discover.inject.DiscoverModule_ProvideDiscoverViewModelFactory;
import com.zenlalia.android.ui.discover.repo.DiscoverRepo;
import com.zenlalia.android.ui.discover.viewmodel.DiscoverView;
import com.zenlalia.android.ui.discover.viewmodel.DiscoverViewModel;
import com.zenlalia.android.ui.draggable.IDraggableView;
import com.zenlalia.android.ui.draggable.inject.UserCardDialogFragmentModule;
import com.zenlalia.android.ui.draggable.inject.UserCardDialogFragmentModule_ProviderUserCardDialogFragmentFactory;
import com.zenlalia.android.ui.draggable.inject.UserCardDialogFragmentModule_ProviderUserCardModelFactory;
import com.zenlalia.android.ui.draggable.inject.UserCardDialogFragmentModule_ProviderUserCardViewModelFactory;
import com.zenlalia.android.ui.draggable.inject.UserListDialogFragmentModule;
import com.zenlalia.android.ui.draggable.inject.UserListDialogFragmentModule_ProviderUserListDialogFragmentFactory;
import com.zenlalia.android.ui.draggable.inject.UserListDialogFragmentModule_ProviderUserListModelFactory;
import com.zenlalia.android.ui.draggable.inject.UserListDialogFragmentModule_ProviderUserListViewModelFactory;
import com.zenlalia.android.ui.draggable.interator.PanelChatRoomCommonCase;
import com.zenlalia.android.ui.draggable.interator.PanelGiftCommonCase;
import com.zenlalia.android.ui.draggable.model.DraggableModel;
import com.zenlalia.android.ui.draggable.panel.PanelAboutFragment;
import com.zenlalia.android.ui.draggable.panel.PanelChatRoomFragment;
import com.zenlalia.android.ui.draggable.panel.PanelFragment;
import com.zenlalia.android.ui.draggable.panel.inject.PanelAboutModule;
import com.zenlalia.android.ui.draggable.panel.inject.PanelAboutModule_ProviderPanelAboutViewFactory;
import com.zenlalia.android.ui.draggable.panel.inject.PanelAboutModule_ProviderPanelAboutViewModelFactory;
import com.zenlalia.android.ui.draggable.panel.inject.PanelChatRoomModule;
import com.zenlalia.android.ui.draggable.panel.inject.PanelChatRoomModule_ProvideChatSocketFactory;
import com.zenlalia.android.ui.draggable.panel.inject.PanelChatRoomModule_ProvideNotEnoughBalanceDialogFactory;
import com.zenlalia.android.ui.draggable.panel.inject.PanelChatRoomModule_ProvidePanelChatRoomCommonCaseFactory;
import com.zenlalia.android.ui.draggable.panel.inject.PanelChatRoomModule_ProvidePanelChatRoomViewFactory;
import com.zenlalia.android.ui.draggable.panel.inject.PanelChatRoomModule_ProvidePanelChatRoomViewModelFactory;
import com.zenlalia.android.ui.draggable.panel.inject.PanelChatRoomModule_ProviderManagerListFactory;
import com.zenlalia.android.ui.draggable.panel.inject.PanelChatRoomModule_ProviderMuteListFactory;
import com.zenlalia.android.ui.draggable.panel.inject.PanelChatRoomModule_ProviderUserCardDialogFragmentFactory;
import com.zenlalia.android.ui.draggable.panel.inject.PanelFragmentBuilder_BindPanelAboutFragment$app_productionRelease;
import com.zenlalia.android.ui.draggable.panel.inject.PanelFragmentBuilder_BindPanelChatRoomFragment$app_productionRelease;
import com.zenlalia.android.ui.draggable.panel.inject.PanelModule;
import com.zenlalia.android.ui.draggable.panel.inject.PanelModule_ProvidePanelGiftCommonCaseFactory;
import com.zenlalia.android.ui.draggable.panel.inject.PanelModule_ProviderPanelGiftViewModelFactory;
import com.zenlalia.android.ui.draggable.panel.inject.PanelModule_ProviderPanelViewFactory;
import com.zenlalia.android.ui.draggable.panel.inject.PanelModule_ProviderPanelViewModelFactory;
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelAboutView;
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelAboutViewModel;
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelChatRoomView;
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelChatRoomViewModel;
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelGiftViewModel;
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelView;
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelViewModel;
import com.zenlalia.android.ui.draggable.player.ActionSheetFragment;
import com.zenlalia.android.ui.draggable.player.PlayerControllerFragment;
import com.zenlalia.android.ui.draggable.player.PlayerFragment;
import com.zenlalia.android.ui.draggable.player.inject.ActionSheetFragmentBuilder_BindActionSheetFragment$app_productionRelease;
import com.zenlalia.android.ui.draggable.player.inject.PlayerControllerFragmentBuilder_BindPlayerControllerFragment$app_productionRelease;
import com.zenlalia.android.ui.draggable.player.inject.PlayerControllerModule;
import com.zenlalia.android.ui.draggable.player.inject.PlayerControllerModule_ProvidePanelChatRoomCommonCaseFactory;
import com.zenlalia.android.ui.draggable.player.inject.PlayerControllerModule_ProvideReportDialogFactory;
import com.zenlalia.android.ui.draggable.player.inject.PlayerControllerModule_ProvideVideoQualityDialogFactory;
import com.zenlalia.android.ui.draggable.player.inject.PlayerControllerModule_ProviderAccelerometerSensorModelFactory;
import com.zenlalia.android.ui.draggable.player.inject.PlayerControllerModule_ProviderChatRoomViewModelFactory;
import com.zenlalia.android.ui.draggable.player.inject.PlayerControllerModule_ProviderManagerListFactory;
import com.zenlalia.android.ui.draggable.player.inject.PlayerControllerModule_ProviderMuteListFactory;
import com.zenlalia.android.ui.draggable.player.inject.PlayerControllerModule_ProviderPlayerControllerViewFactory;
import com.zenlalia.android.ui.draggable.player.inject.PlayerControllerModule_ProviderPlayerControllerViewModelFactory;
import com.zenlalia.android.ui.draggable.player.inject.PlayerControllerModule_ProviderUserCardDialogFragmentFactory;
import com.zenlalia.android.ui.draggable.player.inject.PlayerModule;
import com.zenlalia.android.ui.draggable.player.inject.PlayerModule_ProviderPlayerModelFactory;
import com.zenlalia.android.ui.draggable.player.inject.PlayerModule_ProviderPlayerViewFactory;
import com.zenlalia.android.ui.draggable.player.inject.PlayerModule_ProviderPlayerViewModelFactory;
import com.zenlalia.android.ui.draggable.player.model.PlayerModel;
import com.zenlalia.android.ui.draggable.player.viewmodel.ChatRoomViewModel;
import com.zenlalia.android.ui.draggable.player.viewmodel.PlayerControllerView;
import com.zenlalia.android.ui.draggable.player.viewmodel.PlayerControllerViewModel;
import com.zenlalia.android.ui.draggable.player.viewmodel.PlayerView;
import com.zenlalia.android.ui.draggable.player.viewmodel.PlayerViewModel;
import com.zenlalia.android.ui.draggable.viewmodel.DraggableViewModel;
import com.zenlalia.android.ui.edit.EditProfileFragment;
import com.zenlalia.android.ui.edit.inject.EditProfileFragmentBuilder_BindEditNicknameFragment$app_productionRelease;
import com.zenlalia.android.ui.edit.inject.EditProfileFragmentBuilder_BindEditSignatureFragment$app_productionRelease;
import com.zenlalia.android.ui.edit.inject.EditProfileModule;
import com.zenlalia.android.ui.edit.inject.EditProfileModule_ProvideEditProfileModelFactory;
import com.zenlalia.android.ui.edit.inject.EditProfileModule_ProvideEditProfileViewFactory;
import com.zenlalia.android.ui.edit.inject.EditProfileModule_ProvideEditProfileViewModelFactory;
import com.zenlalia.android.ui.edit.inject.EditProfileModule_ProvideGenderModifyDialogFactory;
import com.zenlalia.android.ui.edit.inject.EditProfileModule_ProvidePermissionHelperFactory;
import com.zenlalia.android.ui.edit.model.EditProfileModel;
import com.zenlalia.android.ui.edit.nickname.EditNicknameFragment;
import com.zenlalia.android.ui.edit.nickname.EditNicknameView;
import com.zenlalia.android.ui.edit.nickname.EditNicknameViewModel;
import com.zenlalia.android.ui.edit.nickname.inject.EditNicknameModule;
import com.zenlalia.android.ui.edit.nickname.inject.EditNicknameModule_ProvideEditNicknameViewFactory;
import com.zenlalia.android.ui.edit.nickname.inject.EditNicknameModule_ProvideEditNicknameViewModelFactory;
import com.zenlalia.android.ui.edit.signature.EditSignatureFragment;
import com.zenlalia.android.ui.edit.signature.EditSignatureView;
import com.zenlalia.android.ui.edit.signature.EditSignatureViewModel;
import com.zenlalia.android.ui.edit.signature.inject.EditSignatureModule;
import com.zenlalia.android.ui.edit.signature.inject.EditSignatureModule_ProvideEditSignatureFragmentFactory;
import com.zenlalia.android.ui.edit.signature.inject.EditSignatureModule_ProvideEditSignatureViewModelFactory;
import com.zenlalia.android.ui.edit.view.EditProfileView;
import com.zenlalia.android.ui.edit.viewmodel.EditProfileViewModel;
import com.zenlalia.android.ui.follow.FollowFragment;
import com.zenlalia.android.ui.follow.inject.FollowModule;
import com.zenlalia.android.ui.follow.inject.FollowModule_ProvideFollowRepoFactory;
import com.zenlalia.android.ui.follow.inject.FollowModule_ProviderFollowViewModelFactory;
import com.zenlalia.android.ui.follow.repo.FollowRepo;
import com.zenlalia.android.ui.follow.viewmodel.FollowViewModel;
import com.zenlalia.android.ui.login.inject.LoginFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease;
import com.zenlalia.android.ui.login.inject.LoginFragmentBuilder_BindThirdPartyFragment$app_productionRelease;
import com.zenlalia.android.ui.login.inject.LoginModule;
import com.zenlalia.android.ui.login.inject.LoginModule_ProvideLoginModelFactory;
import com.zenlalia.android.ui.login.inject.LoginModule_ProvideLoginViewFactory;
import com.zenlalia.android.ui.login.inject.LoginModule_ProvideLoginViewModelFactory;
import com.zenlalia.android.ui.login.inject.LoginModule_ProvideSignInFailedDialogFactory;
import com.zenlalia.android.ui.login.inject.ThirdPartyModule;
import com.zenlalia.android.ui.login.inject.ThirdPartyModule_ProvideFacebookLoginFactory;
import com.zenlalia.android.ui.login.inject.ThirdPartyModule_ProvideGoogleLoginFactory;
import com.zenlalia.android.ui.login.inject.ThirdPartyModule_ProvideLineLoginFactory;
import com.zenlalia.android.ui.login.inject.ThirdPartyModule_ProvideThirdPartyLoginViewFactory;
import com.zenlalia.android.ui.login.inject.ThirdPartyModule_ProvideThirdPartyLoginViewModelFactory;
import com.zenlalia.android.ui.login.inject.ThirdPartyModule_ProvideWeChatLoginFactory;
import com.zenlalia.android.ui.login.inject.WXEntryModule;
import com.zenlalia.android.ui.login.inject.WXEntryModule_ProviderWXEntryViewFactory;
import com.zenlalia.android.ui.login.inject.WXEntryModule_ProviderWXEntryViewModelFactory;
import com.zenlalia.android.ui.login.model.LoginModel;
import com.zenlalia.android.ui.login.thirdparty.ThirdPartyLoginFragment;
import com.zenlalia.android.ui.login.viewmodel.LoginView;
import com.zenlalia.android.ui.login.viewmodel.LoginViewModel;
import com.zenlalia.android.ui.login.viewmodel.ThirdPartyLoginView;
import com.zenlalia.android.ui.login.viewmodel.ThirdPartyLoginViewModel;
import com.zenlalia.android.ui.login.viewmodel.WXEntryView;
import com.zenlalia.android.ui.login.viewmodel.WXEntryViewModel;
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
import com.zenlalia.android.ui.photo.injection.PhotoChooserModule;
import com.zenlalia.android.ui.photo.injection.PhotoChooserModule_ProvidePhotoChooserModelFactory;
import com.zenlalia.android.ui.photo.injection.PhotoChooserModule_ProvidePhotoChooserViewModelFactory;
import com.zenlalia.android.ui.photo.model.PhotoChooserModel;
import com.zenlalia.android.ui.photo.viewmodel.PhotoChooserViewModel;
import com.zenlalia.android.ui.profile.ProfileFragment;
import com.zenlalia.android.ui.profile.anchor.AnchorProfileFragment;
import com.zenlalia.android.ui.profile.anchor.inject.AnchorProfileModule;
import com.zenlalia.android.ui.profile.anchor.inject.AnchorProfileModule_ProvideAnchorProfileModelFactory;
import com.zenlalia.android.ui.profile.anchor.inject.AnchorProfileModule_ProvideAnchorProfileViewFactory;
import com.zenlalia.android.ui.profile.anchor.inject.AnchorProfileModule_ProvideUnFollowConfirmDialogFactory;
import com.zenlalia.android.ui.profile.anchor.inject.AnchorProfileModule_ProviderAnchorProfileViewModelFactory;
import com.zenlalia.android.ui.profile.anchor.viewmodel.AnchorProfileViewModel;
import com.zenlalia.android.ui.profile.endlive.inject.EndLiveModule;
import com.zenlalia.android.ui.profile.endlive.inject.EndLiveModule_ProvideEndLiveModelFactory;
import com.zenlalia.android.ui.profile.endlive.inject.EndLiveModule_ProvideEndLiveViewFactory;
import com.zenlalia.android.ui.profile.endlive.inject.EndLiveModule_ProviderEndLiveViewModelFactory;
import com.zenlalia.android.ui.profile.endlive.model.EndLiveModel;
import com.zenlalia.android.ui.profile.endlive.view.EndLiveView;
import com.zenlalia.android.ui.profile.endlive.viewmodel.EndLiveViewModel;
import com.zenlalia.android.ui.profile.inject.ProfileModule;
import com.zenlalia.android.ui.profile.inject.ProfileModule_ProvideProfileModelFactory;
import com.zenlalia.android.ui.profile.inject.ProfileModule_ProviderProfileViewFactory;
import com.zenlalia.android.ui.profile.inject.ProfileModule_ProviderProfileViewModelFactory;
import com.zenlalia.android.ui.profile.model.ProfileModel;
import com.zenlalia.android.ui.profile.viewmodel.ProfileView;
import com.zenlalia.android.ui.profile.viewmodel.ProfileViewModel;
import com.zenlalia.android.ui.search.MainSearchFragment;
import com.zenlalia.android.ui.search.SearchAllFragment;
import com.zenlalia.android.ui.search.SearchCategoryFragment;
import com.zenlalia.android.ui.search.SearchLiveFragment;
import com.zenlalia.android.ui.search.SearchUserFragment;
import com.zenlalia.android.ui.search.injection.MainSearchModule;
import com.zenlalia.android.ui.search.injection.MainSearchModule_ProvideMainSearchModelFactory;
import com.zenlalia.android.ui.search.injection.MainSearchModule_ProvideMainSearchViewFactory;
import com.zenlalia.android.ui.search.injection.MainSearchModule_ProvideMainSearchViewModelFactory;
import com.zenlalia.android.ui.search.injection.MainSearchModule_ProvideSearchRepositoryFactory;
import com.zenlalia.android.ui.search.injection.SearchFragmentBuilder_BuildSearchAllFragment$app_productionRelease;
import com.zenlalia.android.ui.search.injection.SearchFragmentBuilder_BuildSearchCategoryFragment$app_productionRelease;
import com.zenlalia.android.ui.search.injection.SearchFragmentBuilder_BuildSearchLiveFragment$app_productionRelease;
import com.zenlalia.android.ui.search.injection.SearchFragmentBuilder_BuildSearchUserFragment$app_productionRelease;
import com.zenlalia.android.ui.search.injection.SearchAllModule;
import com.zenlalia.android.ui.search.injection.SearchAllModule_ProvideSearchAllViewModelFactory;
import com.zenlalia.android.ui.search.injection.SearchModule;
import com.zenlalia.android.ui.search.injection.SearchModule_ProvideSearchLiveViewModelFactory;
import com.zenlalia.android.ui.search.model.ISearchRepository;
import com.zenlalia.android.ui.search.model.MainSearchModel;
import com.zenlalia.android.ui.search.view.MainSearchView;
import com.zenlalia.android.ui.search.viewmodel.MainSearchViewModel;
import com.zenlalia.android.ui.search.viewmodel.SearchAllViewModel;
import com.zenlalia.android.ui.search.viewmodel.SearchViewModel;
import com.zenlalia.android.ui.section.SectionFragment;
import com.zenlalia.android.ui.section.inject.SectionModule;
import com.zenlalia.android.ui.section.inject.SectionModule_ProvideSectionRepoFactory;
import com.zenlalia.android.ui.section.inject.SectionModule_ProvideSectionViewModelFactory;
import com.zenlalia.android.ui.section.repo.SectionRepo;
import com.zenlalia.android.ui.section.viewmodel.SectionViewModel;
import com.zenlalia.android.ui.setting.SettingFragment;
import com.zenlalia.android.ui.setting.inject.SettingModule;
import com.zenlalia.android.ui.setting.inject.SettingModule_ProvideLogoutConfirmDialogFactory;
import com.zenlalia.android.ui.setting.inject.SettingModule_ProvideSettingModelFactory;
import com.zenlalia.android.ui.setting.inject.SettingModule_ProvideSettingViewFactory;
import com.zenlalia.android.ui.setting.inject.SettingModule_ProvideSettingViewModelFactory;
import com.zenlalia.android.ui.setting.model.SettingModel;
import com.zenlalia.android.ui.setting.view.SettingView;
import com.zenlalia.android.ui.setting.viewmodel.SettingViewModel;
import com.zenlalia.android.ui.splash.injection.SplashFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease;
import com.zenlalia.android.ui.splash.injection.SplashModule;
import com.zenlalia.android.ui.splash.injection.SplashModule_ProvideNetworkErrorDialogFactory;
import com.zenlalia.android.ui.splash.injection.SplashModule_ProvideSplashModelFactory;
import com.zenlalia.android.ui.splash.injection.SplashModule_ProvideSplashViewFactory;
import com.zenlalia.android.ui.splash.injection.SplashModule_ProvideSplashViewModelFactory;
import com.zenlalia.android.ui.splash.model.SplashModel;
import com.zenlalia.android.ui.splash.viewmodel.SplashView;
import com.zenlalia.android.ui.splash.viewmodel.SplashViewModel;
import com.zenlalia.android.ui.web.inject.WebBrowserModule;
import com.zenlalia.android.ui.web.inject.WebBrowserModule_ProvidePermissionHelperFactory;
import com.zenlalia.android.ui.web.inject.WebBrowserModule_ProvideWebBrowserModelFactory;
import com.zenlalia.android.ui.web.inject.WebBrowserModule_ProvideWebBrowserViewFactory;
import com.zenlalia.android.ui.web.inject.WebBrowserModule_ProvideWebBrowserViewModelFactory;
import com.zenlalia.android.ui.web.viewmodel.WebBrowserModel;
import com.zenlalia.android.ui.web.viewmodel.WebBrowserView;
import com.zenlalia.android.ui.web.viewmodel.WebBrowserViewModel;
import com.zenlalia.android.utils.injection.DaggerAwareViewModelFactory;
import com.zenlalia.android.utils.injection.DaggerAwareViewModelFactory_Factory;
import com.zenlalia.android.utils.permission.PermissionHelper;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DelegateFactory;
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

/**
 * Dagger component for the app. The inner subcomponents read the provider fields below through the
 * outer instance, so they all share the same application-level bindings. Each factory builds a new
 * subcomponent for every activity or service instance passed to it.
 *
 * Root component. It holds the app-wide providers, and the activity and service subcomponents
 * below read them through DaggerAppComponent.this. That is why those subcomponent classes are
 * inner, not static. A subcomponent sees only what a field here holds at the time it is built or
 * injected.
 *
 * Root component of the app. It holds the app-wide providers, plus one subcomponent factory for
 * each activity and service that is injected through the dispatching injector. Fields are
 * package-private or private and are reached from inner subcomponents through
 * DaggerAppComponent.this.
 *
 * Root injection graph for the app. App-wide providers live here and are read by the nested
 * activity and fragment subcomponents, so they must be assigned before any subcomponent is
 * constructed. A subcomponent constructor copies the current field value, and a field still null
 * at that moment stays null inside the factory built from it.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * The application passed to Factory.create. It is stored raw, beside appProvider, because
   * getContext feeds it straight into the context module method instead of asking contextProvider.
   * Both paths see the same object, so the context they yield comes from one application instance.
   */
  private final App app;

  /**
   * Kept after the constructor only for getContext. Every AppModule factory built in the
   * constructor receives this same module object, so the direct call in getContext and the
   * provider-based contextProvider both go through one module instance.
   */
  private final AppModule appModule;

  /**
   * Kept after the constructor for getAppSocketFactory, which calls the socket module methods
   * directly. The same module object also backs ioOptionsProvider, authenticator and
   * appSocketFactory, so every socket path in the component shares one SocketModule.
   */
  private final SocketModule socketModule;


  /**
   * Each activity gets its own subcomponent factory. A new subcomponent is built per activity
   * instance, and shared objects come only from this outer component.
   *
   * These activity and service factory providers are reused by the injector map of every nested
   * subcomponent, which reads them through DaggerAppComponent.this.
   *
   * One factory provider per activity subcomponent. Each activity type needs its own entry, or
   * that activity gets no injector.
   *
   * The app-level activity and service factory providers are read by the nested player-fragment
   * subcomponent when it builds its dispatching injector.
   *
   * One provider per activity or service subcomponent factory. These fields feed the class-keyed
   * maps built in dispatchingAndroidInjector(), so a new injectable activity or service needs both
   * a field here and a map entry there.
   */
  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactory;

  /**
   * Read by all fourteen-plus-entry injector maps in this component, whether the map is built here
   * or inside a nested subcomponent. Each map stores this provider under LoginActivity.class, so a
   * LoginActivity can be injected from any level.
   */
  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindPhoneLoginActivity.PhoneLoginActivitySubcomponent.Factory> phoneLoginActivitySubcomponentFactory;

  /**
   * The main activity's factory. The subcomponent it leads to is the largest in the component:
   * fifteen fragment factories, several of which have children of their own.
   */
  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactory;

  /**
   * Leads to the broadcast config subcomponent, which has five fragment children, three of them
   * sharing the activity's view model provider.
   */
  private Provider<ActivityBuilder_BindBroadcastConfigActivity.BroadcastConfigActivitySubcomponent.Factory> broadcastConfigActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindWebBrowserActivity.WebBrowserActivitySubcomponent.Factory> webBrowserActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindMediaProjectionActivity.MediaProjectionActivitySubcomponent.Factory> mediaProjectionActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindPhoneBindActivity.PhoneBindActivitySubcomponent.Factory> phoneBindActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindCameraPreviewActivity.CameraPreviewActivitySubcomponent.Factory> cameraPreviewActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindDepositActivity.DepositActivitySubcomponent.Factory> depositActivitySubcomponentFactory;

  /**
   * The Contribute... builder name differs from the Bind... names above, but the field works the
   * same way: it is put into every injector map under EndLiveActivity.class.
   */
  private Provider<ActivityBuilder_ContributeEndLiveActivity$app_productionRelease.EndLiveActivitySubcomponent.Factory> endLiveActivitySubcomponentFactory;

  private Provider<ActivityBuilder_ContributeWXEntryActivity$app_productionRelease.WXEntryActivitySubcomponent.Factory> wxEntryActivitySubcomponentFactory;

  /**
   * Services share the dispatching map with activities. StreamingService.class maps to this
   * provider, and the subcomponent it leads to fills the service's fields without giving the
   * service an injector of its own.
   */
  private Provider<ServiceBuilder_BindStreamingService.StreamingServiceSubcomponent.Factory> streamingServiceSubcomponentFactory;

  /**
   * The messaging service's subcomponent only sets its notification helper, so this entry exists
   * for that one field.
   */
  private Provider<ServiceBuilder_BindFirebaseMessagingService.KKFirebaseMessagingServiceSubcomponent.Factory> firebaseMessagingServiceSubcomponentFactory;

  /**
   * Wraps the application in an InstanceFactory, so every get returns that one object. The context
   * binding and all three SharedPreferences bindings are derived from it, which is why it is
   * assigned before any of them.
   */
  private Provider<App> appProvider;


  /**
   * There are three separate SharedPreferences bindings: this one, preferencesProvider and
   * cachePreferencesProvider. The field, not the type, decides which one a consumer below gets, so
   * swapping fields changes the binding it reads.
   *
   * Two separate SharedPreferences bindings exist, this one and preferencesProvider. Both are
   * passed side by side to the setting model factory, so merging them or swapping their order
   * changes which preferences each parameter receives.
   *
   * Read by each main search subcomponent when it builds its model, so it must be set before a
   * main activity subcomponent creates one.
   *
   * This is a separate binding from preferencesProvider below. The login and splash models are
   * wired to preferencesProvider, not to this one.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Unscoped: each get builds a new timber initializer over a logger provider and the scoped app
   * preferences. It reaches app code only as one of the twelve elements of appInitializers.
   */
  private Provider<TimberInitializer> timberInitializer;

  /**
   * The image HTTP client, scoped. It is built from the network module alone, with none of the
   * interceptor providers the API clients receive, and the Fresco initializer is its only consumer
   * here.
   */
  private Provider<OkHttpClient> okHttpClient;

  /**
   * Unscoped initializer over the scoped image client; each get builds a new initializer, but all
   * of them share the one cached client.
   */
  private Provider<FrescoInitializer> frescoInitializer;

  /**
   * Unscoped context binding; each get runs the module's context method on the application again.
   * Many app-wide factories and most dialog providers in the subcomponents take this provider.
   */
  private Provider<Context> contextProvider;

  /**
   * Scoped, so the messaging service, the streaming service and NotificationInitializer all
   * receive one helper object for the life of the component.
   */
  private Provider<NotificationHelper> notificationHelperProvider;

  /**
   * Unscoped initializer wrapping the scoped helper; it is one element of appInitializers.
   */
  private Provider<NotificationInitializer> notificationInitializer;

  /**
   * The log interceptor, unscoped, built over the app preferences. tokenApi, apiOkHttpClient and
   * extOkHttpClient each take this provider; since those three are scoped, each asks it once, and
   * the module method runs once per consumer.
   */
  private Provider<Interceptor> interceptorProvider;


  /**
   * This is the SharedPreferences provider handed to LoginModel and SplashModel. Swapping it for
   * sharedPreferencesProvider changes which preferences those models read.
   */
  private Provider<SharedPreferences> preferencesProvider;

  /**
   * The header interceptor, unscoped, built from the context and the auth preferences. tokenApi
   * and apiOkHttpClient both take it; extOkHttpClient does not.
   */
  private Provider<Interceptor> authInterceptorProvider;

  /**
   * One Moshi per component, shared by all three Retrofit-backed API setups, the JSON stores, the
   * worker factory map and every socket factory.
   */
  private Provider<Moshi> moshi;

  /**
   * Scoped API for token calls. It is built from its own inputs (context, Moshi, log and header
   * interceptors) rather than from apiRetrofit, so it does not go through apiOkHttpClient.
   */
  private Provider<TokenApi> tokenApi;

  /**
   * The response interceptor, unscoped, over Moshi, tokenApi and the auth preferences. Only
   * apiOkHttpClient receives it.
   */
  private Provider<Interceptor> refreshInterceptorProvider;

  /**
   * Scoped client behind apiRetrofit. authApi, appApi and liveApi all send through this one client
   * with its three interceptors.
   */
  private Provider<OkHttpClient> apiOkHttpClient;

  /**
   * Scoped Retrofit over apiOkHttpClient and Moshi; authApi, appApi and liveApi are all created
   * from it, so a change here affects all three.
   */
  private Provider<Retrofit> apiRetrofit;

  /**
   * Scoped auth API from apiRetrofit; read by the refresh token worker factory and the login,
   * phone login, phone bind, splash and web browser models.
   */
  private Provider<AuthApi> authApi;

  /**
   * Unscoped worker factory provider over authApi and the auth preferences, stored in
   * workerFactoryMap under RefreshTokenWorker.class.
   */
  private Provider<RefreshTokenWorker.Factory> refreshTokenWorkerFactory;


  /**
   * Scoped and the most widely shared API: the two notification worker factories, sysConfigStore,
   * userStore and most screen models take it.
   */
  private Provider<AppApi> appApi;

  /**
   * Unscoped worker factory provider over appApi, keyed in workerFactoryMap by
   * NotificationRegisterTokenWorker.class.
   */
  private Provider<NotificationRegisterTokenWorker.Factory> notificationRegisterTokenWorkerFactory;

  /**
   * Same shape as the register factory, over appApi, keyed by NotificationDeleteTokenWorker.class.
   */
  private Provider<NotificationDeleteTokenWorker.Factory> notificationDeleteTokenWorkerFactory;

  /**
   * Scoped, so the database is opened once per component; appDao asks it for a DAO on every get.
   */
  private Provider<KingKongDatabase> database;

  /**
   * Unscoped, but its only consumer is the scoped appStore, so its get runs once, when appStore is
   * first built.
   */
  private Provider<AppDao> appDao;

  /**
   * Scoped app store, read by the app filter worker factory, the main model and the app selector
   * view model.
   */
  private Provider<AppStore> appStore;

  /**
   * Unscoped worker factory provider over Moshi and appStore, keyed by AppFilterWorker.class.
   */
  private Provider<AppFilterWorker.Factory> appFilterWorkerFactory;


  /**
   * Worker class to worker factory provider, four entries, one per worker class in the
   * constructor. A worker class with no entry here is not in the map handed to
   * daggerAwareWorkerFactory.
   */
  private Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory>>> workerFactoryMap;

  /**
   * Unscoped; each get builds a new worker factory over the same map provider.
   */
  private Provider<DaggerAwareWorkerFactory> daggerAwareWorkerFactory;

  /**
   * Unscoped initializer over the worker factory provider, one element of appInitializers.
   */
  private Provider<WorkInitializer> workInitializer;

  /**
   * Scoped Firebase remote config, shared by remoteConfigInitializer and appConfigProvider, so
   * both see the same instance.
   */
  private Provider<FirebaseRemoteConfig> firebaseRemoteConfig;

  /**
   * Unscoped initializer over the scoped remote config.
   */
  private Provider<RemoteConfigInitializer> remoteConfigInitializer;

  /**
   * Scoped socket options, shared by appSocketFactory and by every socket factory built through
   * getAppSocketFactory.
   */
  private Provider<IO.Options> ioOptionsProvider;


  /**
   * Scoped current-user store built from context and Moshi. The socket authenticator, the billing
   * models, LoginActivity and most screen models read it.
   */
  private Provider<UserMeStore> userMeStoreProvider;

  /**
   * Unscoped. appSocketFactory is its only consumer in the provider graph; getAppSocketFactory
   * calls the authenticator module method directly instead of going through this field.
   */
  private Provider<Authenticator> authenticator;

  /**
   * Scoped local gift store built from context and Moshi; giftManager combines it with
   * giftRemoteService.
   */
  private Provider<GiftRepo> giftRepo;

  /**
   * Scoped live API from apiRetrofit, read by the gift remote service, gift manager, streaming
   * handler, main and draggable models, broadcast config model, profile and anchor profile models.
   */
  private Provider<LiveApi> liveApi;

  /**
   * Scoped remote gift service built only from liveApi.
   */
  private Provider<GiftRemoteService> giftRemoteService;

  /**
   * Scoped gift manager, shared by every socket factory, the streaming handler, the floating
   * manager and the panel gift view models.
   */
  private Provider<GiftManager> giftManager;

  /**
   * Unscoped socket factory. Only stateSocketController reads it, and since that controller is
   * scoped, this factory's get runs once.
   */
  private Provider<AppSocketFactory> appSocketFactory;

  /**
   * Scoped config store built from context, Moshi and appApi; read by appConfigProvider and by the
   * splash model.
   */
  private Provider<SysConfigStore> sysConfigStore;


  /**
   * Scoped app config. Besides the main graph, the region code fragments, the streaming service
   * and the chat room socket read it at injection time.
   */
  private Provider<AppConfig> appConfigProvider;

  /**
   * Scoped controller, so the state socket built from it is shared for the component's lifetime;
   * StateSocketInitializer is its only consumer.
   */
  private Provider<StateSocketController> stateSocketController;

  /**
   * Unscoped initializer over the scoped controller.
   */
  private Provider<StateSocketInitializer> stateSocketInitializer;

  /**
   * The set of twelve initializer providers. Each get asks every one of the twelve providers and
   * returns a new set.
   */
  private Provider<Set<AppInitializer>> appInitializers;

  /**
   * Unscoped wrapper over the set provider; App reaches it only through the lazy built in inject.
   */
  private Provider<AppInitializers> appInitializersProvider;

  /**
   * Scoped follow-state store shared by the main, end-live, setting, search-user and search-all
   * graphs.
   */
  private Provider<FollowStateStore> followStateStoreProvider;

  /**
   * Scoped billing client built from the context; the per-activity BillingModel providers in the
   * deposit and main graphs wrap it.
   */
  private Provider<PlayStoreBilling> playStoreBillingProvider;

  /**
   * Scoped SKU store, read by both billing models and by the deposit model.
   */
  private Provider<SkuStore> skuStoreProvider;

  /**
   * Scoped client for externalApiProvider only.
   */
  private Provider<OkHttpClient> extOkHttpClient;

  /**
   * Scoped Retrofit over the external client.
   */
  private Provider<Retrofit> extRetrofit;

  /**
   * Scoped external API; the WXEntry view model and the player model read it.
   */
  private Provider<ExternalApi> externalApiProvider;

  /**
   * Scoped user store built on appApi; the end-live and anchor profile models read it.
   */
  private Provider<UserStore> userStoreProvider;

  /**
   * Stream preferences, scoped and assigned last in the constructor. Only subcomponents read it:
   * the streaming service and the broadcast config model.
   */
  private Provider<SharedPreferences> cachePreferencesProvider;

  /**
   * Takes one instance of each of the eight modules and the application; the marker is always
   * null. Each line passes providers, not built objects, so a field must be assigned before any
   * later line hands it to a factory. For example, tokenApi needs moshi, interceptorProvider and
   * authInterceptorProvider, so those three come first.
   */
  DaggerAppComponent(AppModule appModuleParam, AppConfigModule appConfigModuleParam,
      BillingModule billingModuleParam, DatabaseModule databaseModuleParam,
      NetworkModule networkModuleParam, InterceptorModule interceptorModuleParam,
      SocketModule socketModuleParam, RepoModule repoModuleParam, App appParam,
      SubcomponentConstructorMarker marker) {
    // Stored so getContext can call the module without a provider.
    this.app = appParam;
    this.appModule = appModuleParam;
    // Stored for getAppSocketFactory, which runs after construction.
    this.socketModule = socketModuleParam;
    // The fourteen subcomponent factory providers come first and each receives this. At that
    // moment no app-wide provider is assigned yet; the subcomponents they lead to read those
    // providers later, when an activity or service is created or injected.
    this.splashActivitySubcomponentFactory = new SplashActivitySubcomponentFactoryProvider(this);
    this.loginActivitySubcomponentFactory = new LoginActivitySubcomponentFactoryProvider(this);
    this.phoneLoginActivitySubcomponentFactory = new PhoneLoginActivitySubcomponentFactoryProvider(this);
    this.mainActivitySubcomponentFactory = new MainActivitySubcomponentFactoryProvider(this);
    this.broadcastConfigActivitySubcomponentFactory = new BroadcastConfigActivitySubcomponentFactoryProvider(this);
    this.webBrowserActivitySubcomponentFactory = new WebBrowserActivitySubcomponentFactoryProvider(this);
    this.mediaProjectionActivitySubcomponentFactory = new MediaProjectionActivitySubcomponentFactoryProvider(this);
    this.phoneBindActivitySubcomponentFactory = new PhoneBindActivitySubcomponentFactoryProvider(this);
    this.cameraPreviewActivitySubcomponentFactory = new CameraPreviewActivitySubcomponentFactoryProvider(this);
    // The deposit, end-live, WXEntry and two service providers use shorter class names but fill
    // the same kind of field as the nine above.
    this.depositActivitySubcomponentFactory = new DepositActivityFactoryProvider(this);
    this.endLiveActivitySubcomponentFactory = new EndLiveActivityFactoryProvider(this);
    this.wxEntryActivitySubcomponentFactory = new WXEntryActivityFactoryProvider(this);
    this.streamingServiceSubcomponentFactory = new StreamingServiceFactoryProvider(this);
    this.firebaseMessagingServiceSubcomponentFactory = new KKFirebaseMessagingServiceFactoryProvider(this);
    // Must precede the three preferences factories and the context factory, which all take
    // appProvider as an argument.
    this.appProvider = InstanceFactory.create(appParam);
    // Three separately scoped SharedPreferences exist: app preferences here, auth preferences in
    // preferencesProvider, and stream preferences in cachePreferencesProvider. The types match, so
    // passing the wrong one compiles without error.
    this.sharedPreferencesProvider = DoubleCheck.provider(new AppModule_ProvideAppPreferencesFactory(appModuleParam, appProvider));
    // A local, not a field: the timber initializer is its only consumer, so no other line needs
    // it.
    TimberLogger_Factory timberLoggerFactory = TimberLogger_Factory.create();
    // Needs the app preferences, so it sits after sharedPreferencesProvider.
    this.timberInitializer = new TimberInitializer_Factory(timberLoggerFactory, sharedPreferencesProvider);
    // Built from the network module alone; no interceptor provider is passed, unlike the API and
    // external clients.
    this.okHttpClient = DoubleCheck.provider(new NetworkModule_ProvideImageOkHttpClientFactory(networkModuleParam));
    // Reads the image client assigned on the line before.
    this.frescoInitializer = new FrescoInitializer_Factory(okHttpClient);
    // Unscoped context binding over the application; it must precede the notification helper, the
    // header interceptor, tokenApi and every other factory below that takes it.
    this.contextProvider = new AppModule_ProvideContextFactory(appModuleParam, appProvider);
    // DoubleCheck makes the helper a single instance shared by the initializer, the messaging
    // service and the streaming service.
    this.notificationHelperProvider = DoubleCheck.provider(new AppModule_ProvideNotificationHelperFactory(appModuleParam, contextProvider));
    this.notificationInitializer = new NotificationInitializer_Factory(notificationHelperProvider);
    // The log interceptor takes the app preferences, so sharedPreferencesProvider has to be set
    // already.
    this.interceptorProvider = new InterceptorModule_ProvideLogInterceptorFactory(interceptorModuleParam, sharedPreferencesProvider);
    // Auth preferences; the header interceptor on the next line takes them, so this assignment
    // cannot move below it.
    this.preferencesProvider = DoubleCheck.provider(new AppModule_ProvideAuthPreferencesFactory(appModuleParam, appProvider));
    // Header interceptor built from context and auth preferences.
    this.authInterceptorProvider = new InterceptorModule_ProvideHeaderInterceptorFactory(interceptorModuleParam, contextProvider, preferencesProvider);
    // Moshi must precede tokenApi, whose factory takes it.
    this.moshi = DoubleCheck.provider(new RepoModule_ProvideMoshiFactory(repoModuleParam));
    // tokenApi gets context, Moshi and the log and header interceptors, but not the refresh
    // interceptor. The refresh interceptor on the next line depends on tokenApi, so tokenApi
    // taking it as well would make the two providers depend on each other.
    this.tokenApi = DoubleCheck.provider(new NetworkModule_ProvideTokenApiFactory(networkModuleParam, contextProvider, moshi, interceptorProvider, authInterceptorProvider));
    // Needs Moshi, tokenApi and the auth preferences, all assigned above.
    this.refreshInterceptorProvider = new InterceptorModule_ProvideResponseInterceptorFactory(interceptorModuleParam, moshi, tokenApi, preferencesProvider);
    // Arguments go log, header, refresh. All three are Interceptor providers, so a swap compiles
    // and quietly gives each parameter a different interceptor.
    this.apiOkHttpClient = DoubleCheck.provider(new NetworkModule_ProvideApiOkHttpClientFactory(networkModuleParam, interceptorProvider, authInterceptorProvider, refreshInterceptorProvider));
    // Retrofit over the fully intercepted client; authApi, appApi and liveApi all build from it.
    this.apiRetrofit = DoubleCheck.provider(new NetworkModule_ProvideApiRetrofitFactory(networkModuleParam, contextProvider, apiOkHttpClient, moshi));
    this.authApi = DoubleCheck.provider(new NetworkModule_ProvideAuthApiFactory(networkModuleParam, apiRetrofit));
    // Unscoped; workerFactoryMap holds this provider, so each get gives a new
    // RefreshTokenWorker.Factory over authApi and the auth preferences.
    this.refreshTokenWorkerFactory = new RefreshTokenWorker_Factory_Factory(authApi, preferencesProvider);
    // appApi must be set before the two notification worker factories, sysConfigStore and
    // userStore.
    this.appApi = DoubleCheck.provider(new NetworkModule_ProvideAppApiFactory(networkModuleParam, apiRetrofit));
    // The register and delete token worker factories both take only appApi.
    this.notificationRegisterTokenWorkerFactory = new NotificationRegisterTokenWorker_Factory_Factory(appApi);
    this.notificationDeleteTokenWorkerFactory = new NotificationDeleteTokenWorker_Factory_Factory(appApi);
    // Scoped database from the context.
    this.database = DoubleCheck.provider(new DatabaseModule_ProvideDatabaseFactory(databaseModuleParam, contextProvider));
    // No DoubleCheck: each get asks the module for a DAO from the cached database.
    this.appDao = new DatabaseModule_ProvideAppDaoFactory(databaseModuleParam, database);
    // Scoped store over context and appDao; the app filter worker factory on the next line takes
    // it.
    this.appStore = DoubleCheck.provider(new RepoModule_ProvideAppStoreFactory(repoModuleParam, contextProvider, appDao));
    // Needs Moshi and appStore, both assigned above.
    this.appFilterWorkerFactory = new AppFilterWorker_Factory_Factory(moshi, appStore);
    // Four entries, one per worker class; the builder's argument is the expected size. The raw
    // (Provider) casts let each differently typed worker factory provider sit under the map's
    // single IWorkerFactory value type.
    this.workerFactoryMap = MapProviderFactory.<Class<? extends ListenableWorker>, IWorkerFactory>builder(4)
        .put(RefreshTokenWorker.class, (Provider) refreshTokenWorkerFactory)
        .put(NotificationRegisterTokenWorker.class, (Provider) notificationRegisterTokenWorkerFactory)
        .put(NotificationDeleteTokenWorker.class, (Provider) notificationDeleteTokenWorkerFactory)
        .put(AppFilterWorker.class, (Provider) appFilterWorkerFactory)
        .build();
    // Unscoped; takes the map provider, which returns the four-entry map fixed when build() ran.
    this.daggerAwareWorkerFactory = new DaggerAwareWorkerFactory_Factory(workerFactoryMap);
    // Unscoped initializer over the worker factory provider.
    this.workInitializer = new WorkInitializer_Factory(daggerAwareWorkerFactory);
    // Scoped remote config; the initializer and appConfigProvider both read it.
    this.firebaseRemoteConfig = DoubleCheck.provider(new AppConfigModule_ProvideFirebaseRemoteConfigFactory(appConfigModuleParam));
    // Unscoped initializer over the scoped remote config.
    this.remoteConfigInitializer = new RemoteConfigInitializer_Factory(firebaseRemoteConfig);
    // Scoped socket options from the socket module.
    this.ioOptionsProvider = DoubleCheck.provider(new SocketModule_ProvideSocketOptionsFactory(socketModuleParam));
    // Scoped current-user store from context and Moshi; the authenticator below needs it, so it
    // comes first.
    this.userMeStoreProvider = DoubleCheck.provider(new RepoModule_ProvideUserMeStoreFactory(repoModuleParam, contextProvider, moshi));
    // Unscoped, so each appSocketFactory.get() builds a new authenticator around the shared
    // userMeStoreProvider and auth preferences.
    this.authenticator = new SocketModule_ProvideSocketAuthenticatorFactory(socketModuleParam, userMeStoreProvider, preferencesProvider);
    // Scoped local gift store from context and Moshi; giftManager takes it.
    this.giftRepo = DoubleCheck.provider(new RepoModule_ProvideGiftLocalDataSourceFactory(repoModuleParam, contextProvider, moshi));
    // liveApi comes from the same apiRetrofit as authApi and appApi.
    this.liveApi = DoubleCheck.provider(new NetworkModule_ProvideLiveApiFactory(networkModuleParam, apiRetrofit));
    // Scoped remote gift service over liveApi.
    this.giftRemoteService = DoubleCheck.provider(new RepoModule_ProvideGiftRemoteServiceFactory(repoModuleParam, liveApi));
    // Needs the local store, the remote service and liveApi, so all three are assigned above it.
    this.giftManager = DoubleCheck.provider(new RepoModule_ProvideGiftRepositoryFactory(repoModuleParam, giftRepo, giftRemoteService, liveApi));
    // Unscoped: each get builds a socket factory around a new authenticator; stateSocketController
    // is its only reader.
    this.appSocketFactory = new SocketModule_ProvideAppSocketFactoryFactory(socketModuleParam, ioOptionsProvider, authenticator, moshi, giftManager);
    // Scoped config store; its inputs include appApi, so it must follow appApi.
    this.sysConfigStore = DoubleCheck.provider(new RepoModule_ProvideConfigStoreFactory(repoModuleParam, contextProvider, moshi, appApi));
    // appConfigProvider combines Firebase remote config with sysConfigStore. Asking for it builds
    // apiRetrofit, because sysConfigStore depends on appApi.
    this.appConfigProvider = DoubleCheck.provider(new AppConfigModule_ProvideAppConfigFactory(appConfigModuleParam, firebaseRemoteConfig, sysConfigStore, moshi));
    // A single state socket controller for the component. It needs both the socket factory and
    // appConfigProvider, which in turn pulls in remote config and sysConfigStore.
    this.stateSocketController = DoubleCheck.provider(new AppModule_ProvideStateSocketFactory(appModuleParam, appSocketFactory, appConfigProvider));
    // Unscoped initializer around the scoped controller, so every initializer built from it shares
    // that one controller.
    this.stateSocketInitializer = new StateSocketInitializer_Factory(stateSocketController);
    // builder(12, 0): twelve single providers and no collection providers, which size the
    // builder's lists. AppInitializers receives a Set, so the listing order here is not a run
    // order it can rely on.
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
    // Unscoped wrapper over the twelve-element set provider; inject reaches it only through a
    // Lazy.
    this.appInitializersProvider = new AppInitializers_Factory(appInitializers);
    // None of the twelve initializers uses the stores and clients from here down, so their place
    // after the set does not affect it.
    this.followStateStoreProvider = DoubleCheck.provider(new RepoModule_ProvideFollowStateStoreFactory(repoModuleParam, moshi));
    // Scoped billing client from the context.
    this.playStoreBillingProvider = DoubleCheck.provider(new BillingModule_ProvidePlayStoreBillingFactory(billingModuleParam, contextProvider));
    // Scoped SKU store from context and Moshi.
    this.skuStoreProvider = DoubleCheck.provider(new RepoModule_ProvideSkuStoreFactory(repoModuleParam, contextProvider, moshi));
    // The external client receives only the log interceptor, so requests through externalApiProvider carry
    // none of the auth header or refresh handling of apiOkHttpClient.
    this.extOkHttpClient = DoubleCheck.provider(new NetworkModule_ProvideExtOkHttpClientFactory(networkModuleParam, interceptorProvider));
    // Shares Moshi and the context with the API setup but wraps extOkHttpClient.
    this.extRetrofit = DoubleCheck.provider(new NetworkModule_ProvideExtRetrofitFactory(networkModuleParam, contextProvider, moshi, extOkHttpClient));
    // Scoped external API from extRetrofit.
    this.externalApiProvider = DoubleCheck.provider(new NetworkModule_ProvideExternalApiFactory(networkModuleParam, extRetrofit));
    // Scoped user store from context, Moshi and appApi.
    this.userStoreProvider = DoubleCheck.provider(new RepoModule_ProvideUserStoreFactory(repoModuleParam, contextProvider, moshi, appApi));
    // Assigned last; no provider in this constructor takes it, only the streaming and broadcast
    // config subcomponents.
    this.cachePreferencesProvider = DoubleCheck.provider(new AppModule_ProvideStreamPreferencesFactory(appModuleParam, appProvider));
  }

  // Builds a fresh socket factory with its own authenticator, for use by the subcomponents.
  static AppSocketFactory getAppSocketFactory(DaggerAppComponent component) {
    // Apart from the new authenticator, ioOptions, userMeStoreProvider, moshi and giftManager are the
    // component's scoped singletons, shared with the stateSocketController path.
    return SocketModule_ProvideAppSocketFactoryFactory.provideAppSocketFactory(component.socketModule,
        component.ioOptionsProvider.get(),
        SocketModule_ProvideSocketAuthenticatorFactory.provideSocketAuthenticator(component.socketModule,
            component.userMeStoreProvider.get(), component.preferencesProvider.get()),
        component.moshi.get(), component.giftManager.get());
  }

  /**
   * Entry point for building the root graph. It returns a Factory built with a null marker; each
   * create call on that Factory makes a whole new component, with its own set of scoped
   * singletons.
   */
  public static AppComponent.Builder factory() {
    return new Factory(null);
  }

  /**
   * Builds a new DispatchingAndroidInjector over the fourteen app-level activity and service
   * factories on each call; no fragment is in this map. App gets one in inject, and the activities
   * with no fragment children (WXEntry, EndLive, CameraPreview, MediaProjection, WebBrowser) get
   * one in theirs.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The string-keyed map is empty, so dispatch relies on the class keys alone. A class absent
    // from the map, for example any fragment, gets no factory from this injector and its inject
    // call fails with an exception.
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
   * Calls the context module method directly on the stored application, bypassing contextProvider;
   * each call runs the method again. The streaming service uses it three times per injection and
   * the player controller once.
   */
  static Context getContext(DaggerAppComponent component) {
    return AppModule_ProvideContextFactory.provideContext(component.appModule, component.app);
  }

  /**
   * Fills the application's three injection points. The main initializers are deferred behind a
   * Lazy, so no provider in their graph is asked for anything during inject.
   */
  @Override
  public void inject(App instance) {
    // The application's injector is a fresh one over the fourteen app-level entries.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    // Four early initializers are created with new, so none of them receives anything from this
    // graph. SetBuilder's argument is the expected size, and the Set type carries no run order for
    // EarlyInitializers.
    instance.earlyInitializers = new EarlyInitializers(SetBuilder.<EarlyInitializer>newSetBuilder(4).add(new FabricInitializer()).add(new FirebaseInitializer()).add(new AppsFlyerInitializer()).add(new ApplicationStateInitializer()).build());
    // DoubleCheck.lazy calls appInitializersProvider on the first get only and caches the result,
    // so the twelve initializer providers are asked at most once per Lazy.
    instance.appInitializers = DoubleCheck.lazy(appInitializersProvider);
  }

  /**
   * Subcomponent for one messaging service. It keeps nothing from the service it was built for.
   */
  private final class KKFirebaseMessagingServiceSubcomponentImpl
      implements ServiceBuilder_BindFirebaseMessagingService.KKFirebaseMessagingServiceSubcomponent {
    private KKFirebaseMessagingServiceSubcomponentImpl(
        KKFirebaseMessagingService kKFirebaseMessagingServiceParam) {}

    @Override
    public void inject(KKFirebaseMessagingService service) {
      // The only field written; the service gets no dispatching injector from this subcomponent.
      service.notificationHelper = notificationHelperProvider.get();
    }
  }

  /**
   * Each create makes a new stateless subcomponent. A null service throws NullPointerException
   * before anything is built.
   */
  final class KKFirebaseMessagingServiceSubcomponentFactory
      implements ServiceBuilder_BindFirebaseMessagingService.KKFirebaseMessagingServiceSubcomponent.Factory {
    KKFirebaseMessagingServiceSubcomponentFactory(SubcomponentConstructorMarker marker) {}

    @Override
    public AndroidInjector create(KKFirebaseMessagingService service) {
      if (service == null) {
        throw new NullPointerException();
      }
      return new KKFirebaseMessagingServiceSubcomponentImpl(service);
    }
  }

  /**
   * Subcomponent for one StreamingService. It holds no providers: inject calls module methods
   * directly and builds every value at that moment.
   */
  private final class StreamingServiceSubcomponentImpl
      implements ServiceBuilder_BindStreamingService.StreamingServiceSubcomponent {
    /**
     * A new StreamingModule for each subcomponent, made by the factory; inject and
     * getSettingJsonAdapter call its methods.
     */
    private final StreamingModule streamingModule;

    /**
     * The service given to create. The streaming handler receives this stored reference, not the
     * argument of inject; the dispatching injector passes the same object to both.
     */
    private final StreamingService streamingServiceParam;

    private StreamingServiceSubcomponentImpl(
        StreamingModule streamingModuleParam, StreamingService streamingServiceParamParam) {
      this.streamingModule = streamingModuleParam;
      this.streamingServiceParam = streamingServiceParamParam;
    }

    @Override
    public void inject(StreamingService service) {
      // The scoped helper, the same object the messaging service and NotificationInitializer get.
      service.notificationHelper = notificationHelperProvider.get();
      // Built from the app context and the current AppConfig. The first read of appConfigProvider
      // builds the remote config and sysConfigStore, and through sysConfigStore the appApi and
      // apiRetrofit chain.
      service.autoStopMonitor =
          StreamingModule_ProvideAutoStopMonitorFactory.proxyProvideAutoStopMonitor(
              streamingModule, getContext(DaggerAppComponent.this), appConfigProvider.get());
      // The handler gets two SharedPreferences: stream preferences as the fourth argument and auth
      // preferences last. Both have the same type, so their position in this call decides which is
      // which.
      service.streamingHandler =
          StreamingModule_ProvideStreamingHandlerFactory.proxyProvideStreamingHandler(
              streamingModule,
              liveApi.get(),
              streamingServiceParam,
              cachePreferencesProvider.get(),
              getSettingJsonAdapter(),
              giftManager.get(),
              preferencesProvider.get());
      // Not the appSocketFactory that stateSocketController uses: getAppSocketFactory builds a new
      // socket factory with its own authenticator for this service on each injection.
      service.socketController =
          StreamingModule_ProvideSocketControllerFactory.proxyProvideSocketController(
              streamingModule,
              getAppSocketFactory(DaggerAppComponent.this),
              appConfigProvider.get(),
              userMeStoreProvider.get());
      // The voice player and floating view listener are made here by direct module calls, while
      // the gift manager, user store and stream preferences are the shared scoped instances.
      service.floatingManager =
          StreamingModule_ProvideFloatingManagerFactory.proxyProvideFloatingManager(
              streamingModule,
              getContext(DaggerAppComponent.this),
              giftManager.get(),
              userMeStoreProvider.get(),
              StreamingModule_ProvideVoiceMessagePlayerFactory.proxyProvideVoiceMessagePlayer(
                  streamingModule, getContext(DaggerAppComponent.this)),
              StreamingModule_ProvideKKFloatingViewListenerFactory.proxyProvideKKFloatingViewListener(
                  streamingModule),
              cachePreferencesProvider.get());
      // Stream preferences again; the provider is scoped, so all three reads in this method return
      // one object.
      service.streamPrefs = cachePreferencesProvider.get();
      // getSettingJsonAdapter runs a second time, so the module's adapter method is called once
      // for the handler and once for this field.
      service.settingJsonAdapter = getSettingJsonAdapter();
    }

    /**
     * Asks the module for a BroadcastSetting adapter over the shared Moshi. A null return throws
     * NullPointerException with the message below, so a null never reaches a field.
     */
    private JsonAdapter<BroadcastSetting> getSettingJsonAdapter() {
      JsonAdapter<BroadcastSetting> adapter =
          streamingModule.provideJsonAdapter(moshi.get());
      if (adapter == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      return adapter;
    }
  }

  /**
   * Each create makes a fresh StreamingModule, so two services never share a module object.
   */
  final class StreamingServiceSubcomponentFactory
      implements ServiceBuilder_BindStreamingService.StreamingServiceSubcomponent.Factory {
    StreamingServiceSubcomponentFactory(SubcomponentConstructorMarker marker) {}

    @Override
    public AndroidInjector create(StreamingService service) {
      if (service == null) {
        throw new NullPointerException();
      }
      // The module is created here, at subcomponent creation, not in the component constructor.
      return new StreamingServiceSubcomponentImpl(new StreamingModule(), service);
    }
  }

  /**
   * Subcomponent for one DepositActivity. Its billing model is cached for the subcomponent's life;
   * the view, model, view model and five dialogs are unscoped, and the activity receives the
   * dialog providers themselves.
   */
  final class DepositActivitySubcomponentImpl
      implements ActivityBuilder_BindDepositActivity.DepositActivitySubcomponent {
    /**
     * Anonymous provider: each get returns a new dialog factory with a null marker, and that
     * factory carries no state.
     */
    private Provider<DepositFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory>
        generalAlertDialogFragmentSubcomponentFactoryProvider =
            new Provider<DepositFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory>() {
              @Override
              public DepositFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory
                  get() {
                return new GeneralAlertDialogFragmentSubcomponentFactory(null);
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
      // The activity as a provider; the billing model and the view are built from it.
      this.depositActivityProvider = InstanceFactory.create(depositActivityParam);
      // DoubleCheck caches the billing model, so the deposit view model and the activity field set
      // in inject see the same BillingModel for this activity.
      this.provideBillingModelProvider =
          DoubleCheck.provider(
              new DepositModule_ProvideBillingModelFactory(
                  depositModuleParam,
                  playStoreBillingProvider,
                  depositActivityProvider,
                  userMeStoreProvider,
                  skuStoreProvider));
      // The view comes from the activity.
      this.provideDepositViewProvider =
          new DepositModule_ProvideDepositViewFactory(depositModuleParam, depositActivityProvider);
      // The deposit model uses sharedPreferencesProvider, the app preferences, not the auth
      // preferences used by login and splash.
      this.provideDepositModelProvider =
          new DepositModule_ProvideDepositModelFactory(
              depositModuleParam,
              appApi,
              skuStoreProvider,
              userMeStoreProvider,
              sharedPreferencesProvider);
      // Unscoped: each get builds a view model from a new view and model but the one cached
      // billing model.
      this.provideDepositViewModelProvider =
          new DepositModule_ProvideDepositViewModelFactory(
              depositModuleParam,
              provideDepositViewProvider,
              provideDepositModelProvider,
              provideBillingModelProvider);
      // All five dialogs are built from the app context, not the activity; each get runs the
      // module method again.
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
      // The activity's injector is the fifteen-entry map: fourteen app-level entries plus the
      // general alert dialog bound here.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, injectorMap());
      // Set to the value, not a provider, so the activity holds the cached model from injection
      // on.
      instance.billingModel = provideBillingModelProvider.get();
      // Only DepositViewModel is offered to this activity.
      instance.viewModelFactory =
          new DaggerAwareViewModelFactory(
              Collections.singletonMap(DepositViewModel.class, provideDepositViewModelProvider));
      // The activity receives providers and decides when to call get; each call runs the dialog
      // module method again.
      instance.fetchErrorDialog = providePurchaseFetchErrorDialogProvider;
      instance.purchaseErrorDialog = providePurchaseErrorDialogProvider;
      instance.purchaseLimitErrorDialog = providePurchaseLimitErrorDialogProvider;
      instance.purchaseSuccessDialog = providePurchaseSuccessDialogProvider;
      instance.ticketErrorDialog = provideTicketErrorDialogProvider;
    }

    // The application-wide injectors plus the dialog fragment bound in this subcomponent.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private DispatchingAndroidInjector<Object> injectorMap() {
      // A new map and injector on every call; the general alert dialog subcomponent calls it again
      // for its own injector.
      return DispatchingAndroidInjector_Factory.newInstance(
          MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15)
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
              .put(
                  KKFirebaseMessagingService.class,
                  (Provider) firebaseMessagingServiceSubcomponentFactory)
              .put(
                  GeneralAlertDialogFragment.class,
                  (Provider) generalAlertDialogFragmentSubcomponentFactoryProvider)
              .build(),
          Collections.emptyMap());
    }

    /**
     * Stateless dialog subcomponent; its only job is to give the dialog the activity's
     * fifteen-entry injector.
     */
    private final class GeneralAlertDialogFragmentSubcomponentImpl
        implements DepositFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent {
      private GeneralAlertDialogFragmentSubcomponentImpl(
          GeneralAlertDialogFragment generalAlertDialogFragmentParam) {}

      @Override
      public void inject(GeneralAlertDialogFragment generalAlertDialogFragmentParam) {
        // The dialog's injector is the activity's map, so it can dispatch to the same fifteen
        // classes.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
            generalAlertDialogFragmentParam, DepositActivitySubcomponentImpl.this.injectorMap());
      }
    }

    final class GeneralAlertDialogFragmentSubcomponentFactory
        implements DepositFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory {
      GeneralAlertDialogFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

      /**
       * A null dialog fails before a subcomponent is built.
       */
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
    DepositActivitySubcomponentFactory(SubcomponentConstructorMarker marker) {}

        @Override
        public AndroidInjector<DepositActivity> create(DepositActivity activity) {
            if (activity == null) {
                throw new NullPointerException();
            }
            // A new DepositModule per activity, so two DepositActivity instances share no module.
            return new DepositActivitySubcomponentImpl(new DepositModule(), activity);
        }
  }

  /**
   * Subcomponent for one WXEntryActivity; its single view model is built from the WXEntry view and
   * the external API.
   */
  private final class WXEntryActivitySubcomponentImpl
      implements ActivityBuilder_ContributeWXEntryActivity$app_productionRelease.WXEntryActivitySubcomponent {
    private Provider<WXEntryActivity> wxEntryActivityProvider;

    private Provider<WXEntryView> providerWXEntryViewProvider;

    private Provider<ViewModel> providerWXEntryViewModelProvider;

    private WXEntryActivitySubcomponentImpl(
        WXEntryModule wxEntryModuleParam, WXEntryActivity wxEntryActivityParam) {
      // The activity as a provider; the view is built from it.
      this.wxEntryActivityProvider = InstanceFactory.create(wxEntryActivityParam);
      this.providerWXEntryViewProvider =
          new WXEntryModule_ProviderWXEntryViewFactory(wxEntryModuleParam, wxEntryActivityProvider);
      // The view model uses externalApiProvider, so its calls go through extOkHttpClient instead
      // of apiOkHttpClient.
      this.providerWXEntryViewModelProvider =
          new WXEntryModule_ProviderWXEntryViewModelFactory(
              wxEntryModuleParam, providerWXEntryViewProvider, externalApiProvider);
    }

    @Override
    public void inject(WXEntryActivity instance) {
      // No fragment is bound under this activity, so the root's fourteen-entry injector is enough.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      // Only WXEntryViewModel is offered.
      instance.viewModelFactory =
          new DaggerAwareViewModelFactory(
              Collections.singletonMap(WXEntryViewModel.class, providerWXEntryViewModelProvider));
    }
  }

  final class WXEntryActivitySubcomponentFactory
      implements ActivityBuilder_ContributeWXEntryActivity$app_productionRelease.WXEntryActivitySubcomponent.Factory {
    WXEntryActivitySubcomponentFactory(SubcomponentConstructorMarker marker) {}

    @Override
    public AndroidInjector create(WXEntryActivity wxEntryActivity) {
      if (wxEntryActivity == null) {
        throw new NullPointerException();
      }
      // A new WXEntryModule per activity.
      return new WXEntryActivitySubcomponentImpl(new WXEntryModule(), wxEntryActivity);
    }
  }

  /**
   * Subcomponent for one EndLiveActivity; the model reads appApi and the follow and user stores.
   */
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
      // Three app-wide providers feed the model: appApi, followStateStoreProvider and
      // userStoreProvider.
      this.provideEndLiveModelProvider =
          new EndLiveModule_ProvideEndLiveModelFactory(
              endLiveModuleParam, appApi, followStateStoreProvider, userStoreProvider);
      // Unscoped view model over the view and model.
      this.providerEndLiveViewModelProvider =
          new EndLiveModule_ProviderEndLiveViewModelFactory(
              endLiveModuleParam, provideEndLiveViewProvider, provideEndLiveModelProvider);
    }

    @Override
    public void inject(EndLiveActivity instance) {
      // No fragment children, so the root injector is passed.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      instance.viewModelFactory =
          new DaggerAwareViewModelFactory(
              Collections.singletonMap(EndLiveViewModel.class, providerEndLiveViewModelProvider));
    }
  }

  final class EndLiveActivitySubcomponentFactory
      implements
          ActivityBuilder_ContributeEndLiveActivity$app_productionRelease.EndLiveActivitySubcomponent
              .Factory {
    EndLiveActivitySubcomponentFactory(SubcomponentConstructorMarker marker) {}

    @Override
    public AndroidInjector create(EndLiveActivity endLiveActivity) {
      if (endLiveActivity == null) {
        throw new NullPointerException();
      }
      // A new EndLiveModule per activity.
      return new EndLiveActivitySubcomponentImpl(new EndLiveModule(), endLiveActivity);
    }
  }

    /**
     * The smallest activity graph: the view comes from the activity and the view model from the
     * view, with no app-wide provider involved.
     */
    private final class CameraPreviewActivitySubcomponentImpl
            implements ActivityBuilder_BindCameraPreviewActivity.CameraPreviewActivitySubcomponent {
        private Provider<CameraPreviewActivity> cameraPreviewActivityProvider;
        private Provider<CameraPreviewView> provideCameraPreviewViewProvider;
        private Provider<ViewModel> provideCameraPreviewViewModelProvider;

        CameraPreviewActivitySubcomponentImpl(CameraPreviewModule module, CameraPreviewActivity activity) {
            cameraPreviewActivityProvider = InstanceFactory.create(activity);
            provideCameraPreviewViewProvider =
                    new CameraPreviewModule_ProvideCameraPreviewViewFactory(module, cameraPreviewActivityProvider);
            // Unscoped view model over the preview view alone.
            provideCameraPreviewViewModelProvider =
                    new CameraPreviewModule_ProvideCameraPreviewViewModelFactory(module, provideCameraPreviewViewProvider);
        }

        @Override
        public void inject(CameraPreviewActivity activity) {
            // No fragment children, so the root injector is used.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            activity.viewModelFactory = new DaggerAwareViewModelFactory(
                    Collections.singletonMap(CameraPreviewViewModel.class, provideCameraPreviewViewModelProvider));
        }
    }

    final class CameraPreviewActivitySubcomponentFactory
            implements ActivityBuilder_BindCameraPreviewActivity.CameraPreviewActivitySubcomponent.Factory {
        CameraPreviewActivitySubcomponentFactory(SubcomponentConstructorMarker marker) {}

        @Override
        public AndroidInjector<CameraPreviewActivity> create(CameraPreviewActivity activity) {
            if (activity == null) {
                throw new NullPointerException();
            }
            // A new CameraPreviewModule per activity.
            return new CameraPreviewActivitySubcomponentImpl(new CameraPreviewModule(), activity);
        }
    }

    /**
     * Subcomponent for one PhoneBindActivity, with child factories for the region code fragment
     * and the general alert dialog.
     */
    final class PhoneBindActivitySubcomponentImpl
            implements ActivityBuilder_BindPhoneBindActivity.PhoneBindActivitySubcomponent {
        // Providers that hand out the factories of the fragment subcomponents below
        private Provider<PhoneBindFragmentBuilder_BindRegionCodeFragment$app_productionRelease.RegionCodeFragmentSubcomponent.Factory> regionCodeFragmentSubcomponentFactoryProvider = new PhoneBindRegionCodeFragmentFactoryProvider(this);
        /**
         * Set by a field initializer, so it receives this before the constructor assigns the
         * activity and model providers.
         */
        private Provider<PhoneBindFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory> generalAlertDialogFragmentSubcomponentFactoryProvider = new PhoneBindGeneralAlertDialogFactoryProvider(this);
        private Provider<PhoneBindActivity> phoneBindActivityProvider;
        private Provider<PhoneBindView> providePhoneBindViewProvider;
        private Provider<PhoneBindModel> providePhoneBindModelProvider;
        private Provider<ViewModel> provideBindViewModelProvider;
        private Provider<GeneralAlertDialogFragment> provideBindFailedDialogProvider;
        private Provider<GeneralAlertDialogFragment> provideGetSmsFailedDialogProvider;

        PhoneBindActivitySubcomponentImpl(PhoneBindModule module, PhoneBindActivity activity) {
            // The activity as a provider; view and both dialogs are built from it.
            phoneBindActivityProvider = InstanceFactory.create(activity);
            providePhoneBindViewProvider = new PhoneBindModule_ProvidePhoneBindViewFactory(module, phoneBindActivityProvider);
            // Local aliases of the outer fields, read when this subcomponent is constructed; the
            // model factory keeps these references.
            Provider<AuthApi> authApi = DaggerAppComponent.this.authApi;
            Provider<AppApi> appApi = DaggerAppComponent.this.appApi;
            Provider<UserMeStore> userMeStore = DaggerAppComponent.this.userMeStoreProvider;
            // The model takes authApi and appApi, both from apiRetrofit, plus the user store.
            providePhoneBindModelProvider = new PhoneBindModule_ProvidePhoneBindModelFactory(module, authApi, appApi, userMeStore);
            // Unscoped view model over the bind view and model.
            provideBindViewModelProvider = new PhoneBindModule_ProvideBindViewModelFactory(module,
                    providePhoneBindViewProvider, providePhoneBindModelProvider);
            // Both failure dialogs come from the activity, unlike the deposit dialogs, which use
            // the app context.
            provideBindFailedDialogProvider = new PhoneBindModule_ProvideBindFailedDialogFactory(module, phoneBindActivityProvider);
            provideGetSmsFailedDialogProvider = new PhoneBindModule_ProvideGetSmsFailedDialogFactory(module, phoneBindActivityProvider);
        }

        @Override
        public void inject(PhoneBindActivity activity) {
            // Sixteen-entry injector: the fourteen app-level entries plus region code and general
            // alert.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getPhoneBindDispatchingAndroidInjector());
            activity.viewModelFactory = new DaggerAwareViewModelFactory(
                    Collections.singletonMap(PhoneBindViewModel.class, provideBindViewModelProvider));
            // Providers again; each get runs the dialog module method.
            activity.bindFailedDialog = provideBindFailedDialogProvider;
            activity.getSmsFailedDialog = provideGetSmsFailedDialogProvider;
        }

        /**
         * A new map on each call. Both child subcomponents call it, so the region code and alert
         * fragments dispatch through this activity's table.
         */
        private DispatchingAndroidInjector<Object> getPhoneBindDispatchingAndroidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16)
                    .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactory)
                    .put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactory)
                    .put(PhoneLoginActivity.class, (Provider) DaggerAppComponent.this.phoneLoginActivitySubcomponentFactory)
                    .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactory)
                    .put(BroadcastConfigActivity.class, (Provider) DaggerAppComponent.this.broadcastConfigActivitySubcomponentFactory)
                    .put(WebBrowserActivity.class, (Provider) DaggerAppComponent.this.webBrowserActivitySubcomponentFactory)
                    .put(MediaProjectionActivity.class, (Provider) DaggerAppComponent.this.mediaProjectionActivitySubcomponentFactory)
                    .put(PhoneBindActivity.class, (Provider) DaggerAppComponent.this.phoneBindActivitySubcomponentFactory)
                    .put(CameraPreviewActivity.class, (Provider) DaggerAppComponent.this.cameraPreviewActivitySubcomponentFactory)
                    .put(DepositActivity.class, (Provider) DaggerAppComponent.this.depositActivitySubcomponentFactory)
                    .put(EndLiveActivity.class, (Provider) DaggerAppComponent.this.endLiveActivitySubcomponentFactory)
                    .put(WXEntryActivity.class, (Provider) DaggerAppComponent.this.wxEntryActivitySubcomponentFactory)
                    .put(StreamingService.class, (Provider) DaggerAppComponent.this.streamingServiceSubcomponentFactory)
                    .put(KKFirebaseMessagingService.class, (Provider) DaggerAppComponent.this.firebaseMessagingServiceSubcomponentFactory)
                    .put(RegionCodeFragment.class, (Provider) regionCodeFragmentSubcomponentFactoryProvider)
                    .put(GeneralAlertDialogFragment.class, (Provider) generalAlertDialogFragmentSubcomponentFactoryProvider)
                    .build(), Collections.emptyMap());
        }

        /**
         * Stateless alert subcomponent; it only passes the activity's sixteen-entry injector on to
         * the dialog.
         */
        private final class PBFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentImpl
                implements PhoneBindFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent {
            PBFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentImpl(GeneralAlertDialogFragment fragment) {}

            @Override
            public void inject(GeneralAlertDialogFragment fragment) {
                DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(fragment,
                        PhoneBindActivitySubcomponentImpl.this.getPhoneBindDispatchingAndroidInjector());
            }
        }

        final class PBFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory
                implements PhoneBindFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory {
            PBFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

            @Override
            public AndroidInjector<GeneralAlertDialogFragment> create(GeneralAlertDialogFragment fragment) {
                if (fragment == null) {
                    throw new NullPointerException();
                }
                return new PBFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Region code subcomponent; it keeps nothing from the fragment it was built for.
         */
        private final class PBFB_BRCF$_R_RegionCodeFragmentSubcomponentImpl
                implements PhoneBindFragmentBuilder_BindRegionCodeFragment$app_productionRelease.RegionCodeFragmentSubcomponent {
            PBFB_BRCF$_R_RegionCodeFragmentSubcomponentImpl(RegionCodeFragment fragment) {}

            @Override
            public void inject(RegionCodeFragment fragment) {
                // The injector is written straight into the fragment's field rather than through a
                // members injector.
                fragment.androidInjector = PhoneBindActivitySubcomponentImpl.this.getPhoneBindDispatchingAndroidInjector();
                // AppConfig is read at injection, so the first region code fragment can trigger
                // building the config and sysConfigStore chain.
                RegionCodeFragment_MembersInjector.injectAppConfig(fragment, DaggerAppComponent.this.appConfigProvider.get());
            }
        }

        final class PBFB_BRCF$_R_RegionCodeFragmentSubcomponentFactory
                implements PhoneBindFragmentBuilder_BindRegionCodeFragment$app_productionRelease.RegionCodeFragmentSubcomponent.Factory {
            PBFB_BRCF$_R_RegionCodeFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

            @Override
            public AndroidInjector<RegionCodeFragment> create(RegionCodeFragment fragment) {
                if (fragment == null) {
                    throw new NullPointerException();
                }
                return new PBFB_BRCF$_R_RegionCodeFragmentSubcomponentImpl(fragment);
            }
        }
    }

    final class PhoneBindActivitySubcomponentFactory
            implements ActivityBuilder_BindPhoneBindActivity.PhoneBindActivitySubcomponent.Factory {
        PhoneBindActivitySubcomponentFactory(SubcomponentConstructorMarker marker) {}

        @Override
        public AndroidInjector<PhoneBindActivity> create(PhoneBindActivity activity) {
            if (activity == null) {
                throw new NullPointerException();
            }
            // A new PhoneBindModule per activity.
            return new PhoneBindActivitySubcomponentImpl(new PhoneBindModule(), activity);
        }
    }

    /**
     * Subcomponent for one MediaProjectionActivity; its view model depends only on a permission
     * helper made from the activity.
     */
    private final class MediaProjectionActivitySubcomponentImpl
            implements ActivityBuilder_BindMediaProjectionActivity.MediaProjectionActivitySubcomponent {
        private Provider<MediaProjectionActivity> mediaProjectionActivityProvider;
        private Provider<PermissionHelper> providePermissionHelperProvider;
        private Provider<ViewModel> provideMediaProjectViewModelProvider;

        MediaProjectionActivitySubcomponentImpl(MediaProjectModule module, MediaProjectionActivity activity) {
            mediaProjectionActivityProvider = InstanceFactory.create(activity);
            // Unscoped permission helper from the activity.
            providePermissionHelperProvider =
                    new MediaProjectModule_ProvidePermissionHelperFactory(module, mediaProjectionActivityProvider);
            // Unscoped view model over the permission helper.
            provideMediaProjectViewModelProvider =
                    new MediaProjectModule_ProvideMediaProjectViewModelFactory(module, providePermissionHelperProvider);
        }

        @Override
        public void inject(MediaProjectionActivity activity) {
            // No fragment children, so the root injector is used.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            activity.viewModelFactory = new DaggerAwareViewModelFactory(
                    Collections.singletonMap(MediaProjectViewModel.class, provideMediaProjectViewModelProvider));
        }
    }

    final class MediaProjectionActivitySubcomponentFactory
            implements ActivityBuilder_BindMediaProjectionActivity.MediaProjectionActivitySubcomponent.Factory {
        MediaProjectionActivitySubcomponentFactory(SubcomponentConstructorMarker marker) {}

        @Override
        public AndroidInjector<MediaProjectionActivity> create(MediaProjectionActivity activity) {
            if (activity == null) {
                throw new NullPointerException();
            }
            // A new MediaProjectModule per activity.
            return new MediaProjectionActivitySubcomponentImpl(new MediaProjectModule(), activity);
        }
    }

    /**
     * Subcomponent for one WebBrowserActivity offering two view models: the web browser one and a
     * photo chooser.
     */
    private final class WebBrowserActivitySubcomponentImpl
            implements ActivityBuilder_BindWebBrowserActivity.WebBrowserActivitySubcomponent {
        private Provider<WebBrowserActivity> webBrowserActivityProvider;
        private Provider<WebBrowserView> provideWebBrowserViewProvider;
        private Provider<WebBrowserModel> provideWebBrowserModelProvider;
        private Provider<ViewModel> provideWebBrowserViewModelProvider;
        private Provider<PermissionHelper> providePermissionHelperProvider;
        private Provider<PhotoChooserModel> providePhotoChooserModelProvider;
        private Provider<ViewModel> providePhotoChooserViewModelProvider;

        WebBrowserActivitySubcomponentImpl(WebBrowserModule webBrowserModule, PhotoChooserModule photoChooserModule,
                WebBrowserActivity activity) {
            // The activity as a provider; view and permission helper come from it.
            webBrowserActivityProvider = InstanceFactory.create(activity);
            provideWebBrowserViewProvider = new WebBrowserModule_ProvideWebBrowserViewFactory(webBrowserModule,
                    webBrowserActivityProvider);
            // Local aliases taken at construction. The model gets context, the auth preferences,
            // the user store and authApi, in that order.
            Provider<Context> context = DaggerAppComponent.this.contextProvider;
            Provider<SharedPreferences> sharedPreferences = DaggerAppComponent.this.preferencesProvider;
            Provider<UserMeStore> userMeStore = DaggerAppComponent.this.userMeStoreProvider;
            Provider<AuthApi> authApi = DaggerAppComponent.this.authApi;
            provideWebBrowserModelProvider = new WebBrowserModule_ProvideWebBrowserModelFactory(webBrowserModule, context,
                    sharedPreferences, userMeStore, authApi);
            // Unscoped view model over the web browser view and model.
            provideWebBrowserViewModelProvider = new WebBrowserModule_ProvideWebBrowserViewModelFactory(webBrowserModule,
                    provideWebBrowserViewProvider, provideWebBrowserModelProvider);
            // Permission helper from the activity; the photo chooser model takes it.
            providePermissionHelperProvider = new WebBrowserModule_ProvidePermissionHelperFactory(webBrowserModule,
                    webBrowserActivityProvider);
            // The photo chooser model also reads context and the user store from the root.
            providePhotoChooserModelProvider = PhotoChooserModule_ProvidePhotoChooserModelFactory.create(photoChooserModule,
                    DaggerAppComponent.this.contextProvider, providePermissionHelperProvider,
                    DaggerAppComponent.this.userMeStoreProvider);
            providePhotoChooserViewModelProvider = PhotoChooserModule_ProvidePhotoChooserViewModelFactory.create(
                    photoChooserModule, providePhotoChooserModelProvider);
        }

        @Override
        public void inject(WebBrowserActivity activity) {
            // No fragment children, so the root injector is used.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            // Two entries, matching newMapBuilder(2): WebBrowserViewModel and
            // PhotoChooserViewModel.
            activity.viewModelFactory = new DaggerAwareViewModelFactory(
                    MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(WebBrowserViewModel.class, provideWebBrowserViewModelProvider)
                    .put(PhotoChooserViewModel.class, providePhotoChooserViewModelProvider).build());
            // The shared Moshi is handed over as a value.
            activity.moshi = DaggerAppComponent.this.moshi.get();
        }
    }

    final class WebBrowserActivitySubcomponentFactory
            implements ActivityBuilder_BindWebBrowserActivity.WebBrowserActivitySubcomponent.Factory {
        WebBrowserActivitySubcomponentFactory(SubcomponentConstructorMarker marker) {}

        @Override
        public AndroidInjector<WebBrowserActivity> create(WebBrowserActivity activity) {
            if (activity == null) {
                throw new NullPointerException();
            }
            // Two new modules per activity: web browser and photo chooser.
            return new WebBrowserActivitySubcomponentImpl(new WebBrowserModule(), new PhotoChooserModule(), activity);
        }
    }

    /**
     * Subcomponent for one BroadcastConfigActivity and parent of five child fragment
     * subcomponents. Its view model provider is offered again to the game, camera and app selector
     * fragments.
     */
    final class BroadcastConfigActivitySubcomponentImpl
            implements ActivityBuilder_BindBroadcastConfigActivity.BroadcastConfigActivitySubcomponent {
        /**
         * The raw activity, kept for the quality and orientation adapters built when the config
         * fragments are injected.
         */
        private final BroadcastConfigActivity broadcastConfigActivity;
        private Provider<BroadcastConfigFragmentBuilder_BindGameConfigFragment.GameConfigFragmentSubcomponent.Factory> gameConfigFragmentSubcomponentFactoryProvider;
    private Provider<BroadcastConfigFragmentBuilder_BindCameraConfigFragment.CameraConfigFragmentSubcomponent.Factory> cameraConfigFragmentSubcomponentFactoryProvider;
    private Provider<BroadcastConfigFragmentBuilder_BindAppSelectorFragment.AppSelectorFragmentSubcomponent.Factory> appSelectorFragmentSubcomponentFactoryProvider;
    private Provider<BroadcastConfigFragmentBuilder_BindPermissionAlert.PermissionAlertDialogFragmentSubcomponent.Factory> permissionAlertDialogFragmentSubcomponentFactoryProvider;
    private Provider<BroadcastConfigFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory> generalAlertDialogFragmentSubcomponentFactoryProvider;
    /**
     * The activity as a provider; the view, the permission helper, the five dialogs and the game
     * config select dialog are built from it.
     */
    private Provider<BroadcastConfigActivity> arg0Provider;
    private Provider<ViewModel> provideBroadcastConfigViewModelProvider;
    private Provider<BroadcastConfigView> provideBroadcastConfigViewProvider;
    private Provider<PermissionHelper> providePermissionHelperProvider;
    private Provider<BroadcastConfigModel> provideBroadcastConfigModelProvider;
    private Provider<PermissionAlertDialogFragment> providePermissionAlertProvider;
    private Provider<GeneralAlertDialogFragment> provideOpenFloatingPermissionDialogProvider;
    private Provider<GeneralAlertDialogFragment> provideAlreadyStreamingDialogProvider;
    private Provider<GeneralAlertDialogFragment> providePossibleStreamingDialogProvider;
    private Provider<GeneralAlertDialogFragment> provideOperationErrorDialogProvider;
    private Provider<GeneralAlertDialogFragment> provideDeviceNotSupportDialogProvider;

    BroadcastConfigActivitySubcomponentImpl(BroadcastConfigModule broadcastConfigModule, BroadcastConfigActivity broadcastConfigActivity) {
      this.broadcastConfigActivity = broadcastConfigActivity;
      // These five child factory providers are assigned in the constructor, before arg0Provider
      // and the rest, and each receives this while later fields are still null.
      this.gameConfigFragmentSubcomponentFactoryProvider = new GameConfigFragmentSubcomponentFactoryProvider(this);
      this.cameraConfigFragmentSubcomponentFactoryProvider = new CameraConfigFragmentSubcomponentFactoryProvider(this);
      this.appSelectorFragmentSubcomponentFactoryProvider = new AppSelectorFragmentSubcomponentFactoryProvider(this);
      this.permissionAlertDialogFragmentSubcomponentFactoryProvider = new PermissionAlertDialogFragmentSubcomponentFactoryProvider(this);
      this.generalAlertDialogFragmentSubcomponentFactoryProvider = new BroadcastConfigGeneralAlertDialogFragmentSubcomponentFactoryProvider(this);
      // After this line the activity's own providers can be built.
      this.arg0Provider = InstanceFactory.create(broadcastConfigActivity);
      // View from the activity.
      this.provideBroadcastConfigViewProvider = new BroadcastConfigModule_ProvideBroadcastConfigViewFactory(broadcastConfigModule, arg0Provider);
      // Permission helper from the activity.
      this.providePermissionHelperProvider = new BroadcastConfigModule_ProvidePermissionHelperFactory(broadcastConfigModule, arg0Provider);
      // The model takes auth preferences and then stream preferences. Both are SharedPreferences,
      // so their order decides which the model treats as which. The config adapter factory is made
      // inline and unscoped over Moshi.
      this.provideBroadcastConfigModelProvider = new BroadcastConfigModule_ProvideBroadcastConfigModelFactory(broadcastConfigModule,
          DaggerAppComponent.this.preferencesProvider, DaggerAppComponent.this.cachePreferencesProvider,
          new BroadcastConfigModule_ProvideConfigAdapterFactory(broadcastConfigModule, DaggerAppComponent.this.moshi),
          DaggerAppComponent.this.liveApi, DaggerAppComponent.this.appConfigProvider);
      // Unscoped view model over view, permission helper and model; the activity and three config
      // fragments all request it under BroadcastConfigViewModel.class.
      this.provideBroadcastConfigViewModelProvider = new BroadcastConfigModule_ProvideBroadcastConfigViewModelFactory(broadcastConfigModule,
          provideBroadcastConfigViewProvider, providePermissionHelperProvider, provideBroadcastConfigModelProvider);
      // The permission alert needs nothing from the graph but the module.
      this.providePermissionAlertProvider = new BroadcastConfigModule_ProvidePermissionAlertFactory(broadcastConfigModule);
      // The five general alert dialogs all come from the activity.
      this.provideOpenFloatingPermissionDialogProvider = new BroadcastConfigModule_ProvideOpenFloatingPermissionDialogFactory(broadcastConfigModule, arg0Provider);
      this.provideAlreadyStreamingDialogProvider = new BroadcastConfigModule_ProvideAlreadyStreamingDialogFactory(broadcastConfigModule, arg0Provider);
      this.providePossibleStreamingDialogProvider = new BroadcastConfigModule_ProvidePossibleStreamingDialogFactory(broadcastConfigModule, arg0Provider);
      this.provideOperationErrorDialogProvider = new BroadcastConfigModule_ProvideOperationErrorDialogFactory(broadcastConfigModule, arg0Provider);
      this.provideDeviceNotSupportDialogProvider = new BroadcastConfigModule_ProvideDeviceNotSupportDialogFactory(broadcastConfigModule, arg0Provider);
    }

    @Override
    public void inject(BroadcastConfigActivity instance) {
      // Injector of nineteen entries: fourteen app-level plus five children.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      instance.viewModelFactory = new DaggerAwareViewModelFactory(
          Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BroadcastConfigViewModel.class, provideBroadcastConfigViewModelProvider));
      // Each dialog field receives a provider; each get runs the module method again.
      instance.permissionAlertDialogFragment = providePermissionAlertProvider;
      instance.openFloatingDialog = provideOpenFloatingPermissionDialogProvider;
      instance.alreadyStreamingDialog = provideAlreadyStreamingDialogProvider;
      instance.possibleStreamingDialog = providePossibleStreamingDialogProvider;
      instance.operationErrorDialog = provideOperationErrorDialogProvider;
      instance.deviceNotSupportErrorDialog = provideDeviceNotSupportDialogProvider;
    }

    /**
     * Built anew per call; every child fragment of this activity calls it for its own injector.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(19)
              .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactory)
              .put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactory)
              .put(PhoneLoginActivity.class, (Provider) DaggerAppComponent.this.phoneLoginActivitySubcomponentFactory)
              .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactory)
              .put(BroadcastConfigActivity.class, (Provider) DaggerAppComponent.this.broadcastConfigActivitySubcomponentFactory)
              .put(WebBrowserActivity.class, (Provider) DaggerAppComponent.this.webBrowserActivitySubcomponentFactory)
              .put(MediaProjectionActivity.class, (Provider) DaggerAppComponent.this.mediaProjectionActivitySubcomponentFactory)
              .put(PhoneBindActivity.class, (Provider) DaggerAppComponent.this.phoneBindActivitySubcomponentFactory)
              .put(CameraPreviewActivity.class, (Provider) DaggerAppComponent.this.cameraPreviewActivitySubcomponentFactory)
              .put(DepositActivity.class, (Provider) DaggerAppComponent.this.depositActivitySubcomponentFactory)
              .put(EndLiveActivity.class, (Provider) DaggerAppComponent.this.endLiveActivitySubcomponentFactory)
              .put(WXEntryActivity.class, (Provider) DaggerAppComponent.this.wxEntryActivitySubcomponentFactory)
              .put(StreamingService.class, (Provider) DaggerAppComponent.this.streamingServiceSubcomponentFactory)
              .put(KKFirebaseMessagingService.class, (Provider) DaggerAppComponent.this.firebaseMessagingServiceSubcomponentFactory)
              .put(GameConfigFragment.class, (Provider) gameConfigFragmentSubcomponentFactoryProvider)
              .put(CameraConfigFragment.class, (Provider) cameraConfigFragmentSubcomponentFactoryProvider)
              .put(AppSelectorFragment.class, (Provider) appSelectorFragmentSubcomponentFactoryProvider)
              .put(PermissionAlertDialogFragment.class, (Provider) permissionAlertDialogFragmentSubcomponentFactoryProvider)
              .put(GeneralAlertDialogFragment.class, (Provider) generalAlertDialogFragmentSubcomponentFactoryProvider)
              .build(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }


    /**
     * Subcomponent for one game config fragment; its view model needs the context, its view and
     * appApi.
     */
    private final class GameConfigFragmentSubcomponentImpl
        implements BroadcastConfigFragmentBuilder_BindGameConfigFragment.GameConfigFragmentSubcomponent {
      /**
       * Kept because inject calls the module directly for the quality adapter.
       */
      private final GameConfigModule gameConfigModule;
      private Provider<GameConfigFragment> arg0Provider;
      private Provider<GameConfigView> provideGameConfigViewProvider;
      private Provider<ViewModel> provideGameConfigViewModelProvider;
      private Provider<GeneralAlertDialogFragment> provideSelectGameDialogProvider;

      GameConfigFragmentSubcomponentImpl(GameConfigModule gameConfigModule, GameConfigFragment gameConfigFragment) {
        this.gameConfigModule = gameConfigModule;
        // The fragment as a provider; the view is built from it.
        this.arg0Provider = InstanceFactory.create(gameConfigFragment);
        this.provideGameConfigViewProvider = new GameConfigModule_ProvideGameConfigViewFactory(gameConfigModule, arg0Provider);
        // Unscoped view model over context, view and appApi.
        this.provideGameConfigViewModelProvider = new GameConfigModule_ProvideGameConfigViewModelFactory(gameConfigModule, DaggerAppComponent.this.contextProvider, provideGameConfigViewProvider, DaggerAppComponent.this.appApi);
        // The select dialog is built from the activity's provider, reached through the outer
        // instance, not from this fragment's field of the same name.
        this.provideSelectGameDialogProvider = new GameConfigModule_ProvideSelectGameDialogFactory(gameConfigModule, BroadcastConfigActivitySubcomponentImpl.this.arg0Provider);
      }

      @Override
      public void inject(GameConfigFragment gameConfigFragment) {
        // The fragment's injector is its activity's nineteen-entry map.
        DaggerFragment_MembersInjector.injectAndroidInjector(gameConfigFragment, BroadcastConfigActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // A new quality adapter at each injection, built from the activity.
        gameConfigFragment.qualityAdapter = GameConfigModule_ProvideQualityAdapterFactory.provideQualityAdapter(gameConfigModule,
            BroadcastConfigActivitySubcomponentImpl.this.broadcastConfigActivity);
        // Two view models: the activity's broadcast config one and this fragment's own.
        gameConfigFragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(BroadcastConfigViewModel.class, BroadcastConfigActivitySubcomponentImpl.this.provideBroadcastConfigViewModelProvider)
            .put(GameConfigViewModel.class, provideGameConfigViewModelProvider).build());
        // Provider; the fragment calls get when it shows the dialog.
        gameConfigFragment.noSelectDialog = provideSelectGameDialogProvider;
      }
    }

    final class GameConfigFragmentSubcomponentFactory
        implements BroadcastConfigFragmentBuilder_BindGameConfigFragment.GameConfigFragmentSubcomponent.Factory {
      GameConfigFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

      @Override
      public AndroidInjector<GameConfigFragment> create(GameConfigFragment gameConfigFragment) {
        if (gameConfigFragment == null) {
          throw new NullPointerException();
        }
        // A new GameConfigModule per fragment.
        return new GameConfigFragmentSubcomponentImpl(new GameConfigModule(), gameConfigFragment);
      }
    }

    /**
     * Subcomponent for one camera config fragment; the view model needs its view and the context.
     */
    private final class CameraConfigFragmentSubcomponentImpl
        implements BroadcastConfigFragmentBuilder_BindCameraConfigFragment.CameraConfigFragmentSubcomponent {
      /**
       * Kept for the two adapters built in inject.
       */
      private final CameraConfigModule cameraConfigModule;
      private Provider<CameraConfigFragment> arg0Provider;
      private Provider<CameraConfigView> provideCameraConfigViewProvider;
      private Provider<ViewModel> provideCameraConfigViewModelProvider;

      CameraConfigFragmentSubcomponentImpl(CameraConfigModule cameraConfigModule, CameraConfigFragment cameraConfigFragment) {
        this.cameraConfigModule = cameraConfigModule;
        this.arg0Provider = InstanceFactory.create(cameraConfigFragment);
        this.provideCameraConfigViewProvider = new CameraConfigModule_ProvideCameraConfigViewFactory(cameraConfigModule, arg0Provider);
        // Unscoped view model over the view and the context.
        this.provideCameraConfigViewModelProvider = new CameraConfigModule_ProvideCameraConfigViewModelFactory(cameraConfigModule, provideCameraConfigViewProvider, DaggerAppComponent.this.contextProvider);
      }

      @Override
      public void inject(CameraConfigFragment cameraConfigFragment) {
        // Injector from the activity.
        DaggerFragment_MembersInjector.injectAndroidInjector(cameraConfigFragment, BroadcastConfigActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Two view models, as in the game config fragment.
        cameraConfigFragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(BroadcastConfigViewModel.class, BroadcastConfigActivitySubcomponentImpl.this.provideBroadcastConfigViewModelProvider)
            .put(CameraConfigViewModel.class, provideCameraConfigViewModelProvider).build());
        // The quality and orientation adapters are both rebuilt from the activity at each
        // injection.
        cameraConfigFragment.qualityAdapter = CameraConfigModule_ProvideQualityAdapterFactory.provideQualityAdapter(cameraConfigModule,
            BroadcastConfigActivitySubcomponentImpl.this.broadcastConfigActivity);
        cameraConfigFragment.orientationAdapter = CameraConfigModule_ProvideOrientationAdapterFactory.provideOrientationAdapter(cameraConfigModule,
            BroadcastConfigActivitySubcomponentImpl.this.broadcastConfigActivity);
      }
    }

    final class CameraConfigFragmentSubcomponentFactory
        implements BroadcastConfigFragmentBuilder_BindCameraConfigFragment.CameraConfigFragmentSubcomponent.Factory {
      CameraConfigFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

      @Override
      public AndroidInjector<CameraConfigFragment> create(CameraConfigFragment cameraConfigFragment) {
        if (cameraConfigFragment == null) {
          throw new NullPointerException();
        }
        // A new CameraConfigModule per fragment.
        return new CameraConfigFragmentSubcomponentImpl(new CameraConfigModule(), cameraConfigFragment);
      }
    }

    /**
     * Subcomponent for one app selector fragment; its view model reads the app-wide appStore.
     */
    private final class AppSelectorFragmentSubcomponentImpl
        implements BroadcastConfigFragmentBuilder_BindAppSelectorFragment.AppSelectorFragmentSubcomponent {
      /**
       * Kept for the apps controller built in inject.
       */
      private final AppSelectorModule appSelectorModule;
      private Provider<AppSelectorFragment> arg0Provider;
      private Provider<AppSelectorView> provideAppSelectorViewProvider;
      private Provider<ViewModel> provideAppSelectorViewModelProvider;

      AppSelectorFragmentSubcomponentImpl(AppSelectorModule appSelectorModule, AppSelectorFragment appSelectorFragment) {
        this.appSelectorModule = appSelectorModule;
        this.arg0Provider = InstanceFactory.create(appSelectorFragment);
        this.provideAppSelectorViewProvider = new AppSelectorModule_ProvideAppSelectorViewFactory(appSelectorModule, arg0Provider);
        // Unscoped view model over the view and appStore.
        this.provideAppSelectorViewModelProvider = new AppSelectorModule_ProvideAppSelectorViewModelFactory(appSelectorModule, provideAppSelectorViewProvider, DaggerAppComponent.this.appStore);
      }

      @Override
      public void inject(AppSelectorFragment appSelectorFragment) {
        // Injector from the activity.
        DaggerFragment_MembersInjector.injectAndroidInjector(appSelectorFragment, BroadcastConfigActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
        // Two view models: the activity's and the app selector's.
        appSelectorFragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(BroadcastConfigViewModel.class, BroadcastConfigActivitySubcomponentImpl.this.provideBroadcastConfigViewModelProvider)
            .put(AppSelectorViewModel.class, provideAppSelectorViewModelProvider).build());
        // The apps controller gets a view from a direct module call on the fragment, not from
        // provideAppSelectorViewProvider, so it does not take that provider's result.
        appSelectorFragment.appsController = AppSelectorModule_ProvideAppsControllerFactory.provideAppsController(appSelectorModule,
            AppSelectorModule_ProvideAppSelectorViewFactory.provideAppSelectorView(appSelectorModule, appSelectorFragment));
      }
    }

    final class AppSelectorFragmentSubcomponentFactory
        implements BroadcastConfigFragmentBuilder_BindAppSelectorFragment.AppSelectorFragmentSubcomponent.Factory {
      AppSelectorFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

      @Override
      public AndroidInjector<AppSelectorFragment> create(AppSelectorFragment appSelectorFragment) {
        if (appSelectorFragment == null) {
          throw new NullPointerException();
        }
        return new AppSelectorFragmentSubcomponentImpl(new AppSelectorModule(), appSelectorFragment);
      }
    }

    /**
     * Stateless; it only sets the permission alert's injector.
     */
    private final class PermissionAlertDialogFragmentSubcomponentImpl
        implements BroadcastConfigFragmentBuilder_BindPermissionAlert.PermissionAlertDialogFragmentSubcomponent {
      PermissionAlertDialogFragmentSubcomponentImpl(PermissionAlertDialogFragment permissionAlertDialogFragment) {}

      @Override
      public void inject(PermissionAlertDialogFragment permissionAlertDialogFragment) {
        // The permission alert's injector is the activity's nineteen-entry map.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(permissionAlertDialogFragment, BroadcastConfigActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
      }
    }

    final class PermissionAlertDialogFragmentSubcomponentFactory
        implements BroadcastConfigFragmentBuilder_BindPermissionAlert.PermissionAlertDialogFragmentSubcomponent.Factory {
      PermissionAlertDialogFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

      @Override
      public AndroidInjector<PermissionAlertDialogFragment> create(PermissionAlertDialogFragment permissionAlertDialogFragment) {
        if (permissionAlertDialogFragment == null) {
          throw new NullPointerException();
        }
        return new PermissionAlertDialogFragmentSubcomponentImpl(permissionAlertDialogFragment);
      }
    }

    /**
     * Stateless alert subcomponent under the broadcast config activity.
     */
    private final class BroadcastConfigGeneralAlertDialogFragmentSubcomponentImpl
        implements BroadcastConfigFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent {
      BroadcastConfigGeneralAlertDialogFragmentSubcomponentImpl(GeneralAlertDialogFragment generalAlertDialogFragment) {}

      @Override
      public void inject(GeneralAlertDialogFragment generalAlertDialogFragment) {
        // The alert's injector is the activity's map.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(generalAlertDialogFragment, BroadcastConfigActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
      }
    }

    final class BroadcastConfigGeneralAlertDialogFragmentSubcomponentFactory
        implements BroadcastConfigFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory {
      BroadcastConfigGeneralAlertDialogFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

      @Override
      public AndroidInjector<GeneralAlertDialogFragment> create(GeneralAlertDialogFragment generalAlertDialogFragment) {
        if (generalAlertDialogFragment == null) {
          throw new NullPointerException();
        }
        return new BroadcastConfigGeneralAlertDialogFragmentSubcomponentImpl(generalAlertDialogFragment);
      }
    }
    }

  final class BroadcastConfigActivitySubcomponentFactory
      implements ActivityBuilder_BindBroadcastConfigActivity.BroadcastConfigActivitySubcomponent.Factory {
    BroadcastConfigActivitySubcomponentFactory(SubcomponentConstructorMarker marker) {}

    @Override
    public AndroidInjector<BroadcastConfigActivity> create(BroadcastConfigActivity broadcastConfigActivity) {
      if (broadcastConfigActivity == null) {
        throw new NullPointerException();
      }
      // A new BroadcastConfigModule per activity.
      return new BroadcastConfigActivitySubcomponentImpl(new BroadcastConfigModule(), broadcastConfigActivity);
    }
  }

  /**
   * Per-MainActivity object graph. The fragment factories below are children of it, and the view
   * model and view bindings here live as long as this subcomponent.
   *
   * One instance exists per injected MainActivity. Every fragment factory below is built with this
   * instance, so those fragments resolve the activity-scoped providers (main and draggable view
   * models, billing, main view) from the same activity graph.
   *
   * Object graph scoped to one MainActivity. Every fragment factory provider below is created with
   * this, so fragments injected within the activity get subcomponents nested inside it. They can
   * also reach mainViewModel and draggableViewModel.
   *
   * This is an inner class, not a static one. Fragment subcomponents under it reach app-level
   * providers through DaggerAppComponent.this and activity-level ViewModels through
   * MainActivitySubcomponentImpl.this.
   *
   * Injector for one MainActivity. The fifteen child factory providers are created in field
   * initializers, before any constructor code runs. Each holds this subcomponent, so the fragment
   * subcomponents they produce can reach its view model providers.
   *
   * Scope for the main activity. The MainViewModel and DraggableViewModel providers declared here
   * are reused by every fragment factory map below, so fragments under this activity share one
   * provider per ViewModel class.
   *
   * Declared as an inner, non-static class so it can read the app component's providers
   * through DaggerAppComponent.this. The same nesting lets the subcomponents inside it reach both
   * outer levels.
   *
   * Per-activity graph for MainActivity. Its two ViewModel providers below are also exposed to its
   * fragment subcomponents.
   */
  final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    /**
     * Field initializers run before the constructor body, so each of these providers receives this
     * subcomponent while arg0Provider and the other providers are still null.
     *
     * Field initializers run before any constructor body. Each factory provider only stores the
     * reference to this, so nothing resolves the activity's own providers until a fragment is
     * actually injected.
     *
     * These field initializers run before any constructor body and pass this subcomponent
     * while it is still being constructed. The providers should only use it once a factory is
     * requested, not during construction.
     *
     * These field initializers pass this before the constructor body runs. The provider objects
     * must only hold the reference at this point and must not use the subcomponent's other fields.
     *
     * Each fragment factory provider captures `this`, so the fragments it creates reach the
     * activity's providers through MainActivitySubcomponentImpl.this.
     */
    private Provider<DraggableFragmentBuilder_BindUserCardFragment$app_productionRelease.UserCardDialogFragmentSubcomponent.Factory> userCardDialogFragmentSubcomponentFactoryProvider = new UserCardDialogFragmentFactoryProvider(this);
    /**
     * Same initialization as the field above: it captures this while the constructor has not yet
     * run.
     */
    private Provider<DraggableFragmentBuilder_BindActionListFragment$app_productionRelease.UserListDialogFragmentSubcomponent.Factory> userListDialogFragmentSubcomponentFactoryProvider = new UserListDialogFragmentFactoryProvider(this);
    private Provider<DraggableFragmentBuilder_BindPlayerFragment$app_productionRelease.PlayerFragmentSubcomponent.Factory> playerFragmentSubcomponentFactoryProvider = new PlayerFragmentFactoryProvider(this);
    private Provider<DraggableFragmentBuilder_BindPanelFragment$app_productionRelease.PanelFragmentSubcomponent.Factory> panelFragmentSubcomponentFactoryProvider = new PanelFragmentFactoryProvider(this);
    private Provider<MainFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory>
        generalAlertDialogFragmentSubcomponentFactoryProvider = new GeneralAlertDialogFragmentFactoryProvider(this);
    private Provider<MainFragmentBuilder_ContributeMainSearchFragment$app_productionRelease.MainSearchFragmentSubcomponent.Factory> mainSearchFragmentSubcomponentFactoryProvider = new MainSearchFragmentFactoryProvider(this);
    private Provider<MainFragmentBuilder_ContributeDiscoveryFragment$app_productionRelease.DiscoverFragmentSubcomponent.Factory> discoverFragmentSubcomponentFactoryProvider = new DiscoverFragmentFactoryProvider(this);
    private Provider<MainFragmentBuilder_ContributeFollowFragment$app_productionRelease.FollowFragmentSubcomponent.Factory> followFragmentSubcomponentFactoryProvider = new FollowFragmentFactoryProvider(this);
    private Provider<MainFragmentBuilder_ContributeProfileFragment$app_productionRelease.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider = new ProfileFragmentFactoryProvider(this);
    private Provider<MainFragmentBuilder_ContributeSectionFragment$app_productionRelease.SectionFragmentSubcomponent.Factory> sectionFragmentSubcomponentFactoryProvider = new SectionFragmentSubcomponentFactoryProvider(this);
    private Provider<MainFragmentBuilder_ContributeGameCategoryFragment$app_productionRelease.GameCategoryFragmentSubcomponent.Factory>
      gameCategoryFragmentSubcomponentFactoryProvider = new GameCategoryFragmentSubcomponentFactoryProvider(this);
    private Provider<MainFragmentBuilder_ContributeCampaignFragment$app_productionRelease.CampaignFragmentSubcomponent.Factory> campaignFragmentSubcomponentFactoryProvider = new CampaignFragmentSubcomponentFactoryProvider(this);
    private Provider<MainFragmentBuilder_ContributeAnchorProfileFragment$app_productionRelease.AnchorProfileFragmentSubcomponent.Factory>
      anchorProfileFragmentSubcomponentFactoryProvider = new AnchorProfileFragmentSubcomponentFactoryProvider(this);
    private Provider<MainFragmentBuilder_ContributeEditProfileFragment$app_productionRelease.EditProfileFragmentSubcomponent.Factory> editProfileFragmentSubcomponentFactoryProvider = new EditProfileFragmentFactoryProvider(this);
    private Provider<MainFragmentBuilder_ContributeSettingFragment$app_productionRelease.SettingFragmentSubcomponent.Factory> settingFragmentSubcomponentFactoryProvider = new SettingFragmentFactoryProvider(this);

    /**
     * The activity as a provider; the main view, the billing model and the draggable view are
     * built from it.
     */
    private Provider<MainActivity> arg0Provider;
    private Provider<MainView> provideMainViewProvider;
    private Provider<MainModel> provideMainModelProvider;
    private Provider<BillingModel> provideBillingModelProvider;
    /**
     * Activity-scoped ViewModel provider. It is placed into every fragment's ViewModel map in
     * this subcomponent under MainViewModel.class.
     *
     * Typed as Provider<ViewModel> so it can go straight into the class-keyed view model maps of
     * every fragment nested under this activity.
     *
     * Read by the user card and user list fragment graphs when their inject runs, not when those
     * graphs are constructed. They see whatever this field holds at injection time.
     */
    private Provider<ViewModel> mainViewModelProvider;
        /**
         * Placed into every fragment's ViewModel map under DraggableViewModel.class, next to
         * mainViewModelProvider.
         */
    private Provider<ViewModel> draggableViewModelProvider;
    /**
     * A map of exactly two providers, MainViewModel and DraggableViewModel. It feeds
     * daggerAwareViewModelFactoryProvider, which the draggable view receives.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    /**
     * Unscoped; each get gives a new factory over the same two-entry map.
     * provideIDraggableViewProvider is its only consumer.
     */
    private Provider<DaggerAwareViewModelFactory> daggerAwareViewModelFactoryProvider;
    /**
     * Scoped per activity, so the activity has one draggable view.
     */
    private Provider<IDraggableView> provideIDraggableViewProvider;
    /**
     * Unscoped draggable model over liveApi.
     */
    private Provider<DraggableModel> provideDraggableModelProvider;
    /**
     * Reached through the lazies set in inject.
     */
    private Provider<GeneralAlertDialogFragment> provideForceUpdateDialogProvider;
    private Provider<GeneralAlertDialogFragment> provideLastPurchaseSuccessDialogProvider;


    /**
     * Builds the activity graph in dependency order, with a delegate closing the loop between the
     * draggable view model and the draggable view. The marker is always null.
     */
    MainActivitySubcomponentImpl(MainModule mainModule, MainActivity mainActivity, SubcomponentConstructorMarker marker) {
      this.arg0Provider = InstanceFactory.create(mainActivity);
      // Main view from the activity.
      this.provideMainViewProvider = new MainModule_ProvideMainViewFactory(mainModule, arg0Provider);
      // The main model pulls six app-wide bindings: appApi, liveApi, the follow store,
      // appConfigProvider, appStore and the user store.
      this.provideMainModelProvider = new MainModule_ProvideMainModelFactory(mainModule, DaggerAppComponent.this.appApi,
          DaggerAppComponent.this.liveApi, DaggerAppComponent.this.followStateStoreProvider,
          DaggerAppComponent.this.appConfigProvider, DaggerAppComponent.this.appStore,
          DaggerAppComponent.this.userMeStoreProvider);
      // Cached per subcomponent, so MainViewModel instances made by the unscoped provider below
      // all share one BillingModel. It gets the activity itself, not the app context.
      this.provideBillingModelProvider = DoubleCheck.provider(new MainModule_ProvideBillingModelFactory(mainModule,
          DaggerAppComponent.this.playStoreBillingProvider, arg0Provider, DaggerAppComponent.this.userMeStoreProvider,
          DaggerAppComponent.this.skuStoreProvider));
      // Unscoped: each get builds a MainViewModel from a new view and model but the one cached
      // billing model.
      this.mainViewModelProvider = new MainModule_ProvideMainViewModelFactory(mainModule, provideMainViewProvider, provideMainModelProvider, provideBillingModelProvider);
      // The draggable view model needs the draggable view, which itself needs the view model factory,
      // so a delegate stands in until the real provider is set below.
      this.draggableViewModelProvider = new DelegateFactory<>();
      // The map holds the delegate, not its target, so it can be built before setDelegate runs.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
          .put(MainViewModel.class, mainViewModelProvider)
          .put(DraggableViewModel.class, draggableViewModelProvider).build();
      // Unscoped factory over the two-entry map.
      this.daggerAwareViewModelFactoryProvider = new DaggerAwareViewModelFactory_Factory(mapOfClassOfAndProviderOfViewModelProvider);
      // The raw Provider cast passes the factory provider under the parameter type the module
      // factory declares.
      this.provideIDraggableViewProvider = DoubleCheck.provider(new MainModule_ProvideIDraggableViewFactory(mainModule, arg0Provider, (Provider) daggerAwareViewModelFactoryProvider));
      // Draggable model needs only liveApi.
      this.provideDraggableModelProvider = new MainModule_ProvideDraggableModelFactory(mainModule, DaggerAppComponent.this.liveApi);
      // This must run after provideIDraggableViewProvider is assigned, because the delegate's
      // target reads it. Until this line, a get() on draggableViewModelProvider throws
      // instead of returning a view model, and a delegate accepts only one target.
      DelegateFactory.setDelegate(draggableViewModelProvider, new MainModule_ProvideDraggableViewModelFactory(mainModule, provideIDraggableViewProvider, provideDraggableModelProvider));
      // Both alert dialogs are built from the app-wide Context provider rather than from
      // the activity.
      this.provideForceUpdateDialogProvider = new MainModule_ProvideForceUpdateDialogFactory(mainModule, DaggerAppComponent.this.contextProvider);
      // Like the force update dialog, built from the app-wide context.
      this.provideLastPurchaseSuccessDialogProvider = new MainModule_ProvideLastPurchaseSuccessDialogFactory(mainModule, DaggerAppComponent.this.contextProvider);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      // Injector of twenty-nine entries: fourteen app-level plus fifteen fragments, 14 + 15.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(mainActivity, getDispatchingAndroidInjectorOfObject());
      // A separate factory from daggerAwareViewModelFactoryProvider, built over a new map holding
      // the same two providers.
      mainActivity.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(MainViewModel.class, mainViewModelProvider)
          .put(DraggableViewModel.class, draggableViewModelProvider).build());
      // The first injection builds the draggable view, which asks
      // daggerAwareViewModelFactoryProvider; later gets return the cached view.
      mainActivity.draggableView = provideIDraggableViewProvider.get();
      // DoubleCheck.lazy builds the dialog on its first get and returns that same dialog
      // afterwards.
      mainActivity.forceUpdateDialogLazy = DoubleCheck.lazy(provideForceUpdateDialogProvider);
      mainActivity.lastPurchaseSuccessDialogLazy = DoubleCheck.lazy(provideLastPurchaseSuccessDialogProvider);
    }

    // Injector factories for every activity and service of the app plus the fragments hosted by the main activity.
    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // A new map per call. Most fragments under the activity use it directly; edit profile,
      // campaign, main search, panel and player build wider maps for their own children.
      return DispatchingAndroidInjector_Factory.newInstance(
          MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29)
              .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactory)
              .put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactory)
              .put(PhoneLoginActivity.class, (Provider) DaggerAppComponent.this.phoneLoginActivitySubcomponentFactory)
              .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactory)
              .put(BroadcastConfigActivity.class, (Provider) DaggerAppComponent.this.broadcastConfigActivitySubcomponentFactory)
              .put(WebBrowserActivity.class, (Provider) DaggerAppComponent.this.webBrowserActivitySubcomponentFactory)
              .put(MediaProjectionActivity.class, (Provider) DaggerAppComponent.this.mediaProjectionActivitySubcomponentFactory)
              .put(PhoneBindActivity.class, (Provider) DaggerAppComponent.this.phoneBindActivitySubcomponentFactory)
              .put(CameraPreviewActivity.class, (Provider) DaggerAppComponent.this.cameraPreviewActivitySubcomponentFactory)
              .put(DepositActivity.class, (Provider) DaggerAppComponent.this.depositActivitySubcomponentFactory)
              .put(EndLiveActivity.class, (Provider) DaggerAppComponent.this.endLiveActivitySubcomponentFactory)
              .put(WXEntryActivity.class, (Provider) DaggerAppComponent.this.wxEntryActivitySubcomponentFactory)
              .put(StreamingService.class, (Provider) DaggerAppComponent.this.streamingServiceSubcomponentFactory)
              .put(KKFirebaseMessagingService.class, (Provider) DaggerAppComponent.this.firebaseMessagingServiceSubcomponentFactory)
              .put(UserCardDialogFragment.class, (Provider) userCardDialogFragmentSubcomponentFactoryProvider)
              .put(UserListDialogFragment.class, (Provider) userListDialogFragmentSubcomponentFactoryProvider)
              .put(PlayerFragment.class, (Provider) playerFragmentSubcomponentFactoryProvider)
              .put(PanelFragment.class, (Provider) panelFragmentSubcomponentFactoryProvider)
              .put(GeneralAlertDialogFragment.class, (Provider) generalAlertDialogFragmentSubcomponentFactoryProvider)
              .put(MainSearchFragment.class, (Provider) mainSearchFragmentSubcomponentFactoryProvider)
              .put(DiscoverFragment.class, (Provider) discoverFragmentSubcomponentFactoryProvider)
              .put(FollowFragment.class, (Provider) followFragmentSubcomponentFactoryProvider)
              .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
              .put(SectionFragment.class, (Provider) sectionFragmentSubcomponentFactoryProvider)
              .put(GameCategoryFragment.class, (Provider) gameCategoryFragmentSubcomponentFactoryProvider)
              .put(CampaignFragment.class, (Provider) campaignFragmentSubcomponentFactoryProvider)
              .put(AnchorProfileFragment.class, (Provider) anchorProfileFragmentSubcomponentFactoryProvider)
              .put(EditProfileFragment.class, (Provider) editProfileFragmentSubcomponentFactoryProvider)
              .put(SettingFragment.class, (Provider) settingFragmentSubcomponentFactoryProvider)
              .build(),
          Collections.emptyMap());
    }

    /**
     * Subcomponent for the setting fragment: view, model, view model and a logout dialog, all
     * unscoped.
     */
    private final class SettingFragmentSubcomponentImpl implements MainFragmentBuilder_ContributeSettingFragment$app_productionRelease.SettingFragmentSubcomponent {
      private Provider<SettingFragment> arg0Provider;

      private Provider<SettingView> provideSettingViewProvider;

      private Provider<SettingModel> provideSettingModelProvider;

      private Provider<ViewModel> provideSettingViewModelProvider;

      private Provider<GeneralAlertDialogFragment> provideLogoutConfirmDialogProvider;

      SettingFragmentSubcomponentImpl(SettingModule settingModule, SettingFragment arg0) {
        // The fragment as a provider; the view and the logout dialog come from it.
        this.arg0Provider = InstanceFactory.create(arg0);
        this.provideSettingViewProvider = new SettingModule_ProvideSettingViewFactory(settingModule, arg0Provider);
        // The model takes the follow store, the user store, then app preferences and auth
        // preferences in that order; both preferences have one type, so swapping them compiles.
        this.provideSettingModelProvider = new SettingModule_ProvideSettingModelFactory(settingModule, DaggerAppComponent.this.followStateStoreProvider, DaggerAppComponent.this.userMeStoreProvider, DaggerAppComponent.this.sharedPreferencesProvider, DaggerAppComponent.this.preferencesProvider);
        // Unscoped view model over the setting view and model.
        this.provideSettingViewModelProvider = new SettingModule_ProvideSettingViewModelFactory(settingModule, provideSettingViewProvider, provideSettingModelProvider);
        // Logout dialog from the fragment.
        this.provideLogoutConfirmDialogProvider = new SettingModule_ProvideLogoutConfirmDialogFactory(settingModule, arg0Provider);
      }

      @Override
      public void inject(SettingFragment arg0) {
        // The setting fragment's injector is the main activity's twenty-nine-entry map.
        DaggerFragment_MembersInjector.injectAndroidInjector(arg0, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Three view models: main, draggable and setting.
        arg0.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider).put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider).put(SettingViewModel.class, provideSettingViewModelProvider).build());
        // Provider; each get runs the module method again.
        arg0.logoutConfirmDialog = provideLogoutConfirmDialogProvider;
      }
    }

    final class SettingFragmentSubcomponentFactory implements MainFragmentBuilder_ContributeSettingFragment$app_productionRelease.SettingFragmentSubcomponent.Factory {
      SettingFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {
      }

      @Override
      public AndroidInjector<SettingFragment> create(SettingFragment arg0) {
        if (arg0 == null) {
          throw new NullPointerException();
        }
        // A new SettingModule per fragment.
        return new SettingFragmentSubcomponentImpl(new SettingModule(), arg0);
      }
    }

    /**
     * Subcomponent for the edit profile fragment and parent of the nickname and signature
     * fragments, which see its profile and photo chooser view models.
     */
    final class EditProfileFragmentSubcomponentImpl implements MainFragmentBuilder_ContributeEditProfileFragment$app_productionRelease.EditProfileFragmentSubcomponent {
      /**
       * Field initializer: it receives this before the constructor body runs.
       */
      private Provider<EditProfileFragmentBuilder_BindEditNicknameFragment$app_productionRelease.EditNicknameFragmentSubcomponent.Factory> editNicknameFragmentSubcomponentFactoryProvider = new EditNicknameFragmentFactoryProvider(this);

      /**
       * Same as the nickname factory provider, for the signature fragment.
       */
      private Provider<EditProfileFragmentBuilder_BindEditSignatureFragment$app_productionRelease.EditSignatureFragmentSubcomponent.Factory> editSignatureFragmentSubcomponentFactoryProvider = new EditSignatureFragmentFactoryProvider(this);

      private Provider<EditProfileFragment> arg0Provider;

      private Provider<EditProfileView> provideEditProfileViewProvider;

      private Provider<EditProfileModel> provideEditProfileModelProvider;

      private Provider<ViewModel> provideEditProfileViewModelProvider;

      private Provider<PermissionHelper> providePermissionHelperProvider;

      private Provider<PhotoChooserModel> providePhotoChooserModelProvider;

      private Provider<ViewModel> providePhotoChooserViewModelProvider;

      private Provider<GeneralAlertDialogFragment> provideGenderModifyDialogProvider;

      EditProfileFragmentSubcomponentImpl(EditProfileModule editProfileModule,
          PhotoChooserModule photoChooserModule, EditProfileFragment arg0) {
        // The fragment as a provider; view, permission helper and gender dialog come from it.
        this.arg0Provider = InstanceFactory.create(arg0);
        this.provideEditProfileViewProvider = new EditProfileModule_ProvideEditProfileViewFactory(editProfileModule, arg0Provider);
        // The model reads context, the user store and appApi.
        this.provideEditProfileModelProvider = new EditProfileModule_ProvideEditProfileModelFactory(editProfileModule, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.userMeStoreProvider, DaggerAppComponent.this.appApi);
        // Unscoped view model over the profile view and model.
        this.provideEditProfileViewModelProvider = new EditProfileModule_ProvideEditProfileViewModelFactory(editProfileModule, provideEditProfileViewProvider, provideEditProfileModelProvider);
        // Permission helper from the fragment, not from the activity.
        this.providePermissionHelperProvider = new EditProfileModule_ProvidePermissionHelperFactory(editProfileModule, arg0Provider);
        // Photo chooser model over context, this fragment's permission helper and the user store.
        this.providePhotoChooserModelProvider = PhotoChooserModule_ProvidePhotoChooserModelFactory.create(photoChooserModule, DaggerAppComponent.this.contextProvider, providePermissionHelperProvider, DaggerAppComponent.this.userMeStoreProvider);
        this.providePhotoChooserViewModelProvider = PhotoChooserModule_ProvidePhotoChooserViewModelFactory.create(photoChooserModule, providePhotoChooserModelProvider);
        // Gender dialog from the fragment.
        this.provideGenderModifyDialogProvider = new EditProfileModule_ProvideGenderModifyDialogFactory(editProfileModule, arg0Provider);
      }

      @Override
      public void inject(EditProfileFragment arg0) {
        // The unqualified call binds to this class's own method, the thirty-one-entry map, not the
        // main activity's twenty-nine-entry one.
        DaggerFragment_MembersInjector.injectAndroidInjector(arg0, getDispatchingAndroidInjectorOfObject());
        // Four view models: main, draggable, edit profile and photo chooser; the two children add
        // their own to these four.
        arg0.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider).put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider).put(EditProfileViewModel.class, provideEditProfileViewModelProvider).put(PhotoChooserViewModel.class, providePhotoChooserViewModelProvider).build());
        arg0.genderModifyDialog = provideGenderModifyDialogProvider;
      }

      /**
       * Twenty-nine main activity entries plus nickname and signature, 29 + 2 = 31.
       */
      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(
            MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(31)
                .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactory)
                .put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactory)
                .put(PhoneLoginActivity.class, (Provider) DaggerAppComponent.this.phoneLoginActivitySubcomponentFactory)
                .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactory)
                .put(BroadcastConfigActivity.class, (Provider) DaggerAppComponent.this.broadcastConfigActivitySubcomponentFactory)
                .put(WebBrowserActivity.class, (Provider) DaggerAppComponent.this.webBrowserActivitySubcomponentFactory)
                .put(MediaProjectionActivity.class, (Provider) DaggerAppComponent.this.mediaProjectionActivitySubcomponentFactory)
                .put(PhoneBindActivity.class, (Provider) DaggerAppComponent.this.phoneBindActivitySubcomponentFactory)
                .put(CameraPreviewActivity.class, (Provider) DaggerAppComponent.this.cameraPreviewActivitySubcomponentFactory)
                .put(DepositActivity.class, (Provider) DaggerAppComponent.this.depositActivitySubcomponentFactory)
                .put(EndLiveActivity.class, (Provider) DaggerAppComponent.this.endLiveActivitySubcomponentFactory)
                .put(WXEntryActivity.class, (Provider) DaggerAppComponent.this.wxEntryActivitySubcomponentFactory)
                .put(StreamingService.class, (Provider) DaggerAppComponent.this.streamingServiceSubcomponentFactory)
                .put(KKFirebaseMessagingService.class, (Provider) DaggerAppComponent.this.firebaseMessagingServiceSubcomponentFactory)
                .put(UserCardDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.userCardDialogFragmentSubcomponentFactoryProvider)
                .put(UserListDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.userListDialogFragmentSubcomponentFactoryProvider)
                .put(PlayerFragment.class, (Provider) MainActivitySubcomponentImpl.this.playerFragmentSubcomponentFactoryProvider)
                .put(PanelFragment.class, (Provider) MainActivitySubcomponentImpl.this.panelFragmentSubcomponentFactoryProvider)
                .put(GeneralAlertDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.generalAlertDialogFragmentSubcomponentFactoryProvider)
                .put(MainSearchFragment.class, (Provider) MainActivitySubcomponentImpl.this.mainSearchFragmentSubcomponentFactoryProvider)
                .put(DiscoverFragment.class, (Provider) MainActivitySubcomponentImpl.this.discoverFragmentSubcomponentFactoryProvider)
                .put(FollowFragment.class, (Provider) MainActivitySubcomponentImpl.this.followFragmentSubcomponentFactoryProvider)
                .put(ProfileFragment.class, (Provider) MainActivitySubcomponentImpl.this.profileFragmentSubcomponentFactoryProvider)
                .put(SectionFragment.class, (Provider) MainActivitySubcomponentImpl.this.sectionFragmentSubcomponentFactoryProvider)
                .put(GameCategoryFragment.class, (Provider) MainActivitySubcomponentImpl.this.gameCategoryFragmentSubcomponentFactoryProvider)
                .put(CampaignFragment.class, (Provider) MainActivitySubcomponentImpl.this.campaignFragmentSubcomponentFactoryProvider)
                .put(AnchorProfileFragment.class, (Provider) MainActivitySubcomponentImpl.this.anchorProfileFragmentSubcomponentFactoryProvider)
                .put(EditProfileFragment.class, (Provider) MainActivitySubcomponentImpl.this.editProfileFragmentSubcomponentFactoryProvider)
                .put(SettingFragment.class, (Provider) MainActivitySubcomponentImpl.this.settingFragmentSubcomponentFactoryProvider)
                .put(EditNicknameFragment.class, (Provider) editNicknameFragmentSubcomponentFactoryProvider)
                .put(EditSignatureFragment.class, (Provider) editSignatureFragmentSubcomponentFactoryProvider)
                .build(),
            Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
      }

      /**
       * Subcomponent for the nickname fragment under edit profile.
       */
      private final class EditNicknameFragmentSubcomponentImpl
          implements EditProfileFragmentBuilder_BindEditNicknameFragment$app_productionRelease.EditNicknameFragmentSubcomponent {
        private Provider<EditNicknameFragment> arg0Provider;

        private Provider<EditNicknameView> provideEditNicknameViewProvider;

        private Provider<ViewModel> provideEditNicknameViewModelProvider;

        EditNicknameFragmentSubcomponentImpl(EditNicknameModule editNicknameModule, EditNicknameFragment arg0) {
          // The fragment as a provider; the view comes from it.
          this.arg0Provider = InstanceFactory.create(arg0);
          this.provideEditNicknameViewProvider = new EditNicknameModule_ProvideEditNicknameViewFactory(editNicknameModule, arg0Provider);
          // View model from its view, appApi and the user store.
          this.provideEditNicknameViewModelProvider = new EditNicknameModule_ProvideEditNicknameViewModelFactory(editNicknameModule, provideEditNicknameViewProvider, DaggerAppComponent.this.appApi, DaggerAppComponent.this.userMeStoreProvider);
        }

        @Override
        public void inject(EditNicknameFragment arg0) {
          // Injector from the edit profile parent, named explicitly through the outer instance.
          DaggerFragment_MembersInjector.injectAndroidInjector(arg0, EditProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          // Five view models: main, draggable, edit profile, photo chooser and nickname.
          arg0.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5).put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider).put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider).put(EditProfileViewModel.class, provideEditProfileViewModelProvider).put(PhotoChooserViewModel.class, providePhotoChooserViewModelProvider).put(EditNicknameViewModel.class, provideEditNicknameViewModelProvider).build());
        }
      }

      final class EditNicknameFragmentSubcomponentFactory
          implements EditProfileFragmentBuilder_BindEditNicknameFragment$app_productionRelease.EditNicknameFragmentSubcomponent.Factory {
        EditNicknameFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

        @Override
        public AndroidInjector<EditNicknameFragment> create(EditNicknameFragment arg0) {
          if (arg0 == null) {
            throw new NullPointerException();
          }
          // A new EditNicknameModule per fragment.
          return new EditNicknameFragmentSubcomponentImpl(new EditNicknameModule(), arg0);
        }
      }

      /**
       * Subcomponent for the signature fragment under edit profile.
       */
      private final class EditSignatureFragmentSubcomponentImpl
          implements EditProfileFragmentBuilder_BindEditSignatureFragment$app_productionRelease.EditSignatureFragmentSubcomponent {
        private Provider<EditSignatureFragment> arg0Provider;

        private Provider<EditSignatureView> provideEditSignatureViewProvider;

        private Provider<ViewModel> provideEditSignatureViewModelProvider;

        EditSignatureFragmentSubcomponentImpl(EditSignatureModule editSignatureModule, EditSignatureFragment arg0) {
          this.arg0Provider = InstanceFactory.create(arg0);
          this.provideEditSignatureViewProvider = new EditSignatureModule_ProvideEditSignatureFragmentFactory(editSignatureModule, arg0Provider);
          // View model from its view, appApi and the user store, like the nickname one.
          this.provideEditSignatureViewModelProvider = new EditSignatureModule_ProvideEditSignatureViewModelFactory(editSignatureModule, provideEditSignatureViewProvider, DaggerAppComponent.this.appApi, DaggerAppComponent.this.userMeStoreProvider);
        }

        @Override
        public void inject(EditSignatureFragment arg0) {
          // Injector from the edit profile parent.
          DaggerFragment_MembersInjector.injectAndroidInjector(arg0, EditProfileFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          // Five view models: the four from the parent plus signature.
          arg0.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5).put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider).put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider).put(EditProfileViewModel.class, provideEditProfileViewModelProvider).put(PhotoChooserViewModel.class, providePhotoChooserViewModelProvider).put(EditSignatureViewModel.class, provideEditSignatureViewModelProvider).build());
        }
      }

      final class EditSignatureFragmentSubcomponentFactory
          implements EditProfileFragmentBuilder_BindEditSignatureFragment$app_productionRelease.EditSignatureFragmentSubcomponent.Factory {
        EditSignatureFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

        @Override
        public AndroidInjector<EditSignatureFragment> create(EditSignatureFragment arg0) {
          if (arg0 == null) {
            throw new NullPointerException();
          }
          // A new EditSignatureModule per fragment.
          return new EditSignatureFragmentSubcomponentImpl(new EditSignatureModule(), arg0);
        }
      }
    }

    final class EditProfileFragmentSubcomponentFactory
        implements MainFragmentBuilder_ContributeEditProfileFragment$app_productionRelease.EditProfileFragmentSubcomponent.Factory {
      EditProfileFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

      @Override
      public AndroidInjector<EditProfileFragment> create(EditProfileFragment arg0) {
        if (arg0 == null) {
          throw new NullPointerException();
        }
        // Two new modules per fragment: edit profile and photo chooser.
        return new EditProfileFragmentSubcomponentImpl(new EditProfileModule(), new PhotoChooserModule(), arg0);
      }
    }

    /**
     * Stateless alert subcomponent under the main activity; the marker is ignored.
     */
    private final class MFB_CGADF$_R_GeneralAlertDialogFragmentSubcomponentImpl
        implements MainFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent {
      MFB_CGADF$_R_GeneralAlertDialogFragmentSubcomponentImpl(GeneralAlertDialogFragment fragment, SubcomponentConstructorMarker marker) {}

      @Override
      public void inject(GeneralAlertDialogFragment instance) {
        // The alert's injector is the main activity's map.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance,
            MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
      }
    }

    final class MFB_CGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory
        implements MainFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory {
      MFB_CGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

      @Override
      public AndroidInjector<GeneralAlertDialogFragment> create(GeneralAlertDialogFragment instance) {
        if (instance == null) {
          throw new NullPointerException();
        }
        // Passes a null marker, as every factory in this component does.
        return new MFB_CGADF$_R_GeneralAlertDialogFragmentSubcomponentImpl(instance, null);
      }
    }

    /**
     * Subcomponent for the anchor profile fragment. Its view and model factories are created
     * inline, and only the view model provider holds them.
     */
    private final class AnchorProfileFragmentSubcomponentImpl
        implements MainFragmentBuilder_ContributeAnchorProfileFragment$app_productionRelease.AnchorProfileFragmentSubcomponent {
      private Provider<AnchorProfileFragment> anchorProfileFragment;

      private Provider<GeneralAlertDialogFragment> generalAlertDialogFragment;

      private Provider<ViewModel> anchorProfileViewModel;

      AnchorProfileFragmentSubcomponentImpl(AnchorProfileModule anchorProfileModule, AnchorProfileFragment arg0, SubcomponentConstructorMarker marker) {
        // The fragment as a provider; the dialog and the view come from it.
        this.anchorProfileFragment = InstanceFactory.create(arg0);
        // Unfollow confirm dialog from the fragment.
        this.generalAlertDialogFragment = new AnchorProfileModule_ProvideUnFollowConfirmDialogFactory(anchorProfileModule, anchorProfileFragment);
        // The model comes from liveApi and userStoreProvider.
        this.anchorProfileViewModel = new AnchorProfileModule_ProviderAnchorProfileViewModelFactory(anchorProfileModule,
            new AnchorProfileModule_ProvideAnchorProfileViewFactory(anchorProfileModule, anchorProfileFragment),
            new AnchorProfileModule_ProvideAnchorProfileModelFactory(anchorProfileModule, DaggerAppComponent.this.liveApi, DaggerAppComponent.this.userStoreProvider));
      }

      @Override
      public void inject(AnchorProfileFragment instance) {
        // The cast changes nothing; instance already has this type.
        AnchorProfileFragment arg0 = (AnchorProfileFragment) instance;
        // The anchor profile's injector is the main activity's map.
        DaggerFragment_MembersInjector.injectAndroidInjector(arg0, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        arg0.confirmUnFollowDialog = generalAlertDialogFragment;
        // Three view models: main, draggable and anchor profile.
        arg0.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider).put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider).put(AnchorProfileViewModel.class, anchorProfileViewModel).build());
      }
    }

    final class AnchorProfileFragmentSubcomponentFactory
        implements MainFragmentBuilder_ContributeAnchorProfileFragment$app_productionRelease.AnchorProfileFragmentSubcomponent.Factory {
      AnchorProfileFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {
      }

      @Override
      public AndroidInjector create(AnchorProfileFragment instance) {
        // The cast runs before the null check; casting null gives null, so the check still catches
        // it.
        AnchorProfileFragment fragment = (AnchorProfileFragment) instance;
        if (fragment == null) {
          throw new NullPointerException();
        }
        return new AnchorProfileFragmentSubcomponentImpl(new AnchorProfileModule(), fragment, null);
      }
    }

    /**
     * Graph for one CampaignFragment. It owns the campaign view, model and view model, plus the
     * factories for the hot and recommend campaign pages shown inside it.
     *
     * This is a fragment subcomponent that is also a parent. The hot campaign subcomponent
     * inside it reads campaignViewModel, so that field must be set before a hot campaign
     * fragment is injected.
     */
    final class CampaignFragmentSubcomponentImpl
        implements MainFragmentBuilder_ContributeCampaignFragment$app_productionRelease.CampaignFragmentSubcomponent {
      /**
       * The fragment as a provider; the campaign view comes from it.
       */
      private Provider<CampaignFragment> campaignFragment;

      private Provider<CampaignView> campaignView;

      private Provider<CampaignModel> campaignModel;
      /**
       * Unscoped; the hot and recommend pages put this same provider in their maps under
       * CampaignViewModel.class.
       */
      private Provider<ViewModel> campaignViewModel;

            /**
             * Field initializer, assigned before the constructor body, like the recommend factory
             * provider below.
             */
            private Provider<CampaignPageBuilder_BuildHotCampaignFragment$app_productionRelease.HotCampaignFragmentSubcomponent.Factory> hotCampaignFactoryProvider = new HotCampaignFragmentFactoryProvider(this);

      private Provider<CampaignPageBuilder_BindRecommendCampaignFragment$app_productionRelease.RecommendCampaignFragmentSubcomponent.Factory>
          recommendCampaignFragmentSubcomponentFactory = new RecommendCampaignFragmentFactoryProvider(this);

      CampaignFragmentSubcomponentImpl(
          CampaignModule campaignModule, CampaignFragment arg0, SubcomponentConstructorMarker marker) {

        this.campaignFragment = InstanceFactory.create(arg0);
        this.campaignView = new CampaignModule_ProvideCampaignViewFactory(campaignModule, campaignFragment);

        // Unscoped; the hot and recommend view model providers each take it, so every view model
        // get asks the module for a model.
        this.campaignModel = new CampaignModule_ProvideCampaignModelFactory(campaignModule, DaggerAppComponent.this.appApi);
        // Unscoped view model over the campaign view and model.
        this.campaignViewModel = new CampaignModule_ProvideCampaignViewModelFactory(campaignModule, campaignView, campaignModel);
      }

      @Override
      public void inject(CampaignFragment instance) {
        CampaignFragment arg0 = (CampaignFragment) instance;
        // The injector is the thirty-one-entry child map, so hot and recommend pages can be
        // dispatched from this fragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(arg0, getChildInjector());
        // Three view models: main, draggable and campaign.
        arg0.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider).put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider).put(CampaignViewModel.class, campaignViewModel).build());
      }

      // Raw casts let the differently typed subcomponent factories share one map.
      private DispatchingAndroidInjector<Object> getChildInjector() {
        // Twenty-nine main activity entries plus the hot and recommend pages, 29 + 2 = 31.
        return DispatchingAndroidInjector_Factory.newInstance(MapBuilder
                .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(31)
                .put(SplashActivity.class, (Provider) DaggerAppComponent.this
                                .splashActivitySubcomponentFactory)
                .put(LoginActivity.class, (Provider) DaggerAppComponent.this
                                .loginActivitySubcomponentFactory)
                .put(PhoneLoginActivity.class, (Provider) DaggerAppComponent.this
                                .phoneLoginActivitySubcomponentFactory)
                .put(MainActivity.class, (Provider) DaggerAppComponent.this
                                .mainActivitySubcomponentFactory)
                .put(BroadcastConfigActivity.class, (Provider) DaggerAppComponent.this
                                .broadcastConfigActivitySubcomponentFactory)
                .put(WebBrowserActivity.class, (Provider) DaggerAppComponent.this
                                .webBrowserActivitySubcomponentFactory)
                .put(MediaProjectionActivity.class, (Provider) DaggerAppComponent.this
                                .mediaProjectionActivitySubcomponentFactory)
                .put(PhoneBindActivity.class, (Provider) DaggerAppComponent.this
                                .phoneBindActivitySubcomponentFactory)
                .put(CameraPreviewActivity.class, (Provider) DaggerAppComponent.this
                                .cameraPreviewActivitySubcomponentFactory)
                .put(DepositActivity.class, (Provider) DaggerAppComponent.this
                                .depositActivitySubcomponentFactory)
                .put(EndLiveActivity.class, (Provider) DaggerAppComponent.this
                                .endLiveActivitySubcomponentFactory)
                .put(WXEntryActivity.class, (Provider) DaggerAppComponent.this
                                .wxEntryActivitySubcomponentFactory)
                .put(StreamingService.class, (Provider) DaggerAppComponent.this
                                .streamingServiceSubcomponentFactory)
                .put(KKFirebaseMessagingService.class, (Provider) DaggerAppComponent.this
                                .firebaseMessagingServiceSubcomponentFactory)
                .put(UserCardDialogFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.userCardDialogFragmentSubcomponentFactoryProvider)
                .put(UserListDialogFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.userListDialogFragmentSubcomponentFactoryProvider)
                .put(PlayerFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.playerFragmentSubcomponentFactoryProvider)
                .put(PanelFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.panelFragmentSubcomponentFactoryProvider)
                .put(GeneralAlertDialogFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.generalAlertDialogFragmentSubcomponentFactoryProvider)
                .put(MainSearchFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.mainSearchFragmentSubcomponentFactoryProvider)
                .put(DiscoverFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.discoverFragmentSubcomponentFactoryProvider)
                .put(FollowFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.followFragmentSubcomponentFactoryProvider)
                .put(ProfileFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.profileFragmentSubcomponentFactoryProvider)
                .put(SectionFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.sectionFragmentSubcomponentFactoryProvider)
                .put(GameCategoryFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.gameCategoryFragmentSubcomponentFactoryProvider)
                .put(CampaignFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.campaignFragmentSubcomponentFactoryProvider)
                .put(AnchorProfileFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.anchorProfileFragmentSubcomponentFactoryProvider)
                .put(EditProfileFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.editProfileFragmentSubcomponentFactoryProvider)
                .put(SettingFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.settingFragmentSubcomponentFactoryProvider)
                .put(HotCampaignFragment.class, (Provider) this.hotCampaignFactoryProvider)
                .put(RecommendCampaignFragment.class, (Provider) this.recommendCampaignFragmentSubcomponentFactory)
                .build(), Collections
                .emptyMap());
      }

      /**
       * Graph for one hot campaign page. Its view comes from its own fragment, and its model comes
       * from the enclosing campaign graph.
       *
       * This is a private inner class of the campaign subcomponent so that inject can reach
       * both the campaign and the activity ViewModel providers.
       */
      private final class HotCampaignFragmentSubcomponentImpl
          implements
              CampaignPageBuilder_BuildHotCampaignFragment$app_productionRelease
                  .HotCampaignFragmentSubcomponent {
        /**
         * The fragment as a provider; the hot view comes from it.
         */
        private Provider<HotCampaignFragment> hotCampaignFragment;

        private Provider<HotCampaignView> hotCampaignView;
        private Provider<ViewModel> hotCampaignViewModel;

        HotCampaignFragmentSubcomponentImpl(
            HotCampaignModule hotCampaignModule, HotCampaignFragment arg0, SubcomponentConstructorMarker marker) {

          // Assigned before the view factory on the next line takes it.
          this.hotCampaignFragment = InstanceFactory.create(arg0);
          this.hotCampaignView = new HotCampaignModule_ProvideHotCampaignViewFactory(hotCampaignModule, hotCampaignFragment);
          // The hot view model uses the parent's campaignModel provider, reached as an outer
          // field.
          this.hotCampaignViewModel = new HotCampaignModule_ProviderHotCampaignViewModelFactory(hotCampaignModule, hotCampaignView, campaignModel);
        }

                @Override
                public void inject(HotCampaignFragment hotCampaignFragment) {
                    // Injector from the campaign parent.
                    DaggerFragment_MembersInjector.injectAndroidInjector(hotCampaignFragment, CampaignFragmentSubcomponentImpl.this.getChildInjector());
                    // Four view models: main, draggable, the parent's campaign, and this page's.
                    hotCampaignFragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider).put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider).put(CampaignViewModel.class, CampaignFragmentSubcomponentImpl.this.campaignViewModel).put(HotCampaignViewModel.class, this.hotCampaignViewModel).build());
                }
      }

      private final class RecommendCampaignFragmentSubcomponentImpl
          implements
              CampaignPageBuilder_BindRecommendCampaignFragment$app_productionRelease
                  .RecommendCampaignFragmentSubcomponent {

        /**
         * The fragment as a provider; the recommend view comes from it.
         */
        private Provider<RecommendCampaignFragment> recommendCampaignFragment;

        private Provider<RecommendCampaignView> recommendCampaignView;

        private Provider<ViewModel> recommendCampaignViewModel;

        RecommendCampaignFragmentSubcomponentImpl(
            RecommendCampaignModule recommendCampaignModule, RecommendCampaignFragment arg0, SubcomponentConstructorMarker marker) {

          this.recommendCampaignFragment = InstanceFactory.create(arg0);
          // View from this page's fragment.
          this.recommendCampaignView = new RecommendCampaignModule_ProvideRecommendCampaignViewFactory(
                  recommendCampaignModule, recommendCampaignFragment);
          // Model from the campaign parent, as with the hot page.
          this.recommendCampaignViewModel = new RecommendCampaignModule_ProviderRecommendCampaignViewModelFactory(
                  recommendCampaignModule, recommendCampaignView, campaignModel);
        }

        @Override
        public void inject(RecommendCampaignFragment arg0) {
          RecommendCampaignFragment fragment = (RecommendCampaignFragment) arg0;
          // Injector from the campaign parent.
          DaggerFragment_MembersInjector.injectAndroidInjector(fragment, CampaignFragmentSubcomponentImpl.this.getChildInjector());
          // Four view models, with RecommendCampaignViewModel in place of the hot one.
          fragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider).put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider).put(CampaignViewModel.class, campaignViewModel).put(RecommendCampaignViewModel.class, recommendCampaignViewModel).build());
        }
      }

      final class RecommendCampaignFragmentSubcomponentFactory
          implements CampaignPageBuilder_BindRecommendCampaignFragment$app_productionRelease.RecommendCampaignFragmentSubcomponent.Factory {
        RecommendCampaignFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {
        }

        @Override
        public AndroidInjector create(RecommendCampaignFragment instance) {
          // The cast runs before the null check, which still sees a null.
          RecommendCampaignFragment fragment = (RecommendCampaignFragment) instance;
          if (fragment == null) {
            throw new NullPointerException();
          }
          // A new RecommendCampaignModule per fragment.
          return new RecommendCampaignFragmentSubcomponentImpl(new RecommendCampaignModule(), fragment, null);
        }
      }

            final class HotCampaignFragmentSubcomponentFactory implements CampaignPageBuilder_BuildHotCampaignFragment$app_productionRelease.HotCampaignFragmentSubcomponent.Factory {
                HotCampaignFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {
                }

                @Override
                public AndroidInjector create(HotCampaignFragment hotCampaignFragment) {
                    if (hotCampaignFragment == null) {
                        throw new NullPointerException();
                    }
                    // A new HotCampaignModule per fragment.
                    return new HotCampaignFragmentSubcomponentImpl(new HotCampaignModule(), hotCampaignFragment, null);
                }
            }
    }

        final class GameCategoryFragmentSubcomponentFactory implements MainFragmentBuilder_ContributeGameCategoryFragment$app_productionRelease.GameCategoryFragmentSubcomponent.Factory {
            GameCategoryFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {
            }

            @Override
            public AndroidInjector create(GameCategoryFragment gameCategoryFragment) {
                if (gameCategoryFragment == null) {
                    throw new NullPointerException();
                }
                // A new GameCategoryModule per fragment.
                return new GameCategoryFragmentSubcomponentImpl(new GameCategoryModule(), gameCategoryFragment, null);
            }
        }

        final class CampaignFragmentSubcomponentFactory implements MainFragmentBuilder_ContributeCampaignFragment$app_productionRelease.CampaignFragmentSubcomponent.Factory {
            CampaignFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {
            }

            @Override
            public AndroidInjector create(CampaignFragment campaignFragment) {
                if (campaignFragment == null) {
                    throw new NullPointerException();
                }
                // A new CampaignModule per fragment.
                return new CampaignFragmentSubcomponentImpl(new CampaignModule(), campaignFragment, null);
            }
        }

        /**
         * Subcomponent for the game category fragment: view from the fragment, model from appApi.
         */
        private final class GameCategoryFragmentSubcomponentImpl implements MainFragmentBuilder_ContributeGameCategoryFragment$app_productionRelease.GameCategoryFragmentSubcomponent {
            private Provider<GameCategoryFragment> gameCategoryFragment;
            private Provider<GameCategoryView> gameCategoryView;
            private Provider<GameCategoryModel> gameCategoryModel;
            private Provider<ViewModel> gameCategoryViewModelProvider;

            GameCategoryFragmentSubcomponentImpl(GameCategoryModule gameCategoryModule, GameCategoryFragment gameCategoryFragment, SubcomponentConstructorMarker marker) {
                // The fragment as a provider; the view comes from it.
                this.gameCategoryFragment = InstanceFactory.create(gameCategoryFragment);
                this.gameCategoryView = new GameCategoryModule_ProvideGameCategoryViewFactory(gameCategoryModule, this.gameCategoryFragment);
                // Model from appApi only.
                this.gameCategoryModel = new GameCategoryModule_ProvideGameCategoryModelFactory(gameCategoryModule, DaggerAppComponent.this.appApi);
                // Unscoped view model over the category view and model.
                this.gameCategoryViewModelProvider = new GameCategoryModule_ProvideGameCategoryViewModelFactory(gameCategoryModule, this.gameCategoryView, this.gameCategoryModel);
            }

            @Override
            public void inject(GameCategoryFragment gameCategoryFragment) {
                // Injector from the main activity.
                DaggerFragment_MembersInjector.injectAndroidInjector(gameCategoryFragment, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // Three view models: main, draggable and game category.
                gameCategoryFragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider).put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider).put(GameCategoryViewModel.class, this.gameCategoryViewModelProvider).build());
            }
        }

        /**
         * Subcomponent for the profile fragment: view from the fragment, model from three app-wide
         * bindings.
         */
        private final class ProfileFragmentSubcomponentImpl implements MainFragmentBuilder_ContributeProfileFragment$app_productionRelease.ProfileFragmentSubcomponent {
            private Provider<ProfileFragment> profileFragment;
            private Provider<ProfileView> profileView;
            private Provider<ProfileModel> profileModel;
            private Provider<ViewModel> profileViewModelProvider;

            ProfileFragmentSubcomponentImpl(ProfileModule profileModule, ProfileFragment profileFragment, SubcomponentConstructorMarker marker) {
                // The fragment as a provider; the view comes from it.
                this.profileFragment = InstanceFactory.create(profileFragment);
                this.profileView = new ProfileModule_ProviderProfileViewFactory(profileModule, this.profileFragment);
                // Model from the user store, liveApi and appApi, in that order.
                this.profileModel = new ProfileModule_ProvideProfileModelFactory(profileModule, DaggerAppComponent.this.userMeStoreProvider, DaggerAppComponent.this.liveApi, DaggerAppComponent.this.appApi);
                this.profileViewModelProvider = new ProfileModule_ProviderProfileViewModelFactory(profileModule, this.profileView, this.profileModel);
            }

            @Override
            public void inject(ProfileFragment profileFragment) {
                // Injector from the main activity.
                DaggerFragment_MembersInjector.injectAndroidInjector(profileFragment, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // Three view models: main, draggable and profile.
                profileFragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider).put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider).put(ProfileViewModel.class, this.profileViewModelProvider).build());
            }
        }

        final class ProfileFragmentSubcomponentFactory implements MainFragmentBuilder_ContributeProfileFragment$app_productionRelease.ProfileFragmentSubcomponent.Factory {
            ProfileFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {
            }

            @Override
            public AndroidInjector create(ProfileFragment profileFragment) {
                if (profileFragment == null) {
                    throw new NullPointerException();
                }
                // A new ProfileModule per fragment.
                return new ProfileFragmentSubcomponentImpl(new ProfileModule(), profileFragment, null);
            }
        }

        /**
         * The section graph has no view: the view model is built from a repo alone, and the
         * fragment argument is not used in construction.
         */
        private final class SectionFragmentSubcomponentImpl implements MainFragmentBuilder_ContributeSectionFragment$app_productionRelease.SectionFragmentSubcomponent {
            private Provider<SectionRepo> sectionRepo;
            private Provider<ViewModel> sectionViewModelProvider;

            SectionFragmentSubcomponentImpl(SectionModule sectionModule, SectionFragment sectionFragment, SubcomponentConstructorMarker marker) {
                // Repo over appApi, unscoped.
                this.sectionRepo = new SectionModule_ProvideSectionRepoFactory(sectionModule, DaggerAppComponent.this.appApi);
                // Unscoped view model over the repo.
                this.sectionViewModelProvider = new SectionModule_ProvideSectionViewModelFactory(sectionModule, this.sectionRepo);
            }

            @Override
            public void inject(SectionFragment sectionFragment) {
                // Injector from the main activity.
                DaggerFragment_MembersInjector.injectAndroidInjector(sectionFragment, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // Three view models: main, draggable and section.
                sectionFragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider).put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider).put(SectionViewModel.class, this.sectionViewModelProvider).build());
            }
        }

        final class SectionFragmentSubcomponentFactory implements MainFragmentBuilder_ContributeSectionFragment$app_productionRelease.SectionFragmentSubcomponent.Factory {
            SectionFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {
            }

            @Override
            public AndroidInjector create(SectionFragment sectionFragment) {
                if (sectionFragment == null) {
                    throw new NullPointerException();
                }
                // A new SectionModule per fragment.
                return new SectionFragmentSubcomponentImpl(new SectionModule(), sectionFragment, null);
            }
        }

        /**
         * Same shape as the section graph: a repo over appApi, a view model over the repo, no
         * view.
         */
        private final class FollowFragmentSubcomponentImpl implements MainFragmentBuilder_ContributeFollowFragment$app_productionRelease.FollowFragmentSubcomponent {
            private Provider<FollowRepo> followRepo;
            private Provider<ViewModel> followViewModelProvider;

            FollowFragmentSubcomponentImpl(FollowModule followModule, FollowFragment followFragment, SubcomponentConstructorMarker marker) {
                this.followRepo = new FollowModule_ProvideFollowRepoFactory(followModule, DaggerAppComponent.this.appApi);
                // Unscoped view model over the follow repo.
                this.followViewModelProvider = new FollowModule_ProviderFollowViewModelFactory(followModule, this.followRepo);
            }

            @Override
            public void inject(FollowFragment followFragment) {
                // Injector from the main activity.
                DaggerFragment_MembersInjector.injectAndroidInjector(followFragment, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // Three view models: main, draggable and follow.
                followFragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider).put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider).put(FollowViewModel.class, this.followViewModelProvider).build());
            }
        }

        final class FollowFragmentSubcomponentFactory implements MainFragmentBuilder_ContributeFollowFragment$app_productionRelease.FollowFragmentSubcomponent.Factory {
            FollowFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {
            }

            @Override
            public AndroidInjector create(FollowFragment followFragment) {
                if (followFragment == null) {
                    throw new NullPointerException();
                }
                // A new FollowModule per fragment.
                return new FollowFragmentSubcomponentImpl(new FollowModule(), followFragment, null);
            }
        }

        /**
         * Subcomponent for the discover fragment: view from the fragment, repo from appApi.
         */
        private final class DiscoverFragmentSubcomponentImpl implements MainFragmentBuilder_ContributeDiscoveryFragment$app_productionRelease.DiscoverFragmentSubcomponent {
            private Provider<DiscoverFragment> discoverFragment;
            private Provider<DiscoverView> discoverView;
            private Provider<DiscoverRepo> discoverRepo;
            private Provider<ViewModel> discoverViewModelProvider;

            DiscoverFragmentSubcomponentImpl(DiscoverModule discoverModule, DiscoverFragment discoverFragment, SubcomponentConstructorMarker marker) {
                // The fragment as a provider; the view comes from it.
                this.discoverFragment = InstanceFactory.create(discoverFragment);
                this.discoverView = new DiscoverModule_ProvideDiscoverViewFactory(discoverModule, this.discoverFragment);
                // Repo over appApi, unscoped.
                this.discoverRepo = new DiscoverModule_ProvideDiscoverRepoFactory(discoverModule, DaggerAppComponent.this.appApi);
                this.discoverViewModelProvider = new DiscoverModule_ProvideDiscoverViewModelFactory(discoverModule, this.discoverView, this.discoverRepo);
            }

            @Override
            public void inject(DiscoverFragment discoverFragment) {
                // Injector from the main activity.
                DaggerFragment_MembersInjector.injectAndroidInjector(discoverFragment, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // Three view models: main, draggable and discover.
                discoverFragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider).put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider).put(DiscoverViewModel.class, this.discoverViewModelProvider).build());
            }
        }

        final class DiscoverFragmentSubcomponentFactory implements MainFragmentBuilder_ContributeDiscoveryFragment$app_productionRelease.DiscoverFragmentSubcomponent.Factory {
            DiscoverFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {
            }

            @Override
            public AndroidInjector create(DiscoverFragment discoverFragment) {
                if (discoverFragment == null) {
                    throw new NullPointerException();
                }
                // A new DiscoverModule per fragment.
                return new DiscoverFragmentSubcomponentImpl(new DiscoverModule(), discoverFragment, null);
            }
        }

        /**
         * Holds one factory provider per search tab. Each gets this subcomponent so tab fragments
         * are injected beneath the main search fragment.
         *
         * Injector for one MainSearchFragment. It is inner to the main activity subcomponent so it can
         * read the activity's view model providers. It is also the parent of the four search fragment
         * subcomponents, which read its repository and view model providers.
         */
        final class MainSearchFragmentSubcomponentImpl implements MainFragmentBuilder_ContributeMainSearchFragment$app_productionRelease.MainSearchFragmentSubcomponent {
            /**
             * Four tab factory providers, each assigned by a field initializer that passes this.
             */
            private Provider<SearchFragmentBuilder_BuildSearchAllFragment$app_productionRelease.SearchAllFragmentSubcomponent.Factory> searchAllFragmentSubcomponentFactoryProvider = new SearchAllFragmentFactoryProvider(this);
            private Provider<SearchFragmentBuilder_BuildSearchLiveFragment$app_productionRelease.SearchLiveFragmentSubcomponent.Factory> searchLiveFactoryProvider = new SearchLiveFragmentFactoryProvider(this);
            private Provider<SearchFragmentBuilder_BuildSearchUserFragment$app_productionRelease.SearchUserFragmentSubcomponent.Factory> searchUserFactoryProvider = new SearchUserFragmentFactoryProvider(this);
            private Provider<SearchFragmentBuilder_BuildSearchCategoryFragment$app_productionRelease.SearchCategoryFragmentSubcomponent.Factory> searchCategoryFactoryProvider = new SearchCategoryFragmentFactoryProvider(this);
            /**
             * The fragment as a provider; the search view comes from it.
             */
            private Provider<MainSearchFragment> mainSearchFragmentProvider;
            private Provider<MainSearchView> provideMainSearchViewProvider;
            private Provider<MainSearchModel> provideMainSearchModelProvider;

      /**
       * Unscoped; every tab adds this provider to its own map under MainSearchViewModel.class.
       */
      private Provider<ViewModel> mainSearchViewModelProvider;

      /**
       * Unscoped repository over appApi; each tab's search view model provider asks it for a
       * repository on each get.
       */
      private Provider<ISearchRepository> searchRepositoryProvider;

      MainSearchFragmentSubcomponentImpl(MainSearchModule module, MainSearchFragment fragment,
          SubcomponentConstructorMarker marker) {
        // The fragment is wrapped first, since the view factory on the next line takes it.
        mainSearchFragmentProvider = InstanceFactory.create(fragment);
        provideMainSearchViewProvider =
            new MainSearchModule_ProvideMainSearchViewFactory(module, mainSearchFragmentProvider);
        // The search model reads appApi and the app preferences.
        provideMainSearchModelProvider = new MainSearchModule_ProvideMainSearchModelFactory(module,
            DaggerAppComponent.this.appApi,
            DaggerAppComponent.this.sharedPreferencesProvider);
        mainSearchViewModelProvider = new MainSearchModule_ProvideMainSearchViewModelFactory(module,
            provideMainSearchViewProvider, provideMainSearchModelProvider);
        // The repository needs only appApi.
        searchRepositoryProvider = new MainSearchModule_ProvideSearchRepositoryFactory(module,
            DaggerAppComponent.this.appApi);
      }

      @Override
      public void inject(MainSearchFragment fragment) {
        // The injector is this subcomponent's own thirty-three-entry map, so the four tabs can be
        // dispatched from here.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingAndroidInjectorOfObject());
        // Three view models: main, draggable and main search.
        fragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder
            .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
            .put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider)
            .put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider)
            .put(MainSearchViewModel.class, mainSearchViewModelProvider)
            .build());
      }

      /**
       * Twenty-nine main activity entries plus four tabs, 29 + 4 = 33. For a SearchUserFragment,
       * dispatch finds searchUserFactoryProvider, calls get, then create with the fragment, and
       * the new subcomponent's inject fills it.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(MapBuilder
            .<Class<? extends Object>, Provider<AndroidInjector.Factory<? extends Object>>>newMapBuilder(33)
            .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactory)
            .put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactory)
            .put(PhoneLoginActivity.class,
                (Provider) DaggerAppComponent.this.phoneLoginActivitySubcomponentFactory)
            .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactory)
            .put(BroadcastConfigActivity.class,
                (Provider) DaggerAppComponent.this.broadcastConfigActivitySubcomponentFactory)
            .put(WebBrowserActivity.class,
                (Provider) DaggerAppComponent.this.webBrowserActivitySubcomponentFactory)
            .put(MediaProjectionActivity.class,
                (Provider) DaggerAppComponent.this.mediaProjectionActivitySubcomponentFactory)
            .put(PhoneBindActivity.class,
                (Provider) DaggerAppComponent.this.phoneBindActivitySubcomponentFactory)
            .put(CameraPreviewActivity.class,
                (Provider) DaggerAppComponent.this.cameraPreviewActivitySubcomponentFactory)
            .put(DepositActivity.class, (Provider) DaggerAppComponent.this.depositActivitySubcomponentFactory)
            .put(EndLiveActivity.class, (Provider) DaggerAppComponent.this.endLiveActivitySubcomponentFactory)
            .put(WXEntryActivity.class, (Provider) DaggerAppComponent.this.wxEntryActivitySubcomponentFactory)
            .put(StreamingService.class,
                (Provider) DaggerAppComponent.this.streamingServiceSubcomponentFactory)
            .put(KKFirebaseMessagingService.class,
                (Provider) DaggerAppComponent.this.firebaseMessagingServiceSubcomponentFactory)
            .put(UserCardDialogFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.userCardDialogFragmentSubcomponentFactoryProvider)
            .put(UserListDialogFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.userListDialogFragmentSubcomponentFactoryProvider)
            .put(PlayerFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.playerFragmentSubcomponentFactoryProvider)
            .put(PanelFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.panelFragmentSubcomponentFactoryProvider)
            .put(GeneralAlertDialogFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.generalAlertDialogFragmentSubcomponentFactoryProvider)
            .put(MainSearchFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.mainSearchFragmentSubcomponentFactoryProvider)
            .put(DiscoverFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.discoverFragmentSubcomponentFactoryProvider)
            .put(FollowFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.followFragmentSubcomponentFactoryProvider)
            .put(ProfileFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.profileFragmentSubcomponentFactoryProvider)
            .put(SectionFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.sectionFragmentSubcomponentFactoryProvider)
            .put(GameCategoryFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.gameCategoryFragmentSubcomponentFactoryProvider)
            .put(CampaignFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.campaignFragmentSubcomponentFactoryProvider)
            .put(AnchorProfileFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.anchorProfileFragmentSubcomponentFactoryProvider)
            .put(EditProfileFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.editProfileFragmentSubcomponentFactoryProvider)
            .put(SettingFragment.class,
                (Provider) MainActivitySubcomponentImpl.this.settingFragmentSubcomponentFactoryProvider)
            .put(SearchAllFragment.class, (Provider) searchAllFragmentSubcomponentFactoryProvider)
            .put(SearchLiveFragment.class, (Provider) searchLiveFactoryProvider)
            .put(SearchUserFragment.class, (Provider) searchUserFactoryProvider)
            .put(SearchCategoryFragment.class, (Provider) searchCategoryFactoryProvider)
            .build(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
      }

      /**
       * The tab graph keeps only its view model provider; the fragment argument is not used.
       */
      private final class SearchCategoryFragmentSubcomponentImpl
          implements SearchFragmentBuilder_BuildSearchCategoryFragment$app_productionRelease
              .SearchCategoryFragmentSubcomponent {
        private Provider<ViewModel> searchViewModelProvider;

        SearchCategoryFragmentSubcomponentImpl(SearchModule module, SearchCategoryFragment fragment,
            SubcomponentConstructorMarker marker) {
          // All four tabs bind SearchViewModel through this same module factory over the parent's
          // repository provider.
          searchViewModelProvider = new SearchModule_ProvideSearchLiveViewModelFactory(module,
              MainSearchFragmentSubcomponentImpl.this.searchRepositoryProvider);
        }

        @Override
        public void inject(SearchCategoryFragment fragment) {
          // Injector from the main search parent.
          DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
              MainSearchFragmentSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
          // Four view models: main, draggable, main search and search.
          fragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder
              .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4)
              .put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider)
              .put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider)
              .put(MainSearchViewModel.class, MainSearchFragmentSubcomponentImpl.this.mainSearchViewModelProvider)
              .put(SearchViewModel.class, searchViewModelProvider)
              .build());
        }
      }

      final class SearchCategoryFragmentSubcomponentFactory
          implements SearchFragmentBuilder_BuildSearchCategoryFragment$app_productionRelease
              .SearchCategoryFragmentSubcomponent.Factory {
        SearchCategoryFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

        @Override
        public AndroidInjector<SearchCategoryFragment> create(SearchCategoryFragment fragment) {
          if (fragment == null) {
            throw new NullPointerException();
          }
          // A new SearchModule per tab fragment.
          return new SearchCategoryFragmentSubcomponentImpl(new SearchModule(), fragment, null);
        }
      }

      /**
       * Same shape as the category tab, plus the follow store written at injection.
       */
      private final class SearchUserFragmentSubcomponentImpl
          implements SearchFragmentBuilder_BuildSearchUserFragment$app_productionRelease
              .SearchUserFragmentSubcomponent {
        private Provider<ViewModel> searchViewModelProvider;

        SearchUserFragmentSubcomponentImpl(SearchModule module, SearchUserFragment fragment,
            SubcomponentConstructorMarker marker) {
          // The same search view model factory as the other tabs.
          searchViewModelProvider = new SearchModule_ProvideSearchLiveViewModelFactory(module,
              MainSearchFragmentSubcomponentImpl.this.searchRepositoryProvider);
        }

        @Override
        public void inject(SearchUserFragment fragment) {
          DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
              MainSearchFragmentSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
          // The follow store is set as the scoped instance, not a provider.
          fragment.followStateStore = DaggerAppComponent.this.followStateStoreProvider.get();
          // Four view models, as in the category tab.
          fragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder
              .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4)
              .put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider)
              .put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider)
              .put(MainSearchViewModel.class, MainSearchFragmentSubcomponentImpl.this.mainSearchViewModelProvider)
              .put(SearchViewModel.class, searchViewModelProvider)
              .build());
        }
      }

      final class SearchUserFragmentSubcomponentFactory
          implements SearchFragmentBuilder_BuildSearchUserFragment$app_productionRelease
              .SearchUserFragmentSubcomponent.Factory {
        SearchUserFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

        @Override
        public AndroidInjector<SearchUserFragment> create(SearchUserFragment fragment) {
          if (fragment == null) {
            throw new NullPointerException();
          }
          // A new SearchModule per tab.
          return new SearchUserFragmentSubcomponentImpl(new SearchModule(), fragment, null);
        }
      }

      /**
       * Same shape as the category tab.
       */
      private final class SearchLiveFragmentSubcomponentImpl
          implements SearchFragmentBuilder_BuildSearchLiveFragment$app_productionRelease
              .SearchLiveFragmentSubcomponent {
        private Provider<ViewModel> searchViewModelProvider;

        SearchLiveFragmentSubcomponentImpl(SearchModule module, SearchLiveFragment fragment,
            SubcomponentConstructorMarker marker) {
          searchViewModelProvider = new SearchModule_ProvideSearchLiveViewModelFactory(module,
              MainSearchFragmentSubcomponentImpl.this.searchRepositoryProvider);
        }

        @Override
        public void inject(SearchLiveFragment fragment) {
          // Injector from the main search parent.
          DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
              MainSearchFragmentSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
          // Four view models.
          fragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder
              .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4)
              .put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider)
              .put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider)
              .put(MainSearchViewModel.class, MainSearchFragmentSubcomponentImpl.this.mainSearchViewModelProvider)
              .put(SearchViewModel.class, searchViewModelProvider)
              .build());
        }
      }

      final class SearchLiveFragmentSubcomponentFactory
          implements SearchFragmentBuilder_BuildSearchLiveFragment$app_productionRelease
              .SearchLiveFragmentSubcomponent.Factory {
        SearchLiveFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

        @Override
        public AndroidInjector<SearchLiveFragment> create(SearchLiveFragment fragment) {
          if (fragment == null) {
            throw new NullPointerException();
          }
          // A new SearchModule per tab.
          return new SearchLiveFragmentSubcomponentImpl(new SearchModule(), fragment, null);
        }
      }

      /**
       * The all tab adds a fifth view model on top of the shared four.
       */
      private final class SearchAllFragmentSubcomponentImpl
          implements SearchFragmentBuilder_BuildSearchAllFragment$app_productionRelease
              .SearchAllFragmentSubcomponent {
        private Provider<ViewModel> searchViewModelProvider;

        SearchAllFragmentSubcomponentImpl(SearchModule module, SearchAllFragment fragment,
            SubcomponentConstructorMarker marker) {
          searchViewModelProvider = new SearchModule_ProvideSearchLiveViewModelFactory(module,
              MainSearchFragmentSubcomponentImpl.this.searchRepositoryProvider);
        }

        @Override
        public void inject(SearchAllFragment fragment) {
          // Injector from the main search parent.
          DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
              MainSearchFragmentSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
          // Five entries: the four shared by every tab plus SearchAllViewModel, whose factory and
          // module are created anew at each injection.
          fragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder
              .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5)
              .put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider)
              .put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider)
              .put(MainSearchViewModel.class, MainSearchFragmentSubcomponentImpl.this.mainSearchViewModelProvider)
              .put(SearchViewModel.class, searchViewModelProvider)
              .put(SearchAllViewModel.class, new SearchAllModule_ProvideSearchAllViewModelFactory(new SearchAllModule(), DaggerAppComponent.this.appApi))
              .build());
          // The scoped follow store, as in the user tab.
          fragment.followStateStore = DaggerAppComponent.this.followStateStoreProvider.get();
        }
      }

      final class SearchAllFragmentSubcomponentFactory
          implements SearchFragmentBuilder_BuildSearchAllFragment$app_productionRelease
              .SearchAllFragmentSubcomponent.Factory {
        SearchAllFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

        @Override
        public AndroidInjector<SearchAllFragment> create(SearchAllFragment fragment) {
          if (fragment == null) {
            throw new NullPointerException();
          }
          // A new SearchModule per tab.
          return new SearchAllFragmentSubcomponentImpl(new SearchModule(), fragment, null);
        }
      }
        }

        final class MainSearchFragmentSubcomponentFactory
            implements MainFragmentBuilder_ContributeMainSearchFragment$app_productionRelease.MainSearchFragmentSubcomponent.Factory {
            MainSearchFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

            @Override
            public AndroidInjector<MainSearchFragment> create(MainSearchFragment fragment) {
                if (fragment == null) {
                    throw new NullPointerException();
                }
                // A new MainSearchModule per fragment.
                return new MainSearchFragmentSubcomponentImpl(new MainSearchModule(), fragment, null);
            }
        }

    /**
     * Subcomponent for the panel fragment and parent of the chat room and about fragments, which
     * see its panel and gift view models.
     */
    final class PanelFragmentSubcomponentImpl implements DraggableFragmentBuilder_BindPanelFragment$app_productionRelease.PanelFragmentSubcomponent {

      /**
       * Field initializer passing this, like the about factory provider below.
       */
      private Provider<PanelFragmentBuilder_BindPanelChatRoomFragment$app_productionRelease.PanelChatRoomFragmentSubcomponent.Factory> panelChatRoomFragmentFactoryProvider = new PanelChatRoomFragmentFactoryProvider(this);

      private Provider<PanelFragmentBuilder_BindPanelAboutFragment$app_productionRelease.PanelAboutFragmentSubcomponent.Factory> panelAboutFragmentFactoryProvider = new PanelAboutFragmentFactoryProvider(this);

      private Provider<PanelFragment> panelFragmentProvider;

      private Provider<PanelView> providePanelViewProvider;

      private Provider<ViewModel> panelViewModelProvider;

      private Provider<PanelGiftCommonCase> panelGiftCommonCaseProvider;

      private Provider<ViewModel> panelGiftViewModelProvider;

      PanelFragmentSubcomponentImpl(PanelModule module, PanelFragment fragment) {
        // The fragment as a provider; the panel view comes from it.
        this.panelFragmentProvider = InstanceFactory.create(fragment);
        this.providePanelViewProvider = new PanelModule_ProviderPanelViewFactory(module, panelFragmentProvider);
        // Unscoped view model over the panel view.
        this.panelViewModelProvider = new PanelModule_ProviderPanelViewModelFactory(module, providePanelViewProvider);
        // Gift common case over appApi, unscoped.
        this.panelGiftCommonCaseProvider = new PanelModule_ProvidePanelGiftCommonCaseFactory(module, DaggerAppComponent.this.appApi);
        // Gift view model from the app-wide gift manager and the common case.
        this.panelGiftViewModelProvider = new PanelModule_ProviderPanelGiftViewModelFactory(module, DaggerAppComponent.this.giftManager, panelGiftCommonCaseProvider);
      }

      @Override
      public void inject(PanelFragment instance) {
        PanelFragment fragment = (PanelFragment) instance;
        // Uses this subcomponent's own thirty-one-entry injector, so chat room and about can be
        // dispatched from here.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingInjector());
        // Four view models: main, draggable, panel and panel gift.
        fragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4)
            .put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider)
            .put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider)
            .put(PanelViewModel.class, panelViewModelProvider)
            .put(PanelGiftViewModel.class, panelGiftViewModelProvider)
            .build());
      }

      /**
       * Twenty-nine main activity entries plus chat room and about, 29 + 2 = 31.
       */
      private DispatchingAndroidInjector<Object> dispatchingInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(
            MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(31)
                .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactory)
                .put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactory)
                .put(PhoneLoginActivity.class, (Provider) DaggerAppComponent.this.phoneLoginActivitySubcomponentFactory)
                .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactory)
                .put(BroadcastConfigActivity.class, (Provider) DaggerAppComponent.this.broadcastConfigActivitySubcomponentFactory)
                .put(WebBrowserActivity.class, (Provider) DaggerAppComponent.this.webBrowserActivitySubcomponentFactory)
                .put(MediaProjectionActivity.class, (Provider) DaggerAppComponent.this.mediaProjectionActivitySubcomponentFactory)
                .put(PhoneBindActivity.class, (Provider) DaggerAppComponent.this.phoneBindActivitySubcomponentFactory)
                .put(CameraPreviewActivity.class, (Provider) DaggerAppComponent.this.cameraPreviewActivitySubcomponentFactory)
                .put(DepositActivity.class, (Provider) DaggerAppComponent.this.depositActivitySubcomponentFactory)
                .put(EndLiveActivity.class, (Provider) DaggerAppComponent.this.endLiveActivitySubcomponentFactory)
                .put(WXEntryActivity.class, (Provider) DaggerAppComponent.this.wxEntryActivitySubcomponentFactory)
                .put(StreamingService.class, (Provider) DaggerAppComponent.this.streamingServiceSubcomponentFactory)
                .put(KKFirebaseMessagingService.class, (Provider) DaggerAppComponent.this.firebaseMessagingServiceSubcomponentFactory)
                .put(UserCardDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.userCardDialogFragmentSubcomponentFactoryProvider)
                .put(UserListDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.userListDialogFragmentSubcomponentFactoryProvider)
                .put(PlayerFragment.class, (Provider) MainActivitySubcomponentImpl.this.playerFragmentSubcomponentFactoryProvider)
                .put(PanelFragment.class, (Provider) MainActivitySubcomponentImpl.this.panelFragmentSubcomponentFactoryProvider)
                .put(GeneralAlertDialogFragment.class, (Provider) MainActivitySubcomponentImpl.this.generalAlertDialogFragmentSubcomponentFactoryProvider)
                .put(MainSearchFragment.class, (Provider) MainActivitySubcomponentImpl.this.mainSearchFragmentSubcomponentFactoryProvider)
                .put(DiscoverFragment.class, (Provider) MainActivitySubcomponentImpl.this.discoverFragmentSubcomponentFactoryProvider)
                .put(FollowFragment.class, (Provider) MainActivitySubcomponentImpl.this.followFragmentSubcomponentFactoryProvider)
                .put(ProfileFragment.class, (Provider) MainActivitySubcomponentImpl.this.profileFragmentSubcomponentFactoryProvider)
                .put(SectionFragment.class, (Provider) MainActivitySubcomponentImpl.this.sectionFragmentSubcomponentFactoryProvider)
                .put(GameCategoryFragment.class, (Provider) MainActivitySubcomponentImpl.this.gameCategoryFragmentSubcomponentFactoryProvider)
                .put(CampaignFragment.class, (Provider) MainActivitySubcomponentImpl.this.campaignFragmentSubcomponentFactoryProvider)
                .put(AnchorProfileFragment.class, (Provider) MainActivitySubcomponentImpl.this.anchorProfileFragmentSubcomponentFactoryProvider)
                .put(EditProfileFragment.class, (Provider) MainActivitySubcomponentImpl.this.editProfileFragmentSubcomponentFactoryProvider)
                .put(SettingFragment.class, (Provider) MainActivitySubcomponentImpl.this.settingFragmentSubcomponentFactoryProvider)
                .put(PanelChatRoomFragment.class, (Provider) panelChatRoomFragmentFactoryProvider)
                .put(PanelAboutFragment.class, (Provider) panelAboutFragmentFactoryProvider)
                .build(),
            Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
      }

      /**
       * Subcomponent for the about fragment: a view model built from the about view alone.
       */
      private final class PanelAboutFragmentSubcomponentImpl implements PanelFragmentBuilder_BindPanelAboutFragment$app_productionRelease.PanelAboutFragmentSubcomponent {

        private Provider<PanelAboutFragment> panelAboutFragmentProvider;

        private Provider<PanelAboutView> providePanelAboutViewProvider;

        private Provider<ViewModel> panelAboutViewModelProvider;

        PanelAboutFragmentSubcomponentImpl(PanelAboutModule module, PanelAboutFragment fragment) {
          // The fragment as a provider; the view comes from it.
          this.panelAboutFragmentProvider = InstanceFactory.create(fragment);

          this.providePanelAboutViewProvider = new PanelAboutModule_ProviderPanelAboutViewFactory(module, this.panelAboutFragmentProvider);

          this.panelAboutViewModelProvider = new PanelAboutModule_ProviderPanelAboutViewModelFactory(module, this.providePanelAboutViewProvider);
        }

        @Override
        public void inject(PanelAboutFragment instance) {
          PanelAboutFragment fragment = (PanelAboutFragment) instance;
          // Injector from the panel parent.
          DaggerFragment_MembersInjector.injectAndroidInjector(fragment, PanelFragmentSubcomponentImpl.this.dispatchingInjector());
          // Five view models: main, draggable, panel, panel gift and about.
          fragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5)
              .put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider)
              .put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider)
              .put(PanelViewModel.class, PanelFragmentSubcomponentImpl.this.panelViewModelProvider)
              .put(PanelGiftViewModel.class, PanelFragmentSubcomponentImpl.this.panelGiftViewModelProvider)
              .put(PanelAboutViewModel.class, this.panelAboutViewModelProvider)
              .build());
        }
      }

      final class PanelAboutFragmentSubcomponentFactory implements PanelFragmentBuilder_BindPanelAboutFragment$app_productionRelease.PanelAboutFragmentSubcomponent.Factory {
        PanelAboutFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

        @Override
        public AndroidInjector create(PanelAboutFragment instance) {
          PanelAboutFragment fragment = (PanelAboutFragment) instance;
          if (fragment == null) {
            throw new NullPointerException();
          }
          // A new PanelAboutModule per fragment.
          return new PanelAboutFragmentSubcomponentImpl(new PanelAboutModule(), fragment);
        }
      }

      /**
       * Subcomponent for the chat room inside the panel: dialog builders, a view model, and a
       * socket controller built at injection.
       */
      private final class PanelChatRoomFragmentSubcomponentImpl implements PanelFragmentBuilder_BindPanelChatRoomFragment$app_productionRelease.PanelChatRoomFragmentSubcomponent {

        /**
         * Kept for the socket controller built in inject.
         */
        private final PanelChatRoomModule panelChatRoomModule;

        private Provider<GeneralAlertDialogFragment> provideNotEnoughBalanceDialogProvider;

        private Provider<UserCardDialogFragment.Builder> providerUserCardDialogFragmentProvider;

        private Provider<UserListDialogFragment.Builder> providerManagerListProvider;

        private Provider<UserListDialogFragment.Builder> providerMuteListProvider;

        private Provider<PanelChatRoomFragment> panelChatRoomFragmentProvider;

        private Provider<PanelChatRoomView> providePanelChatRoomViewProvider;

        private Provider<PanelChatRoomCommonCase> providePanelChatRoomCommonCaseProvider;

        private Provider<ViewModel> panelChatRoomViewModelProvider;

        PanelChatRoomFragmentSubcomponentImpl(PanelChatRoomModule module, PanelChatRoomFragment fragment) {
          this.panelChatRoomModule = module;

          // The not-enough-balance dialog uses the app context.
          this.provideNotEnoughBalanceDialogProvider = new PanelChatRoomModule_ProvideNotEnoughBalanceDialogFactory(module, DaggerAppComponent.this.contextProvider);

          // The three builder providers take only the module.
          this.providerUserCardDialogFragmentProvider = new PanelChatRoomModule_ProviderUserCardDialogFragmentFactory(module);

          this.providerManagerListProvider = new PanelChatRoomModule_ProviderManagerListFactory(module);

          this.providerMuteListProvider = new PanelChatRoomModule_ProviderMuteListFactory(module);

          // The fragment as a provider; the chat room view comes from it.
          this.panelChatRoomFragmentProvider = InstanceFactory.create(fragment);

          this.providePanelChatRoomViewProvider = new PanelChatRoomModule_ProvidePanelChatRoomViewFactory(module, this.panelChatRoomFragmentProvider);

          // Common case from the module alone, unlike the panel gift common case, which takes
          // appApi.
          this.providePanelChatRoomCommonCaseProvider = new PanelChatRoomModule_ProvidePanelChatRoomCommonCaseFactory(module);

          // View model from the user store first, then the view and the common case.
          this.panelChatRoomViewModelProvider = new PanelChatRoomModule_ProvidePanelChatRoomViewModelFactory(module, DaggerAppComponent.this.userMeStoreProvider, this.providePanelChatRoomViewProvider, this.providePanelChatRoomCommonCaseProvider);
        }

        @Override
        public void inject(PanelChatRoomFragment instance) {
          PanelChatRoomFragment fragment = (PanelChatRoomFragment) instance;
          // Injector from the panel parent.
          DaggerFragment_MembersInjector.injectAndroidInjector(fragment, PanelFragmentSubcomponentImpl.this.dispatchingInjector());
          // Dialog fields receive providers; the fragment calls get when it needs one.
          fragment.mNotEnoughDialog = this.provideNotEnoughBalanceDialogProvider;
          fragment.userCardDialogBuilder = this.providerUserCardDialogFragmentProvider;
          fragment.userListDialogBuilder = this.providerManagerListProvider;
          // The manager list goes to userListDialogBuilder and the mute list to
          // userListDialogBuilderAlt. Both are UserListDialogFragment.Builder providers, so
          // swapping them compiles.
          fragment.userListDialogBuilderAlt = this.providerMuteListProvider;
          // Five view models: main, draggable, panel, panel gift and chat room.
          fragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5)
              .put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider)
              .put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider)
              .put(PanelViewModel.class, PanelFragmentSubcomponentImpl.this.panelViewModelProvider)
              .put(PanelGiftViewModel.class, PanelFragmentSubcomponentImpl.this.panelGiftViewModelProvider)
              .put(PanelChatRoomViewModel.class, this.panelChatRoomViewModelProvider)
              .build());
          // Every injection builds a new socket controller over a new socket factory and
          // authenticator, separate from the shared stateSocketController.
          fragment.socketController = PanelChatRoomModule_ProvideChatSocketFactory.provideChatSocket(this.panelChatRoomModule, getAppSocketFactory(DaggerAppComponent.this), DaggerAppComponent.this.appConfigProvider.get());
        }
      }

      final class PanelChatRoomFragmentSubcomponentFactory implements PanelFragmentBuilder_BindPanelChatRoomFragment$app_productionRelease.PanelChatRoomFragmentSubcomponent.Factory {
        PanelChatRoomFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

        @Override
        public AndroidInjector create(PanelChatRoomFragment instance) {
          PanelChatRoomFragment fragment = (PanelChatRoomFragment) instance;
          if (fragment == null) {
            throw new NullPointerException();
          }
          // A new PanelChatRoomModule per fragment.
          return new PanelChatRoomFragmentSubcomponentImpl(new PanelChatRoomModule(), fragment);
        }
      }
    }

    final class PanelFragmentSubcomponentFactory implements DraggableFragmentBuilder_BindPanelFragment$app_productionRelease.PanelFragmentSubcomponent.Factory {
      PanelFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

      @Override
      public AndroidInjector create(PanelFragment instance) {
        // The cast runs before the null check, which still sees a null.
        PanelFragment fragment = (PanelFragment) instance;
        if (fragment == null) {
          throw new NullPointerException();
        }
        // A new PanelModule per fragment.
        return new PanelFragmentSubcomponentImpl(new PanelModule(), fragment);
      }
    }

    /**
     * Scope for the player fragment. It sits directly under the main activity scope, so its
     * factory map has no panel entries.
     *
     * Inner class of the main-activity subcomponent. It can reach the main activity's providers
     * and the app component's, which the view-model map and dispatching injector below rely on.
     */
    final class PlayerFragmentSubcomponentImpl implements DraggableFragmentBuilder_BindPlayerFragment$app_productionRelease.PlayerFragmentSubcomponent {

      /**
       * Initialized with this before the constructor body runs. The factory providers must not
       * touch the player providers assigned in the constructor until it finishes.
       *
       * Same lazy pattern as the main-activity providers: every get() builds a new factory.
       */
      private Provider<ActionSheetFragmentBuilder_BindActionSheetFragment$app_productionRelease.ActionSheetFragmentSubcomponent.Factory> actionSheetFragmentSubcomponentFactoryProvider =
          new ActionSheetFragmentFactoryProvider(this);
      /**
       * Like the action sheet provider, it captures this while the constructor has not yet run.
       */
      private Provider<PlayerControllerFragmentBuilder_BindPlayerControllerFragment$app_productionRelease.PlayerControllerFragmentSubcomponent.Factory> playerControllerFragmentSubcomponentFactoryProvider =
          new PlayerControllerFragmentFactoryProvider(this);
      private Provider<PlayerFragment> playerFragmentProvider;
      private Provider<PlayerView> providerPlayerViewProvider;
      private Provider<PlayerModel> providerPlayerModelProvider;
      private Provider<ViewModel> providerPlayerViewModelProvider;

      PlayerFragmentSubcomponentImpl(PlayerModule module, PlayerFragment fragment) {
        // The fragment as a provider; the player view comes from it.
        this.playerFragmentProvider = InstanceFactory.create(fragment);

        this.providerPlayerViewProvider = new PlayerModule_ProviderPlayerViewFactory(module, this.playerFragmentProvider);

        // The player model reads the user store, appApi, the external API and the context, so it
        // spans both HTTP clients.
        this.providerPlayerModelProvider = new PlayerModule_ProviderPlayerModelFactory(module, DaggerAppComponent.this.userMeStoreProvider, DaggerAppComponent.this.appApi, DaggerAppComponent.this.externalApiProvider, DaggerAppComponent.this.contextProvider);

        // View model from the user store, the view and the model.
        this.providerPlayerViewModelProvider = new PlayerModule_ProviderPlayerViewModelFactory(module, DaggerAppComponent.this.userMeStoreProvider, this.providerPlayerViewProvider, this.providerPlayerModelProvider);
      }

      @Override
      public void inject(PlayerFragment instance) {
        PlayerFragment fragment = (PlayerFragment) instance;
        // The call is unqualified, so it binds to the nearest enclosing class that declares
        // getDispatchingAndroidInjector().
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjector());
        // Three view models; the player controller child adds its own two.
        fragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
            .put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider)
            .put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider)
            .put(PlayerViewModel.class, this.providerPlayerViewModelProvider)
            .build());
      }

      // Injector that covers every activity, service and fragment reachable from this subcomponent.
      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
        // The raw Map cast replaces the per-entry (Provider) casts used elsewhere. Thirty-one
        // entries: twenty-nine from the main activity plus action sheet and player controller.
        return DispatchingAndroidInjector_Factory.newInstance((Map) MapBuilder.newMapBuilder(31)
            .put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentFactory)
            .put(LoginActivity.class, DaggerAppComponent.this.loginActivitySubcomponentFactory)
            .put(PhoneLoginActivity.class, DaggerAppComponent.this.phoneLoginActivitySubcomponentFactory)
            .put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentFactory)
            .put(BroadcastConfigActivity.class, DaggerAppComponent.this.broadcastConfigActivitySubcomponentFactory)
            .put(WebBrowserActivity.class, DaggerAppComponent.this.webBrowserActivitySubcomponentFactory)
            .put(MediaProjectionActivity.class, DaggerAppComponent.this.mediaProjectionActivitySubcomponentFactory)
            .put(PhoneBindActivity.class, DaggerAppComponent.this.phoneBindActivitySubcomponentFactory)
            .put(CameraPreviewActivity.class, DaggerAppComponent.this.cameraPreviewActivitySubcomponentFactory)
            .put(DepositActivity.class, DaggerAppComponent.this.depositActivitySubcomponentFactory)
            .put(EndLiveActivity.class, DaggerAppComponent.this.endLiveActivitySubcomponentFactory)
            .put(WXEntryActivity.class, DaggerAppComponent.this.wxEntryActivitySubcomponentFactory)
            .put(StreamingService.class, DaggerAppComponent.this.streamingServiceSubcomponentFactory)
            .put(KKFirebaseMessagingService.class, DaggerAppComponent.this.firebaseMessagingServiceSubcomponentFactory)
            .put(UserCardDialogFragment.class, MainActivitySubcomponentImpl.this.userCardDialogFragmentSubcomponentFactoryProvider)
            .put(UserListDialogFragment.class, MainActivitySubcomponentImpl.this.userListDialogFragmentSubcomponentFactoryProvider)
            .put(PlayerFragment.class, MainActivitySubcomponentImpl.this.playerFragmentSubcomponentFactoryProvider)
            .put(PanelFragment.class, MainActivitySubcomponentImpl.this.panelFragmentSubcomponentFactoryProvider)
            .put(GeneralAlertDialogFragment.class, MainActivitySubcomponentImpl.this.generalAlertDialogFragmentSubcomponentFactoryProvider)
            .put(MainSearchFragment.class, MainActivitySubcomponentImpl.this.mainSearchFragmentSubcomponentFactoryProvider)
            .put(DiscoverFragment.class, MainActivitySubcomponentImpl.this.discoverFragmentSubcomponentFactoryProvider)
            .put(FollowFragment.class, MainActivitySubcomponentImpl.this.followFragmentSubcomponentFactoryProvider)
            .put(ProfileFragment.class, MainActivitySubcomponentImpl.this.profileFragmentSubcomponentFactoryProvider)
            .put(SectionFragment.class, MainActivitySubcomponentImpl.this.sectionFragmentSubcomponentFactoryProvider)
            .put(GameCategoryFragment.class, MainActivitySubcomponentImpl.this.gameCategoryFragmentSubcomponentFactoryProvider)
            .put(CampaignFragment.class, MainActivitySubcomponentImpl.this.campaignFragmentSubcomponentFactoryProvider)
            .put(AnchorProfileFragment.class, MainActivitySubcomponentImpl.this.anchorProfileFragmentSubcomponentFactoryProvider)
            .put(EditProfileFragment.class, MainActivitySubcomponentImpl.this.editProfileFragmentSubcomponentFactoryProvider)
            .put(SettingFragment.class, MainActivitySubcomponentImpl.this.settingFragmentSubcomponentFactoryProvider)
            .put(ActionSheetFragment.class, actionSheetFragmentSubcomponentFactoryProvider)
            .put(PlayerControllerFragment.class, playerControllerFragmentSubcomponentFactoryProvider).build(), Collections.emptyMap());
      }

      /**
       * Nested inside the player-fragment subcomponent, so its inject method can read
       * PlayerFragmentSubcomponentImpl.this.providerPlayerViewModelProvider and the outer components'
       * fields.
       */
      private final class PlayerControllerFragmentSubcomponentImpl implements PlayerControllerFragmentBuilder_BindPlayerControllerFragment$app_productionRelease.PlayerControllerFragmentSubcomponent {
        /**
         * Kept for the accelerometer model built in inject.
         */
        private final PlayerControllerModule playerControllerModule;

        private Provider<PlayerControllerFragment> playerControllerFragmentProvider;

        private Provider<ActionSheetFragment.Builder> reportDialogProvider;

        private Provider<ActionSheetFragment.Builder> videoQualityDialogProvider;

        private Provider<UserCardDialogFragment.Builder> userCardDialogFragmentProvider;

        private Provider<UserListDialogFragment.Builder> managerListProvider;

        private Provider<UserListDialogFragment.Builder> muteListProvider;

        private Provider<PlayerControllerView> playerControllerViewProvider;

        private Provider<ViewModel> playerControllerViewModelProvider;

        private Provider<PanelChatRoomCommonCase> panelChatRoomCommonCaseProvider;

        private Provider<ViewModel> chatRoomViewModelProvider;

        PlayerControllerFragmentSubcomponentImpl(PlayerControllerModule module, PlayerControllerFragment fragment) {
          playerControllerModule = module;
          // The fragment as a provider; both report and video quality builders and the view come
          // from it.
          playerControllerFragmentProvider = InstanceFactory.create(fragment);
          // Report and video quality builders come from the fragment; the user card and user list
          // builders need only the module.
          reportDialogProvider = new PlayerControllerModule_ProvideReportDialogFactory(module, playerControllerFragmentProvider);
          videoQualityDialogProvider = new PlayerControllerModule_ProvideVideoQualityDialogFactory(module, playerControllerFragmentProvider);
          userCardDialogFragmentProvider = new PlayerControllerModule_ProviderUserCardDialogFragmentFactory(module);
          managerListProvider = new PlayerControllerModule_ProviderManagerListFactory(module);
          muteListProvider = new PlayerControllerModule_ProviderMuteListFactory(module);
          // Controller view from the fragment.
          playerControllerViewProvider = new PlayerControllerModule_ProviderPlayerControllerViewFactory(module, playerControllerFragmentProvider);
          // Controller view model over its view alone.
          playerControllerViewModelProvider = new PlayerControllerModule_ProviderPlayerControllerViewModelFactory(module, playerControllerViewProvider);
          // Common case from the module, unscoped.
          panelChatRoomCommonCaseProvider = new PlayerControllerModule_ProvidePanelChatRoomCommonCaseFactory(module);
          // The raw Provider comes from the outer app component. The chat room view model
          // therefore draws on the app-level UserMeStore provider, not on anything built for this
          // fragment.
          Provider provider = DaggerAppComponent.this.userMeStoreProvider;
          chatRoomViewModelProvider = new PlayerControllerModule_ProviderChatRoomViewModelFactory(module, playerControllerViewProvider, provider, panelChatRoomCommonCaseProvider);
        }

        @Override
        public void inject(PlayerControllerFragment fragment) {
          // Injector from the player parent.
          DaggerFragment_MembersInjector.injectAndroidInjector(fragment, PlayerFragmentSubcomponentImpl.this.getDispatchingAndroidInjector());
          // These five fields receive providers, so each builder is made when the fragment calls
          // get.
          fragment.reportDialog = reportDialogProvider;
          fragment.videoQualityDialog = videoQualityDialogProvider;
          fragment.userCardDialog = userCardDialogFragmentProvider;
          fragment.userListDialog = managerListProvider;
          // The mute list goes to blockedUserListDialog; both user list providers share one type.
          fragment.blockedUserListDialog = muteListProvider;
          fragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5)
              .put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider)
              .put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider)
              .put(PlayerViewModel.class, PlayerFragmentSubcomponentImpl.this.providerPlayerViewModelProvider)
              .put(PlayerControllerViewModel.class, playerControllerViewModelProvider)
              .put(ChatRoomViewModel.class, chatRoomViewModelProvider).build());
          // Unlike the fields above, this value is produced immediately at injection time. It is
          // built from this subcomponent's module and the app context.
          fragment.accelerometerSensorModel = PlayerControllerModule_ProviderAccelerometerSensorModelFactory.provideAccelerometerSensorModel(playerControllerModule,
              getContext(DaggerAppComponent.this));
        }
      }

      final class PlayerControllerFragmentSubcomponentFactory implements PlayerControllerFragmentBuilder_BindPlayerControllerFragment$app_productionRelease.PlayerControllerFragmentSubcomponent.Factory {
        PlayerControllerFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

        @Override
        public AndroidInjector<PlayerControllerFragment> create(PlayerControllerFragment fragment) {
          if (fragment == null) {
            throw new NullPointerException();
          }
          // A new PlayerControllerModule per fragment.
          return new PlayerControllerFragmentSubcomponentImpl(new PlayerControllerModule(), fragment);
        }
      }

      /**
       * Stateless; it only writes the action sheet's injector field.
       */
      private final class ActionSheetFragmentSubcomponentImpl implements ActionSheetFragmentBuilder_BindActionSheetFragment$app_productionRelease.ActionSheetFragmentSubcomponent {
        ActionSheetFragmentSubcomponentImpl(ActionSheetFragment fragment) {}

        @Override
        public void inject(ActionSheetFragment fragment) {
          // The action sheet's injector is the player's thirty-one-entry map.
          fragment.androidInjector = PlayerFragmentSubcomponentImpl.this.getDispatchingAndroidInjector();
        }
      }

      final class ActionSheetFragmentSubcomponentFactory implements ActionSheetFragmentBuilder_BindActionSheetFragment$app_productionRelease.ActionSheetFragmentSubcomponent.Factory {
        ActionSheetFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

        @Override
        public AndroidInjector<ActionSheetFragment> create(ActionSheetFragment fragment) {
          if (fragment == null) {
            throw new NullPointerException();
          }
          // Nothing but the fragment check happens before the subcomponent is made.
          return new ActionSheetFragmentSubcomponentImpl(fragment);
        }
      }
    }

    final class PlayerFragmentSubcomponentFactory implements DraggableFragmentBuilder_BindPlayerFragment$app_productionRelease.PlayerFragmentSubcomponent.Factory {
      PlayerFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

      @Override
      public AndroidInjector<PlayerFragment> create(PlayerFragment fragment) {
        if (fragment == null) {
          throw new NullPointerException();
        }
        // A new PlayerModule per fragment.
        return new PlayerFragmentSubcomponentImpl(new PlayerModule(), fragment);
      }
    }

    /**
     * Dialog fragment under the main activity; view from the dialog, model from appApi.
     */
    private final class UserListDialogFragmentSubcomponentImpl implements DraggableFragmentBuilder_BindActionListFragment$app_productionRelease.UserListDialogFragmentSubcomponent {
      private Provider<UserListDialogFragment> userListDialogFragmentProvider;
      private Provider<UserListView> provideUserListDialogFragmentProvider;
      private Provider<UserListModel> provideUserListModelProvider;
      private Provider<ViewModel> provideUserListViewModelProvider;

      UserListDialogFragmentSubcomponentImpl(
          UserListDialogFragmentModule module,
          UserListDialogFragment arg1,
          SubcomponentConstructorMarker marker) {
        // The dialog as a provider; the list view comes from it.
        this.userListDialogFragmentProvider = InstanceFactory.create(arg1);
        this.provideUserListDialogFragmentProvider =
            new UserListDialogFragmentModule_ProviderUserListDialogFragmentFactory(
                module, userListDialogFragmentProvider);
        // The unqualified appApi resolves to the root component's field, since no nearer class
        // declares one.
        this.provideUserListModelProvider =
            new UserListDialogFragmentModule_ProviderUserListModelFactory(
                module, appApi);
        this.provideUserListViewModelProvider =
            new UserListDialogFragmentModule_ProviderUserListViewModelFactory(
                module,
                provideUserListDialogFragmentProvider,
                provideUserListModelProvider);
      }

      @Override
      public void inject(UserListDialogFragment instance) {
        // Injector from the main activity.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Three view models: main, draggable and user list.
        instance.viewModelFactory =
            new DaggerAwareViewModelFactory(
                MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
                    .put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider)
                    .put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider)
                    .put(UserListViewModel.class, provideUserListViewModelProvider)
                    .build());
      }
    }

    /**
     * Dialog fragment under the main activity; view model from its view, a model over appApi, and
     * the user store.
     */
    private final class UserCardDialogFragmentSubcomponentImpl
        implements DraggableFragmentBuilder_BindUserCardFragment$app_productionRelease.UserCardDialogFragmentSubcomponent {
      private Provider<UserCardDialogFragment> userCardDialogFragmentProvider;

      private Provider<UserCardView> provideUserCardDialogFragmentProvider;

      private Provider<UserCardModel> provideUserCardModelProvider;

      private Provider<ViewModel> provideUserCardViewModelProvider;

      UserCardDialogFragmentSubcomponentImpl(
          UserCardDialogFragmentModule module,
          UserCardDialogFragment arg1,
          SubcomponentConstructorMarker marker) {
        // The dialog as a provider; the card view comes from it.
        this.userCardDialogFragmentProvider = InstanceFactory.create(arg1);
        this.provideUserCardDialogFragmentProvider =
            new UserCardDialogFragmentModule_ProviderUserCardDialogFragmentFactory(
                module, userCardDialogFragmentProvider);
        this.provideUserCardModelProvider =
            new UserCardDialogFragmentModule_ProviderUserCardModelFactory(
                module, appApi);
        // The unqualified userMeStoreProvider is the root component's scoped store.
        this.provideUserCardViewModelProvider =
            new UserCardDialogFragmentModule_ProviderUserCardViewModelFactory(
                module,
                provideUserCardDialogFragmentProvider,
                provideUserCardModelProvider,
                userMeStoreProvider);
      }

      @Override
      public void inject(UserCardDialogFragment instance) {
        // Injector from the main activity.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Three view models: main, draggable and user card.
        instance.viewModelFactory =
            new DaggerAwareViewModelFactory(
                MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
                    .put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider)
                    .put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider)
                    .put(UserCardViewModel.class, provideUserCardViewModelProvider)
                    .build());
      }
    }

    @SuppressWarnings("unchecked")
    final class UserCardDialogFragmentSubcomponentFactory
        implements DraggableFragmentBuilder_BindUserCardFragment$app_productionRelease.UserCardDialogFragmentSubcomponent.Factory {
      UserCardDialogFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

      @Override
      public AndroidInjector<UserCardDialogFragment> create(UserCardDialogFragment userCardDialogFragment) {
        if (userCardDialogFragment == null) {
          throw new NullPointerException();
        }
        // A new UserCardDialogFragmentModule per dialog.
        return new UserCardDialogFragmentSubcomponentImpl(
            new UserCardDialogFragmentModule(),
              userCardDialogFragment,
              null);
      }
    }

    final class UserListDialogFragmentSubcomponentFactory
        implements DraggableFragmentBuilder_BindActionListFragment$app_productionRelease.UserListDialogFragmentSubcomponent.Factory {
      UserListDialogFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

      @Override
      public AndroidInjector<UserListDialogFragment> create(
          UserListDialogFragment userListDialogFragment) {
        if (userListDialogFragment == null) {
          throw new NullPointerException();
        }
        // A new UserListDialogFragmentModule per dialog.
        return new UserListDialogFragmentSubcomponentImpl(
            new UserListDialogFragmentModule(),
              userListDialogFragment,
              null);
      }
    }
  }

  /**
   * Subcomponent for one PhoneLoginActivity, with region code and alert dialog children like phone
   * bind.
   */
  final class PhoneLoginActivitySubcomponentImpl
      implements ActivityBuilder_BindPhoneLoginActivity.PhoneLoginActivitySubcomponent {
    private Provider<
            PhoneLoginFragmentBuilder_BindRegionCodeFragment$app_productionRelease
            .RegionCodeFragmentSubcomponent
            .Factory>
        regionCodeFragmentSubcomponentFactoryProvider =
            new PhoneLoginRegionCodeFragmentFactoryProvider(this);

    private Provider<
            PhoneLoginFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease
            .GeneralAlertDialogFragmentSubcomponent
            .Factory>
        generalAlertDialogFragmentSubcomponentFactoryProvider =
            new PhoneLoginGeneralAlertDialogFactoryProvider(this);

    private Provider<PhoneLoginActivity> phoneLoginActivityProvider;

    private Provider<PhoneLoginView> providePhoneLoginViewProvider;

    private Provider<PhoneLoginModel> providePhoneLoginModelProvider;

    private Provider<ViewModel> providePhoneLoginViewModelProvider;

    private Provider<GeneralAlertDialogFragment> provideSignInFailedDialogProvider;

    private Provider<GeneralAlertDialogFragment> provideGetSmsFailedDialogProvider;

    PhoneLoginActivitySubcomponentImpl(
        PhoneLoginModule phoneLoginModuleParam,
        PhoneLoginActivity phoneLoginActivityParam,
        SubcomponentConstructorMarker marker) {
      // The activity as a provider; view and both dialogs come from it.
      this.phoneLoginActivityProvider = InstanceFactory.create(phoneLoginActivityParam);
      this.providePhoneLoginViewProvider =
          new PhoneLoginModule_ProvidePhoneLoginViewFactory(
              phoneLoginModuleParam, phoneLoginActivityProvider);
      // The model takes the auth preferences last; sharedPreferencesProvider there would compile
      // and read the app preferences instead.
      this.providePhoneLoginModelProvider =
          new PhoneLoginModule_ProvidePhoneLoginModelFactory(
              phoneLoginModuleParam, authApi, appApi, userMeStoreProvider, preferencesProvider);
      // Unscoped view model over the login view and model.
      this.providePhoneLoginViewModelProvider =
          new PhoneLoginModule_ProvidePhoneLoginViewModelFactory(
              phoneLoginModuleParam, providePhoneLoginViewProvider, providePhoneLoginModelProvider);
      this.provideSignInFailedDialogProvider =
          new PhoneLoginModule_ProvideSignInFailedDialogFactory(
              phoneLoginModuleParam, phoneLoginActivityProvider);
      this.provideGetSmsFailedDialogProvider =
          new PhoneLoginModule_ProvideGetSmsFailedDialogFactory(
              phoneLoginModuleParam, phoneLoginActivityProvider);
    }

    @Override
    public void inject(PhoneLoginActivity phoneLoginActivity) {
      // Sixteen-entry injector built by this subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          phoneLoginActivity, dispatchingAndroidInjector());
      phoneLoginActivity.viewModelFactory =
          new DaggerAwareViewModelFactory(
              Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                  PhoneLoginViewModel.class, providePhoneLoginViewModelProvider));
      // Providers; each get runs the dialog module method again.
      phoneLoginActivity.signInFailedDialog = provideSignInFailedDialogProvider;
      phoneLoginActivity.getSmsFailedDialogDialog = provideGetSmsFailedDialogProvider;
    }

    /**
     * Fourteen app-level entries plus region code and general alert, 14 + 2 = 16.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(
          MapBuilder
              .<Class<?>,
                  Provider<
                      AndroidInjector.Factory<?>>>
                  newMapBuilder(16)
              .put(
                  SplashActivity.class,
                  (Provider) splashActivitySubcomponentFactory)
              .put(
                  LoginActivity.class,
                  (Provider) loginActivitySubcomponentFactory)
              .put(
                  PhoneLoginActivity.class,
                  (Provider) phoneLoginActivitySubcomponentFactory)
              .put(
                  MainActivity.class,
                  (Provider) mainActivitySubcomponentFactory)
              .put(
                  BroadcastConfigActivity.class,
                  (Provider) broadcastConfigActivitySubcomponentFactory)
              .put(
                  WebBrowserActivity.class,
                  (Provider) webBrowserActivitySubcomponentFactory)
              .put(
                  MediaProjectionActivity.class,
                  (Provider) mediaProjectionActivitySubcomponentFactory)
              .put(
                  PhoneBindActivity.class,
                  (Provider) phoneBindActivitySubcomponentFactory)
              .put(
                  CameraPreviewActivity.class,
                  (Provider) cameraPreviewActivitySubcomponentFactory)
              .put(
                  DepositActivity.class,
                  (Provider) depositActivitySubcomponentFactory)
              .put(
                  EndLiveActivity.class,
                  (Provider) endLiveActivitySubcomponentFactory)
              .put(
                  WXEntryActivity.class,
                  (Provider) wxEntryActivitySubcomponentFactory)
              .put(
                  StreamingService.class,
                  (Provider) streamingServiceSubcomponentFactory)
              .put(
                  KKFirebaseMessagingService.class,
                  (Provider) firebaseMessagingServiceSubcomponentFactory)
              .put(
                  RegionCodeFragment.class,
                  (Provider) regionCodeFragmentSubcomponentFactoryProvider)
              .put(
                  GeneralAlertDialogFragment.class,
                  (Provider) generalAlertDialogFragmentSubcomponentFactoryProvider)
              .build(),
          Collections.emptyMap());
    }

    private final class PLFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentImpl
        implements PhoneLoginFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent {
      PLFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentImpl(
          GeneralAlertDialogFragment fragment, SubcomponentConstructorMarker marker) {}

      @Override
      public void inject(GeneralAlertDialogFragment instance) {
        // The alert's injector is the activity's sixteen-entry map.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
            instance, PhoneLoginActivitySubcomponentImpl.this.dispatchingAndroidInjector());
      }
    }

    @SuppressWarnings("unchecked")
    final class PLFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory
        implements PhoneLoginFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent
            .Factory {
      PLFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

      @Override
      public AndroidInjector<GeneralAlertDialogFragment> create(
          GeneralAlertDialogFragment generalAlertDialogFragment) {
        if (generalAlertDialogFragment == null) {
          throw new NullPointerException();
        }
        return new PLFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentImpl(generalAlertDialogFragment, null);
      }
    }

    private final class PLFB_BRCF$_R_RegionCodeFragmentSubcomponentImpl
        implements PhoneLoginFragmentBuilder_BindRegionCodeFragment$app_productionRelease.RegionCodeFragmentSubcomponent {
      PLFB_BRCF$_R_RegionCodeFragmentSubcomponentImpl(
          RegionCodeFragment fragment, SubcomponentConstructorMarker marker) {}

      @Override
      public void inject(RegionCodeFragment instance) {
        // The injector is written straight into the field.
        instance.androidInjector = PhoneLoginActivitySubcomponentImpl.this.dispatchingAndroidInjector();
        // Reads the scoped AppConfig, the same object every other consumer gets.
        RegionCodeFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
      }
    }

    @SuppressWarnings("unchecked")
    final class PLFB_BRCF$_R_RegionCodeFragmentSubcomponentFactory
        implements PhoneLoginFragmentBuilder_BindRegionCodeFragment$app_productionRelease.RegionCodeFragmentSubcomponent
            .Factory {
      PLFB_BRCF$_R_RegionCodeFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

      @Override
      public AndroidInjector<RegionCodeFragment> create(RegionCodeFragment regionCodeFragment) {
        if (regionCodeFragment == null) {
          throw new NullPointerException();
        }
        return new PLFB_BRCF$_R_RegionCodeFragmentSubcomponentImpl(regionCodeFragment, null);
      }
    }
  }

  final class PhoneLoginActivitySubcomponentFactory
      implements ActivityBuilder_BindPhoneLoginActivity.PhoneLoginActivitySubcomponent.Factory {
    PhoneLoginActivitySubcomponentFactory(SubcomponentConstructorMarker marker) {}

    @Override
    public ActivityBuilder_BindPhoneLoginActivity.PhoneLoginActivitySubcomponent create(
        PhoneLoginActivity phoneLoginActivity) {
      if (phoneLoginActivity == null) {
        throw new NullPointerException();
      }
      // A new PhoneLoginModule per activity.
      return new PhoneLoginActivitySubcomponentImpl(new PhoneLoginModule(), phoneLoginActivity, null);
    }
  }

  /**
   * Subcomponent for one LoginActivity with third-party login and general alert children.
   */
  final class LoginActivitySubcomponentImpl
      implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
    /**
     * Passing `this` binds the third-party login fragment factory to this activity's graph.
     *
     * Each get() returns a new factory. The factory holds no state, so nothing is shared or lost
     * between calls.
     */
    private Provider<LoginFragmentBuilder_BindThirdPartyFragment$app_productionRelease.ThirdPartyLoginFragmentSubcomponent.Factory> thirdPartyLoginFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentBuilder_BindThirdPartyFragment$app_productionRelease.ThirdPartyLoginFragmentSubcomponent.Factory>() {
      @Override
      public LoginFragmentBuilder_BindThirdPartyFragment$app_productionRelease.ThirdPartyLoginFragmentSubcomponent.Factory get() {
        return new ThirdPartyLoginFragmentSubcomponentFactory(null);
      }
    };

    /**
     * Anonymous provider; each get returns a new stateless dialog factory.
     */
    private Provider<LoginFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory> generalAlertDialogFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory>() {
      @Override
      public LoginFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory get() {
        return new LFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory(null);
      }
    };

    private Provider<LoginActivity> activityProvider;

    private Provider<LoginView> provideLoginViewProvider;

    private Provider<LoginModel> provideLoginModelProvider;

    private Provider<ViewModel> provideLoginViewModelProvider;

    private Provider<GeneralAlertDialogFragment> provideSignInFailedDialogProvider;

    LoginActivitySubcomponentImpl(LoginModule loginModule, LoginActivity activity, SubcomponentConstructorMarker ignoredConstructorMarker) {
      // The activity as a provider; view and dialog come from it.
      this.activityProvider = InstanceFactory.create(activity);
      this.provideLoginViewProvider = new LoginModule_ProvideLoginViewFactory(loginModule, activityProvider);
      // The model reads the outer component's authApi, appApi, userMeStoreProvider and preferencesProvider
      // fields, so these must already be set when a LoginActivity is injected.
      this.provideLoginModelProvider = new LoginModule_ProvideLoginModelFactory(loginModule, authApi, appApi, userMeStoreProvider, preferencesProvider);
      // Unscoped view model; the third-party fragment also offers this provider.
      this.provideLoginViewModelProvider = new LoginModule_ProvideLoginViewModelFactory(loginModule, provideLoginViewProvider, provideLoginModelProvider);
      // Sign-in failed dialog from the activity.
      this.provideSignInFailedDialogProvider = new LoginModule_ProvideSignInFailedDialogFactory(loginModule, activityProvider);
    }

    @Override
    public void inject(LoginActivity instance) {
      // Sixteen-entry injector built by this subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      instance.viewModelFactory = new DaggerAwareViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LoginViewModel.class, provideLoginViewModelProvider));
      // The scoped user store is set as a value.
      instance.userMeStore = userMeStoreProvider.get();
      instance.signInFailedDialog = provideSignInFailedDialogProvider;
    }

    // Injector covering every app-level activity and service plus this activity's fragments.
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The raw map avoids per-entry casts; sixteen entries, 14 + 2.
      return DispatchingAndroidInjector_Factory.newInstance((Map) MapBuilder.newMapBuilder(16)
              .put(SplashActivity.class, splashActivitySubcomponentFactory)
              .put(LoginActivity.class, loginActivitySubcomponentFactory)
              .put(PhoneLoginActivity.class, phoneLoginActivitySubcomponentFactory)
              .put(MainActivity.class, mainActivitySubcomponentFactory)
              .put(BroadcastConfigActivity.class,broadcastConfigActivitySubcomponentFactory)
              .put(WebBrowserActivity.class,webBrowserActivitySubcomponentFactory)
              .put(MediaProjectionActivity.class,mediaProjectionActivitySubcomponentFactory)
              .put(PhoneBindActivity.class,phoneBindActivitySubcomponentFactory)
              .put(CameraPreviewActivity.class,cameraPreviewActivitySubcomponentFactory)
              .put(DepositActivity.class,depositActivitySubcomponentFactory)
              .put(EndLiveActivity.class,endLiveActivitySubcomponentFactory)
              .put(WXEntryActivity.class,wxEntryActivitySubcomponentFactory)
              .put(StreamingService.class,streamingServiceSubcomponentFactory)
              .put(KKFirebaseMessagingService.class,firebaseMessagingServiceSubcomponentFactory)
              .put(ThirdPartyLoginFragment.class, thirdPartyLoginFragmentSubcomponentFactoryProvider)
              .put(GeneralAlertDialogFragment.class, generalAlertDialogFragmentSubcomponentFactoryProvider).build(), Collections.emptyMap());
    }

    private final class LFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentImpl implements LoginFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent {
      LFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentImpl(GeneralAlertDialogFragment fragment, SubcomponentConstructorMarker ignoredConstructorMarker) {}

      @Override
      public void inject(GeneralAlertDialogFragment instance) {
        // The alert's injector is the activity's map.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance,
                LoginActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
      }
    }

    final class LFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory implements LoginFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory {
      LFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory(SubcomponentConstructorMarker ignoredConstructorMarker) {}

      @Override
      public AndroidInjector<GeneralAlertDialogFragment> create(GeneralAlertDialogFragment instance) {
        if (instance == null) {
          throw new NullPointerException();
        }
        return new LFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentImpl(instance, null);
      }
    }

    /**
     * Third-party login fragment graph; it keeps its module for the four login objects built at
     * injection.
     */
    private final class ThirdPartyLoginFragmentSubcomponentImpl implements LoginFragmentBuilder_BindThirdPartyFragment$app_productionRelease.ThirdPartyLoginFragmentSubcomponent {
      private final ThirdPartyModule thirdPartyModule;

      private Provider<ThirdPartyLoginFragment> fragmentProvider;

      private Provider<ThirdPartyLoginView> provideThirdPartyLoginViewProvider;

      private Provider<ViewModel> provideThirdPartyLoginViewModelProvider;

      ThirdPartyLoginFragmentSubcomponentImpl(ThirdPartyModule thirdPartyModule, ThirdPartyLoginFragment fragment, SubcomponentConstructorMarker ignoredConstructorMarker) {
        this.thirdPartyModule = thirdPartyModule;
        // The fragment as a provider; the login view comes from it.
        this.fragmentProvider = InstanceFactory.create(fragment);
        this.provideThirdPartyLoginViewProvider = new ThirdPartyModule_ProvideThirdPartyLoginViewFactory(thirdPartyModule, fragmentProvider);
        // Unscoped view model over the third-party view alone.
        this.provideThirdPartyLoginViewModelProvider = new ThirdPartyModule_ProvideThirdPartyLoginViewModelFactory(thirdPartyModule, provideThirdPartyLoginViewProvider);
      }

      @Override
      public void inject(ThirdPartyLoginFragment instance) {
        // The injector is written straight into the field.
        instance.androidInjector = LoginActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        // Two view models: the activity's login one and the fragment's own.
        instance.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                .put(LoginViewModel.class, LoginActivitySubcomponentImpl.this.provideLoginViewModelProvider)
                .put(ThirdPartyLoginViewModel.class, provideThirdPartyLoginViewModelProvider).build());
        // Four login objects keyed by string type; each injection makes a new map and new login
        // objects through direct module calls. A type string other than these four finds no entry.
        instance.tpLogins = (Map) MapBuilder.newMapBuilder(4)
                .put("type_facebook", ThirdPartyModule_ProvideFacebookLoginFactory.provideFacebookLogin(thirdPartyModule))
                .put("type_google", ThirdPartyModule_ProvideGoogleLoginFactory.provideGoogleLogin(thirdPartyModule))
                .put("type_line",ThirdPartyModule_ProvideLineLoginFactory.provideLineLogin(thirdPartyModule))
                .put("type_wechat",ThirdPartyModule_ProvideWeChatLoginFactory.provideWeChatLogin(thirdPartyModule)).build();
      }
    }

    final class ThirdPartyLoginFragmentSubcomponentFactory implements LoginFragmentBuilder_BindThirdPartyFragment$app_productionRelease.ThirdPartyLoginFragmentSubcomponent.Factory {
      ThirdPartyLoginFragmentSubcomponentFactory(SubcomponentConstructorMarker ignoredConstructorMarker) {}

      @Override
      public AndroidInjector<ThirdPartyLoginFragment> create(ThirdPartyLoginFragment instance) {
        if (instance == null) {
          throw new NullPointerException();
        }
        // A new ThirdPartyModule per fragment.
        return new ThirdPartyLoginFragmentSubcomponentImpl(new ThirdPartyModule(), instance, null);
      }
    }
  }

  final class MainActivitySubcomponentFactory
      implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory {
    MainActivitySubcomponentFactory(SubcomponentConstructorMarker marker) {}

    @Override
    public ActivityBuilder_BindMainActivity.MainActivitySubcomponent create(
        MainActivity mainActivity) {
      if (mainActivity == null) {
        throw new NullPointerException();
      }
      // A new MainModule and subcomponent per activity, so two MainActivity instances share only
      // the app-wide providers.
      return new MainActivitySubcomponentImpl(new MainModule(), mainActivity, null);
    }
  }

  final class LoginActivitySubcomponentFactory implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory {
    LoginActivitySubcomponentFactory(SubcomponentConstructorMarker ignoredConstructorMarker) {
      super();
    }

    @Override
    public AndroidInjector<LoginActivity> create(LoginActivity instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      // A new LoginModule per activity.
      return new LoginActivitySubcomponentImpl(new LoginModule(), instance, null);
    }
  }

  /**
   * Subcomponent for the splash activity with one dialog child.
   */
  final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    /**
     * Anonymous provider; each get returns a new stateless dialog factory.
     */
    private Provider<SplashFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory> generalAlertDialogFragmentSubcomponentFactory = new Provider<SplashFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory>() {
      @Override
      public SplashFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory get() {
        return new SFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory(null);
      }
    };

    private Provider<SplashActivity> activityProvider;

    private Provider<SplashView> provideSplashViewProvider;

    private Provider<SplashModel> provideSplashModelProvider;

    private Provider<ViewModel> provideSplashViewModelProvider;

    private Provider<GeneralAlertDialogFragment> provideNetworkErrorDialogProvider;

    SplashActivitySubcomponentImpl(SplashModule splashModule, SplashActivity activity, SubcomponentConstructorMarker ignoredConstructorMarker) {
      // The activity as a provider; view and dialog come from it.
      this.activityProvider = InstanceFactory.create(activity);
      this.provideSplashViewProvider = new SplashModule_ProvideSplashViewFactory(splashModule, activityProvider);
      // The argument order (preferences, sysConfigStore, userMeStoreProvider, authApi, appApi) must match
      // the factory's constructor. Several of these share a type only by name, so a swap may still
      // compile.
      this.provideSplashModelProvider = new SplashModule_ProvideSplashModelFactory(splashModule, preferencesProvider, sysConfigStore, userMeStoreProvider, authApi, appApi);
      // Unscoped view model over the splash view and model.
      this.provideSplashViewModelProvider = new SplashModule_ProvideSplashViewModelFactory(splashModule, provideSplashViewProvider, provideSplashModelProvider);
      // Network error dialog from the activity.
      this.provideNetworkErrorDialogProvider = new SplashModule_ProvideNetworkErrorDialogFactory(splashModule, activityProvider);
    }

    @Override
    public void inject(SplashActivity instance) {
      // Fifteen-entry injector built by this subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      instance.viewModelFactory = new DaggerAwareViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SplashViewModel.class, provideSplashViewModelProvider));
      // Provider; each get runs the dialog module method again.
      instance.apiErrorDialog = provideNetworkErrorDialogProvider;
    }

    // Injector covering every app-level activity and service plus this activity's dialog fragment.
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Fourteen app-level entries plus the general alert dialog, 14 + 1 = 15.
      return DispatchingAndroidInjector_Factory.newInstance((Map) MapBuilder.newMapBuilder(15)
              .put(SplashActivity.class, splashActivitySubcomponentFactory)
              .put(LoginActivity.class, loginActivitySubcomponentFactory)
              .put(PhoneLoginActivity.class,phoneLoginActivitySubcomponentFactory)
              .put(MainActivity.class, mainActivitySubcomponentFactory)
              .put(BroadcastConfigActivity.class,broadcastConfigActivitySubcomponentFactory)
              .put(WebBrowserActivity.class,webBrowserActivitySubcomponentFactory)
              .put(MediaProjectionActivity.class,mediaProjectionActivitySubcomponentFactory)
              .put(PhoneBindActivity.class,phoneBindActivitySubcomponentFactory)
              .put(CameraPreviewActivity.class,cameraPreviewActivitySubcomponentFactory)
              .put(DepositActivity.class,depositActivitySubcomponentFactory)
              .put(EndLiveActivity.class,endLiveActivitySubcomponentFactory)
              .put(WXEntryActivity.class,wxEntryActivitySubcomponentFactory)
              .put(StreamingService.class,streamingServiceSubcomponentFactory)
              .put(KKFirebaseMessagingService.class,firebaseMessagingServiceSubcomponentFactory)
              .put(GeneralAlertDialogFragment.class, generalAlertDialogFragmentSubcomponentFactory).build(), Collections.emptyMap());
    }

    private final class SFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentImpl implements SplashFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent {
      SFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentImpl(GeneralAlertDialogFragment fragment, SubcomponentConstructorMarker ignoredConstructorMarker) {}

      @Override
      public void inject(GeneralAlertDialogFragment instance) {
        // The alert's injector is the splash activity's map.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance,
                SplashActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
      }
    }

    final class SFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory implements SplashFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory {
      SFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory(SubcomponentConstructorMarker ignoredConstructorMarker) {}

      @Override
      public AndroidInjector<GeneralAlertDialogFragment> create(GeneralAlertDialogFragment instance) {
        if (instance == null) {
          throw new NullPointerException();
        }
        return new SFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentImpl(instance, null);
      }
    }
  }

  final class SplashActivitySubcomponentFactory implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory {
    SplashActivitySubcomponentFactory(SubcomponentConstructorMarker ignoredConstructorMarker) {
      super();
    }

    @Override
    public AndroidInjector<SplashActivity> create(SplashActivity instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      // A new SplashModule per activity.
      return new SplashActivitySubcomponentImpl(new SplashModule(), instance, null);
    }
  }

  /**
   * Extra constructor parameter of the subcomponent factories and implementations. It carries no
   * state: every caller, including the *FactoryProvider classes of this package, passes null.
   */
  static final class SubcomponentConstructorMarker {
    /**
     * Nothing in this class calls this constructor, so null is the only value the marker
     * parameters receive here.
     */
    private SubcomponentConstructorMarker() {}
  }

  /**
   * Builds the root component from fresh modules and the application.
   */
  private static final class Factory extends AppComponent.Builder {
    private Factory() {}

    @Override
    public AndroidInjector<App> create(App app) {
      // A null application fails here, before the component constructor runs.
      if (app == null) {
        throw new NullPointerException();
      }
      // All eight modules are created new, so two create calls share no module and no scoped
      // instance.
      return new DaggerAppComponent(new AppModule(), new AppConfigModule(), new BillingModule(),
              new DatabaseModule(), new NetworkModule(), new InterceptorModule(), new SocketModule(),
              new RepoModule(), app, null);
    }

    /**
     * The constructor factory() calls, with a null marker.
     */
    Factory(SubcomponentConstructorMarker ignoredConstructorMarker) {}
  }
}
