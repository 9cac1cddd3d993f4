package com.zenlalia.android.di;

import androidx.lifecycle.ViewModel;
import com.zenlalia.android.App;
import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.api.LiveApi;
import com.zenlalia.android.database.KingKongDatabase;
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
import com.zenlalia.android.notification.service.KKFirebaseMessagingService;
import com.zenlalia.android.repository.SysConfigStore;
import com.zenlalia.android.repository.gift.GiftManager;
import com.zenlalia.android.repository.gift.GiftRemoteService;
import com.zenlalia.android.stream.StreamingService;
import com.zenlalia.android.ui.auth.phonebind.PhoneBindActivity;
import com.zenlalia.android.ui.auth.phonelogin.PhoneLoginActivity;
import com.zenlalia.android.ui.camera.CameraPreviewActivity;
import com.zenlalia.android.ui.campaign.CampaignFragment;
import com.zenlalia.android.ui.campaign.hot.HotCampaignFragment;
import com.zenlalia.android.ui.campaign.hot.inject.HotCampaignModule;
import com.zenlalia.android.ui.campaign.hot.inject.HotCampaignModule_ProvideHotCampaignViewFactory;
import com.zenlalia.android.ui.campaign.hot.inject.HotCampaignModule_ProviderHotCampaignViewModelFactory;
import com.zenlalia.android.ui.campaign.hot.view.HotCampaignView;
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
import com.zenlalia.android.ui.config.BroadcastConfigActivity;
import com.zenlalia.android.ui.deposit.DepositActivity;
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;
import com.zenlalia.android.ui.dialog.mediaprojection.MediaProjectionActivity;
import com.zenlalia.android.ui.dialog.usercard.UserCardDialogFragment;
import com.zenlalia.android.ui.dialog.userlist.UserListDialogFragment;
import com.zenlalia.android.ui.discover.DiscoverFragment;
import com.zenlalia.android.ui.draggable.panel.PanelFragment;
import com.zenlalia.android.ui.draggable.player.PlayerFragment;
import com.zenlalia.android.ui.draggable.viewmodel.DraggableViewModel;
import com.zenlalia.android.ui.edit.EditProfileFragment;
import com.zenlalia.android.ui.follow.FollowFragment;
import com.zenlalia.android.ui.login.LoginActivity;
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
import com.zenlalia.android.ui.main.view.MainView;
import com.zenlalia.android.ui.main.viewmodel.MainViewModel;
import com.zenlalia.android.ui.profile.ProfileFragment;
import com.zenlalia.android.ui.profile.anchor.AnchorProfileFragment;
import com.zenlalia.android.ui.profile.anchor.inject.AnchorProfileModule;
import com.zenlalia.android.ui.profile.anchor.viewmodel.AnchorProfileViewModel;
import com.zenlalia.android.ui.profile.endlive.EndLiveActivity;
import com.zenlalia.android.ui.search.MainSearchFragment;
import com.zenlalia.android.ui.section.SectionFragment;
import com.zenlalia.android.ui.setting.SettingFragment;
import com.zenlalia.android.ui.splash.SplashActivity;
import com.zenlalia.android.ui.web.WebBrowserActivity;
import com.zenlalia.android.utils.injection.DaggerAwareViewModelFactory;
import com.zenlalia.android.worker.NotificationDeleteTokenWorker;
import com.zenlalia.android.wxapi.WXEntryActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;

import java.util.Collections;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Root object graph for the App. It holds the app-wide providers and one subcomponent factory
 * provider per injectable activity and service. Those factory providers feed the class-keyed
 * dispatch maps built below.
 */
public final class DaggerAppComponent implements AppComponent {
  private final SocketModule socketModule;

  private final App app;

  private final AppModule appModule;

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

  private Provider<TimberInitializer> timberInitializer;

  private Provider<OkHttpClient> okHttpClient;

  private Provider<AppApi> appApi;

  private Provider<NotificationDeleteTokenWorker.Factory> notificationDeleteTokenWorkerFactory;

  private Provider<KingKongDatabase> kingKongDatabase;

  private Provider<LiveApi> liveApi;

  private Provider<GiftRemoteService> giftRemoteService;

  private Provider<GiftManager> giftManager;

  private Provider<SysConfigStore> sysConfigStore;

  /**
   * Object graph scoped to one MainActivity. Every fragment factory provider below is created with
   * this, so fragments injected within the activity get subcomponents nested inside it. They can
   * also reach mainViewModel and draggableViewModel.
   */
  final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    private Provider<MainActivity> mainActivity;

    private Provider<MainView> mainView;

    private Provider<ViewModel> mainViewModel;

    private Provider<DraggableFragmentBuilder_BindUserCardFragment$app_productionRelease.UserCardDialogFragmentSubcomponent.Factory>
      userCardDialogFragmentSubcomponentFactory = new UserCardDialogFragmentSubcomponentFactoryProvider(this);

    private Provider<DraggableFragmentBuilder_BindActionListFragment$app_productionRelease.UserListDialogFragmentSubcomponent.Factory>
      userListDialogFragmentSubcomponentFactory = new UserListDialogFragmentSubcomponentFactoryProvider(this);

    private Provider<DraggableFragmentBuilder_BindPlayerFragment$app_productionRelease.PlayerFragmentSubcomponent.Factory> playerFragmentSubcomponentFactory = new PlayerFragmentSubcomponentFactoryProvider(this);

    private Provider<DraggableFragmentBuilder_BindPanelFragment$app_productionRelease.PanelFragmentSubcomponent.Factory> panelFragmentSubcomponentFactory = new PanelFragmentSubcomponentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory>
      generalAlertDialogFragmentSubcomponentFactory = new GeneralAlertDialogFragmentSubcomponentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeMainSearchFragment$app_productionRelease.MainSearchFragmentSubcomponent.Factory> mainSearchFragmentSubcomponentFactory = new MainSearchFragmentSubcomponentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeDiscoveryFragment$app_productionRelease.DiscoverFragmentSubcomponent.Factory> discoverFragmentSubcomponentFactory = new DiscoverFragmentSubcomponentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeFollowFragment$app_productionRelease.FollowFragmentSubcomponent.Factory> followFragmentSubcomponentFactory = new FollowFragmentSubcomponentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeProfileFragment$app_productionRelease.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactory = new ProfileFragmentSubcomponentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeSectionFragment$app_productionRelease.SectionFragmentSubcomponent.Factory> sectionFragmentSubcomponentFactory = new SectionFragmentSubcomponentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeGameCategoryFragment$app_productionRelease.GameCategoryFragmentSubcomponent.Factory>
      gameCategoryFragmentSubcomponentFactory = new GameCategoryFragmentSubcomponentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeCampaignFragment$app_productionRelease.CampaignFragmentSubcomponent.Factory> campaignFragmentSubcomponentFactory = new CampaignFragmentSubcomponentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeAnchorProfileFragment$app_productionRelease.AnchorProfileFragmentSubcomponent.Factory>
      anchorProfileFragmentSubcomponentFactory = new AnchorProfileFragmentSubcomponentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeEditProfileFragment$app_productionRelease.EditProfileFragmentSubcomponent.Factory>
      editProfileFragmentSubcomponentFactory = new EditProfileFragmentSubcomponentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeSettingFragment$app_productionRelease.SettingFragmentSubcomponent.Factory> settingFragmentSubcomponentFactory = new SettingFragmentSubcomponentFactoryProvider(this);

    private Provider<ViewModel> draggableViewModel;

    /**
     * Graph for one AnchorProfileFragment. It adds the unfollow confirmation dialog and the anchor
     * profile view model on top of the activity graph.
     */
    private final class AnchorProfileFragmentSubcomponentImpl
        implements MainFragmentBuilder_ContributeAnchorProfileFragment$app_productionRelease.AnchorProfileFragmentSubcomponent {
      private Provider<AnchorProfileFragment> anchorProfileFragment;

      private Provider<GeneralAlertDialogFragment> generalAlertDialogFragment;

      private Provider<ViewModel> anchorProfileViewModel;

      @Override
      public void inject(Object instance) {
        AnchorProfileFragment arg0 = (AnchorProfileFragment) instance;
        // Unlike the campaign fragment, this uses the activity-level injector. Children of this
        // fragment therefore resolve only against the MainActivity map and cannot reach the hot or
        // recommend campaign factories.
        DaggerFragment_MembersInjector.injectAndroidInjector(arg0, MainActivitySubcomponentImpl.this.buildInjector());
        // Assigns the provider itself, not a dialog. A dialog is only obtained when the fragment
        // calls get().
        arg0.confirmUnFollowDialog = generalAlertDialogFragment;
        // Only these three view model types can be created for this fragment. The main and
        // draggable entries are the activity's own providers, not new ones.
        arg0.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModel).put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModel).put(AnchorProfileViewModel.class, anchorProfileViewModel).build());
      }
    }

    /**
     * Creates an AnchorProfileFragment subcomponent for one fragment instance.
     */
    final class AnchorProfileFragmentSubcomponentFactory
        implements MainFragmentBuilder_ContributeAnchorProfileFragment$app_productionRelease.AnchorProfileFragmentSubcomponent.Factory {
      /**
       * The marker parameter is not read.
       */
      AnchorProfileFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {
      }

      @Override
      public AndroidInjector create(Object instance) {
        AnchorProfileFragment fragment = (AnchorProfileFragment) instance;
        // Rejects a null fragment here, before any subcomponent state is built around it.
        if (fragment == null) {
          throw new NullPointerException();
        }
        // Each fragment gets its own new module instance. The marker argument is passed as null.
        return new AnchorProfileFragmentSubcomponentImpl(new AnchorProfileModule(), fragment, null);
      }
    }

    /**
     * Graph for one CampaignFragment. It owns the campaign view, model and view model, plus the
     * factories for the hot and recommend campaign pages shown inside it.
     */
    final class CampaignFragmentSubcomponentImpl
        implements MainFragmentBuilder_ContributeCampaignFragment$app_productionRelease.CampaignFragmentSubcomponent {
      private Provider<CampaignFragment> campaignFragment;

      private Provider<CampaignView> campaignView;

      private Provider<CampaignModel> campaignModel;

      private Provider<ViewModel> campaignViewModel;

      /**
       * Field initializers run before the constructor body. These providers hold this
       * subcomponent, so campaign pages created through them nest inside this particular campaign
       * fragment's graph.
       */
      private Provider<CampaignPageBuilder_BuildHotCampaignFragment$app_productionRelease.HotCampaignFragmentSubcomponent.Factory>
          hotCampaignFactoryProvider = new HotCampaignFragmentSubcomponentFactoryProvider(this);

      private Provider<CampaignPageBuilder_BindRecommendCampaignFragment$app_productionRelease.RecommendCampaignFragmentSubcomponent.Factory>
          recommendCampaignFragmentSubcomponentFactory = new RecommendCampaignFragmentSubcomponentFactoryProvider(this);

      CampaignFragmentSubcomponentImpl(
          CampaignModule campaignModule, CampaignFragment arg0, SubcomponentConstructorMarker marker) {

        // Order matters in this constructor. Each factory captures the provider fields as they are
        // at construction time, so a field must be assigned before any factory that reads it.
        // Moving a line up would hand a null provider to the factory.
        this.campaignFragment = InstanceFactory.create(arg0);
        // The view is built from the fragment provider set on the previous line, so the view is
        // tied to this fragment instance.
        this.campaignView = new CampaignModule_ProvideCampaignViewFactory(campaignModule, campaignFragment);

        // The model's only input is the app-wide AppApi provider, so it does not depend on this
        // fragment.
        this.campaignModel = new CampaignModule_ProvideCampaignModelFactory(campaignModule, DaggerAppComponent.this.appApi);
        // Needs both campaignView and campaignModel already assigned above.
        this.campaignViewModel = new CampaignModule_ProvideCampaignViewModelFactory(campaignModule, campaignView, campaignModel);
      }

      @Override
      public void inject(Object instance) {
        // The dispatcher routes by runtime class, so only a CampaignFragment should reach here.
        // Any other type would throw ClassCastException.
        CampaignFragment arg0 = (CampaignFragment) instance;
        DaggerFragment_MembersInjector.injectAndroidInjector(arg0, getChildInjector());
        // Three keys: the activity-level main and draggable view models plus this fragment's
        // campaign view model.
        arg0.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModel).put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModel).put(CampaignViewModel.class, campaignViewModel).build());
      }

      // Raw casts let the differently typed subcomponent factories share one map.
      private DispatchingAndroidInjector<Object> getChildInjector() {
        // Builds a fresh class-keyed dispatcher on every call. It is keyed by the exact runtime
        // class of the instance being injected: 14 app-level activities and services, 15 fragments
        // from the enclosing MainActivity subcomponent, and 2 campaign pages from this
        // subcomponent, 31 in all. Adding or removing an entry should keep the capacity hint in
        // step. A class with no entry cannot be injected through this dispatcher. The trailing
        // empty map is the string-keyed table, which is unused here.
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
                                .this.userCardDialogFragmentSubcomponentFactory)
                .put(UserListDialogFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.userListDialogFragmentSubcomponentFactory)
                .put(PlayerFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.playerFragmentSubcomponentFactory)
                .put(PanelFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.panelFragmentSubcomponentFactory)
                .put(GeneralAlertDialogFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.generalAlertDialogFragmentSubcomponentFactory)
                .put(MainSearchFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.mainSearchFragmentSubcomponentFactory)
                .put(DiscoverFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.discoverFragmentSubcomponentFactory)
                .put(FollowFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.followFragmentSubcomponentFactory)
                .put(ProfileFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.profileFragmentSubcomponentFactory)
                .put(SectionFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.sectionFragmentSubcomponentFactory)
                .put(GameCategoryFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.gameCategoryFragmentSubcomponentFactory)
                .put(CampaignFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.campaignFragmentSubcomponentFactory)
                .put(AnchorProfileFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.anchorProfileFragmentSubcomponentFactory)
                .put(EditProfileFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.editProfileFragmentSubcomponentFactory)
                .put(SettingFragment.class, (Provider) MainActivitySubcomponentImpl
                                .this.settingFragmentSubcomponentFactory)
                .put(HotCampaignFragment.class, (Provider) this.hotCampaignFactoryProvider)
                .put(RecommendCampaignFragment.class, (Provider) this.recommendCampaignFragmentSubcomponentFactory)
                .build(), Collections
                .emptyMap());
      }

      /**
       * Graph for one hot campaign page. Its view comes from its own fragment, and its model comes
       * from the enclosing campaign graph.
       */
      private final class HotCampaignFragmentSubcomponentImpl
          implements
              CampaignPageBuilder_BuildHotCampaignFragment$app_productionRelease
                  .HotCampaignFragmentSubcomponent {

        private Provider<HotCampaignFragment> hotCampaignFragment;

        private Provider<HotCampaignView> hotCampaignView;

        private Provider<ViewModel> hotCampaignViewModel;

        HotCampaignFragmentSubcomponentImpl(
            HotCampaignModule hotCampaignModule, HotCampaignFragment arg0, SubcomponentConstructorMarker marker) {

          // Must be assigned first, because the view factory on the next line captures this field.
          this.hotCampaignFragment = InstanceFactory.create(arg0);
          this.hotCampaignView = new HotCampaignModule_ProvideHotCampaignViewFactory(hotCampaignModule, hotCampaignFragment);
          // Reuses the enclosing campaignModel provider rather than its own, so the hot page and
          // the campaign fragment draw the model from the same provider object.
          this.hotCampaignViewModel = new HotCampaignModule_ProviderHotCampaignViewModelFactory(hotCampaignModule, hotCampaignView, campaignModel);
        }
      }

      /**
       * Graph for one recommend campaign page. It follows the same pattern as the hot page: its
       * own view, and the parent's shared model provider.
       */
      private final class RecommendCampaignFragmentSubcomponentImpl
          implements
              CampaignPageBuilder_BindRecommendCampaignFragment$app_productionRelease
                  .RecommendCampaignFragmentSubcomponent {

        private Provider<RecommendCampaignFragment> recommendCampaignFragment;

        private Provider<RecommendCampaignView> recommendCampaignView;

        private Provider<ViewModel> recommendCampaignViewModel;

        RecommendCampaignFragmentSubcomponentImpl(
            RecommendCampaignModule recommendCampaignModule, RecommendCampaignFragment arg0, SubcomponentConstructorMarker marker) {

          // Assigned before the view factory reads it.
          this.recommendCampaignFragment = InstanceFactory.create(arg0);
          this.recommendCampaignView = new RecommendCampaignModule_ProvideRecommendCampaignViewFactory(
                  recommendCampaignModule, recommendCampaignFragment);
          // Like the hot page, this reads the parent's campaignModel provider. It must stay after
          // recommendCampaignView is assigned.
          this.recommendCampaignViewModel = new RecommendCampaignModule_ProviderRecommendCampaignViewModelFactory(
                  recommendCampaignModule, recommendCampaignView, campaignModel);
        }

        @Override
        public void inject(Object arg0) {
          // Only instances routed under RecommendCampaignFragment reach this cast. Anything else
          // throws ClassCastException.
          RecommendCampaignFragment fragment = (RecommendCampaignFragment) arg0;
          // Children of this page get a newly built copy of the campaign dispatcher, so they can
          // reach every entry the parent fragment can.
          DaggerFragment_MembersInjector.injectAndroidInjector(fragment, CampaignFragmentSubcomponentImpl.this.getChildInjector());
          // Four view model keys. The page can ask for its own view model and also for the parent
          // campaign, main and draggable view models, all through the same provider objects the
          // parents use. A type missing from this map cannot be obtained from this factory.
          fragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModel).put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModel).put(CampaignViewModel.class, campaignViewModel).put(RecommendCampaignViewModel.class, recommendCampaignViewModel).build());
        }
      }

      /**
       * Creates a recommend campaign subcomponent for one page instance. The inner class keeps
       * access to the enclosing campaign graph's providers.
       */
      final class RecommendCampaignFragmentSubcomponentFactory
          implements CampaignPageBuilder_BindRecommendCampaignFragment$app_productionRelease.RecommendCampaignFragmentSubcomponent.Factory {
        RecommendCampaignFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {
        }

        @Override
        public AndroidInjector create(Object instance) {
          RecommendCampaignFragment fragment = (RecommendCampaignFragment) instance;
          // Fails fast on null, before a module or any providers are created.
          if (fragment == null) {
            throw new NullPointerException();
          }
          // A new module is made per page. The constructor never reads the marker, so null is
          // passed.
          return new RecommendCampaignFragmentSubcomponentImpl(new RecommendCampaignModule(), fragment, null);
        }
      }
    }
  }
}
