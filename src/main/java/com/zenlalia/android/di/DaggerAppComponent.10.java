package com.zenlalia.android.di;

import androidx.lifecycle.ViewModel;
import com.zenlalia.android.App;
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
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.stream.StreamingService;
import com.zenlalia.android.ui.auth.phonebind.PhoneBindActivity;
import com.zenlalia.android.ui.auth.phonelogin.PhoneLoginActivity;
import com.zenlalia.android.ui.camera.CameraPreviewActivity;
import com.zenlalia.android.ui.campaign.CampaignFragment;
import com.zenlalia.android.ui.category.GameCategoryFragment;
import com.zenlalia.android.ui.config.BroadcastConfigActivity;
import com.zenlalia.android.ui.deposit.DepositActivity;
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;
import com.zenlalia.android.ui.dialog.mediaprojection.MediaProjectionActivity;
import com.zenlalia.android.ui.dialog.usercard.UserCardDialogFragment;
import com.zenlalia.android.ui.dialog.userlist.UserListDialogFragment;
import com.zenlalia.android.ui.dialog.userlist.model.UserListModel;
import com.zenlalia.android.ui.dialog.userlist.view.UserListView;
import com.zenlalia.android.ui.discover.DiscoverFragment;
import com.zenlalia.android.ui.draggable.interator.PanelChatRoomCommonCase;
import com.zenlalia.android.ui.draggable.panel.PanelFragment;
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
import com.zenlalia.android.ui.draggable.player.model.PlayerModel;
import com.zenlalia.android.ui.draggable.player.viewmodel.ChatRoomViewModel;
import com.zenlalia.android.ui.draggable.player.viewmodel.PlayerControllerView;
import com.zenlalia.android.ui.draggable.player.viewmodel.PlayerControllerViewModel;
import com.zenlalia.android.ui.draggable.player.viewmodel.PlayerView;
import com.zenlalia.android.ui.draggable.player.viewmodel.PlayerViewModel;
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
import com.zenlalia.android.ui.profile.endlive.EndLiveActivity;
import com.zenlalia.android.ui.search.MainSearchFragment;
import com.zenlalia.android.ui.section.SectionFragment;
import com.zenlalia.android.ui.setting.SettingFragment;
import com.zenlalia.android.ui.splash.SplashActivity;
import com.zenlalia.android.ui.web.WebBrowserActivity;
import com.zenlalia.android.utils.injection.DaggerAwareViewModelFactory;
import com.zenlalia.android.wxapi.WXEntryActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;

import java.util.Collections;

import javax.inject.Provider;

// Generated dependency-injection component. This excerpt holds the wiring for the main activity,
// its player fragment and the player-controller and action-sheet subcomponents nested under it.
public final class DaggerAppComponent implements AppComponent {
  private final App application;

  private final AppModule appModule;

  private final SocketModule socketModule;

  /**
   * The app-level activity and service factory providers are read by the nested player-fragment
   * subcomponent when it builds its dispatching injector.
   */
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

  private Provider<TimberInitializer> timberInitializerProvider;

  /**
   * Read by the player-controller subcomponent for its chat room view model, so it must be set
   * before any such subcomponent is created.
   */
  private Provider<UserMeStore> userMeStoreProvider;

  /**
   * Declared as an inner, non-static class so it can read the application component's providers
   * through DaggerAppComponent.this. The same nesting lets the subcomponents inside it reach both
   * outer levels.
   */
  final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    /**
     * Each provider below is a lambda that builds a new, stateless factory on every get(). Nothing
     * is created until the dispatching injector looks up the matching class.
     */
    private Provider<DraggableFragmentBuilder_BindUserCardFragment$app_productionRelease.UserCardDialogFragmentSubcomponent.Factory> userCardDialogFragmentSubcomponentFactoryProvider =
        () -> new UserCardDialogFragmentSubcomponentFactory();

    private Provider<DraggableFragmentBuilder_BindActionListFragment$app_productionRelease.UserListDialogFragmentSubcomponent.Factory> userListDialogFragmentSubcomponentFactoryProvider =
        () -> new UserListDialogFragmentSubcomponentFactory();

    private Provider<DraggableFragmentBuilder_BindPlayerFragment$app_productionRelease.PlayerFragmentSubcomponent.Factory> playerFragmentSubcomponentFactoryProvider =
        () -> new PlayerFragmentSubcomponentFactory();

    private Provider<DraggableFragmentBuilder_BindPanelFragment$app_productionRelease.PanelFragmentSubcomponent.Factory> panelFragmentSubcomponentFactoryProvider =
        () -> new PanelFragmentSubcomponentFactory();

    private Provider<MainFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory> generalAlertDialogFragmentSubcomponentFactoryProvider =
        () -> new GeneralAlertDialogFragmentSubcomponentFactory();

    private Provider<MainFragmentBuilder_ContributeMainSearchFragment$app_productionRelease.MainSearchFragmentSubcomponent.Factory> mainSearchFragmentSubcomponentFactoryProvider =
        () -> new MainSearchFragmentSubcomponentFactory();

    private Provider<MainFragmentBuilder_ContributeDiscoveryFragment$app_productionRelease.DiscoverFragmentSubcomponent.Factory> discoverFragmentSubcomponentFactoryProvider =
        () -> new DiscoverFragmentSubcomponentFactory();

    private Provider<MainFragmentBuilder_ContributeFollowFragment$app_productionRelease.FollowFragmentSubcomponent.Factory> followFragmentSubcomponentFactoryProvider =
        () -> new FollowFragmentSubcomponentFactory();

    private Provider<MainFragmentBuilder_ContributeProfileFragment$app_productionRelease.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider =
        () -> new ProfileFragmentSubcomponentFactory();

    private Provider<MainFragmentBuilder_ContributeSectionFragment$app_productionRelease.SectionFragmentSubcomponent.Factory> sectionFragmentSubcomponentFactoryProvider =
        () -> new SectionFragmentSubcomponentFactory();

    private Provider<MainFragmentBuilder_ContributeGameCategoryFragment$app_productionRelease.GameCategoryFragmentSubcomponent.Factory> gameCategoryFragmentSubcomponentFactoryProvider =
        () -> new GameCategoryFragmentSubcomponentFactory();

    private Provider<MainFragmentBuilder_ContributeCampaignFragment$app_productionRelease.CampaignFragmentSubcomponent.Factory> campaignFragmentSubcomponentFactoryProvider =
        () -> new CampaignFragmentSubcomponentFactory();

    private Provider<MainFragmentBuilder_ContributeAnchorProfileFragment$app_productionRelease.AnchorProfileFragmentSubcomponent.Factory> anchorProfileFragmentSubcomponentFactoryProvider =
        () -> new AnchorProfileFragmentSubcomponentFactory();

    private Provider<MainFragmentBuilder_ContributeEditProfileFragment$app_productionRelease.EditProfileFragmentSubcomponent.Factory> editProfileFragmentSubcomponentFactoryProvider =
        () -> new EditProfileFragmentSubcomponentFactory();

    private Provider<MainFragmentBuilder_ContributeSettingFragment$app_productionRelease.SettingFragmentSubcomponent.Factory> settingFragmentSubcomponentFactoryProvider =
        () -> new SettingFragmentSubcomponentFactory();

    private Provider<MainActivity> mainActivityProvider;

    private Provider<MainView> mainViewProvider;

    /**
     * Inner class of the main-activity subcomponent. It can reach the main activity's providers
     * and the app component's, which the view-model map and dispatching injector below rely on.
     */
    final class PlayerFragmentSubcomponentImpl implements DraggableFragmentBuilder_BindPlayerFragment$app_productionRelease.PlayerFragmentSubcomponent {
      /**
       * Same lazy pattern as the main-activity providers: every get() builds a new factory.
       */
      private Provider<ActionSheetFragmentBuilder_BindActionSheetFragment$app_productionRelease.ActionSheetFragmentSubcomponent.Factory> actionSheetFragmentSubcomponentFactoryProvider =
          () -> new ActionSheetFragmentSubcomponentFactory();

      private Provider<PlayerControllerFragmentBuilder_BindPlayerControllerFragment$app_productionRelease.PlayerControllerFragmentSubcomponent.Factory> playerControllerFragmentSubcomponentFactoryProvider =
          () -> new PlayerControllerFragmentSubcomponentFactory();

      private Provider<PlayerFragment> playerFragmentProvider;

      private Provider<PlayerView> playerViewProvider;

      private Provider<PlayerModel> playerModelProvider;

      private Provider<ViewModel> playerViewModelProvider;

      // Injector that covers every activity, service and fragment reachable from this subcomponent.
      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
        // The map is rebuilt on every call, and both inject methods below call this, so each
        // injected fragment gets an injector built from a fresh map. It has 31 entries: 12
        // activities and 2 services from the app component, 15 fragments from the main activity,
        // and the 2 player children declared here. The 31 passed to newMapBuilder matches that
        // count, so add or remove an entry and the number together. The second argument is always
        // an empty map.
        return DispatchingAndroidInjector_Factory.a(MapBuilder.newMapBuilder(31)
            .put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
            .put(LoginActivity.class, DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)
            .put(PhoneLoginActivity.class, DaggerAppComponent.this.phoneLoginActivitySubcomponentFactoryProvider)
            .put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
            .put(BroadcastConfigActivity.class, DaggerAppComponent.this.broadcastConfigActivitySubcomponentFactoryProvider)
            .put(WebBrowserActivity.class, DaggerAppComponent.this.webBrowserActivitySubcomponentFactoryProvider)
            .put(MediaProjectionActivity.class, DaggerAppComponent.this.mediaProjectionActivitySubcomponentFactoryProvider)
            .put(PhoneBindActivity.class, DaggerAppComponent.this.phoneBindActivitySubcomponentFactoryProvider)
            .put(CameraPreviewActivity.class, DaggerAppComponent.this.cameraPreviewActivitySubcomponentFactoryProvider)
            .put(DepositActivity.class, DaggerAppComponent.this.depositActivitySubcomponentFactoryProvider)
            .put(EndLiveActivity.class, DaggerAppComponent.this.endLiveActivitySubcomponentFactoryProvider)
            .put(WXEntryActivity.class, DaggerAppComponent.this.wXEntryActivitySubcomponentFactoryProvider)
            .put(StreamingService.class, DaggerAppComponent.this.streamingServiceSubcomponentFactoryProvider)
            .put(KKFirebaseMessagingService.class, DaggerAppComponent.this.kKFirebaseMessagingServiceSubcomponentFactoryProvider)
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
       * PlayerFragmentSubcomponentImpl.this.playerViewModelProvider and the outer components'
       * fields.
       */
      private final class PlayerControllerFragmentSubcomponentImpl implements PlayerControllerFragmentBuilder_BindPlayerControllerFragment$app_productionRelease.PlayerControllerFragmentSubcomponent {
        private final PlayerControllerModule playerControllerModule;

        private Provider<PlayerControllerFragment> playerControllerFragmentProvider;

        /**
         * Two separate ActionSheetFragment.Builder providers exist, one from the report-dialog
         * factory and one from the video-quality factory. The fragment must use the field that
         * matches the dialog it shows.
         */
        private Provider<ActionSheetFragment.Builder> reportDialogProvider;

        private Provider<ActionSheetFragment.Builder> videoQualityDialogProvider;

        private Provider<UserCardDialogFragment.Builder> userCardDialogFragmentProvider;

        /**
         * Two UserListDialogFragment.Builder providers, one for the manager list and one for the
         * mute list. They are built by different module factories, so their behaviour is not
         * interchangeable.
         */
        private Provider<UserListDialogFragment.Builder> managerListProvider;

        private Provider<UserListDialogFragment.Builder> muteListProvider;

        private Provider<PlayerControllerView> playerControllerViewProvider;

        private Provider<ViewModel> playerControllerViewModelProvider;

        private Provider<PanelChatRoomCommonCase> panelChatRoomCommonCaseProvider;

        private Provider<ViewModel> chatRoomViewModelProvider;

        /**
         * Order matters here. Each factory receives the provider fields assigned above it, so the
         * fragment provider must come first. playerControllerViewProvider must come before both
         * view-model factories, and panelChatRoomCommonCaseProvider before
         * chatRoomViewModelProvider. Moving a line up would hand a null provider to a factory
         * constructor.
         */
        PlayerControllerFragmentSubcomponentImpl(PlayerControllerModule module, PlayerControllerFragment fragment) {
          playerControllerModule = module;
          // Wraps the fragment passed to create, so every get() on this provider returns that same
          // fragment. create has already rejected null before this point.
          playerControllerFragmentProvider = InstanceFactory.create(fragment);
          reportDialogProvider = new PlayerControllerModule_ProvideReportDialogFactory(module, playerControllerFragmentProvider);
          videoQualityDialogProvider = new PlayerControllerModule_ProvideVideoQualityDialogFactory(module, playerControllerFragmentProvider);
          // These three factories take only the module, not the fragment, so they do not depend on
          // the fragment provider assigned above.
          userCardDialogFragmentProvider = new PlayerControllerModule_ProviderUserCardDialogFragmentFactory(module);
          managerListProvider = new PlayerControllerModule_ProviderManagerListFactory(module);
          muteListProvider = new PlayerControllerModule_ProviderMuteListFactory(module);
          playerControllerViewProvider = new PlayerControllerModule_ProviderPlayerControllerViewFactory(module, playerControllerFragmentProvider);
          playerControllerViewModelProvider = new PlayerControllerModule_ProviderPlayerControllerViewModelFactory(module, playerControllerViewProvider);
          panelChatRoomCommonCaseProvider = new PlayerControllerModule_ProvidePanelChatRoomCommonCaseFactory(module);
          // The raw Provider comes from the outer application component. The chat room view model
          // therefore draws on the app-level UserMeStore provider, not on anything built for this
          // fragment.
          Provider provider = DaggerAppComponent.this.userMeStoreProvider;
          chatRoomViewModelProvider = new PlayerControllerModule_ProviderChatRoomViewModelFactory(module, playerControllerViewProvider, provider, panelChatRoomCommonCaseProvider);
        }

        @Override
        public void inject(PlayerControllerFragment fragment) {
          // Gives the fragment the dispatching injector from the enclosing player-fragment
          // subcomponent. Child fragments it attaches, such as ActionSheetFragment, can then be
          // injected through the entries in that map.
          DaggerFragment_MembersInjector.injectAndroidInjector(fragment, PlayerFragmentSubcomponentImpl.this.getDispatchingAndroidInjector());
          // The fragment receives providers, not built objects, so no dialog builder is created
          // during injection. The fragment decides when to call get().
          fragment.reportDialogProvider = reportDialogProvider;
          fragment.videoQualityDialogProvider = videoQualityDialogProvider;
          fragment.userCardDialogProvider = userCardDialogFragmentProvider;
          fragment.managerListDialogProvider = managerListProvider;
          fragment.muteListDialogProvider = muteListProvider;
          // The view-model map spans three levels. The main-activity view models come from
          // MainActivitySubcomponentImpl, the player view model from
          // PlayerFragmentSubcomponentImpl, and the controller and chat room view models from this
          // subcomponent. The 5 passed to newMapBuilder matches the five entries. A new factory is
          // created on every inject call.
          fragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.newMapBuilder(5)
              .put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider)
              .put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider)
              .put(PlayerViewModel.class, PlayerFragmentSubcomponentImpl.this.playerViewModelProvider)
              .put(PlayerControllerViewModel.class, playerControllerViewModelProvider)
              .put(ChatRoomViewModel.class, chatRoomViewModelProvider).build());
          // Unlike the fields above, this value is produced immediately at injection time. It is
          // built from this subcomponent's module and the application context.
          fragment.accelerometerSensorModel = PlayerControllerModule_ProviderAccelerometerSensorModelFactory.providerAccelerometerSensorModel(playerControllerModule,
              DaggerAppComponent.this.getContext());
        }
      }

      /**
       * Stateless; the only work create does is the null check and building a new subcomponent.
       */
      final class PlayerControllerFragmentSubcomponentFactory implements PlayerControllerFragmentBuilder_BindPlayerControllerFragment$app_productionRelease.PlayerControllerFragmentSubcomponent.Factory {
        PlayerControllerFragmentSubcomponentFactory() {}

        @Override
        public AndroidInjector<PlayerControllerFragment> create(PlayerControllerFragment fragment) {
          // Rejects a null fragment before any subcomponent is built, so InstanceFactory never
          // receives null.
          if (fragment == null) {
            throw new NullPointerException();
          }
          // Each controller fragment gets its own subcomponent and a fresh PlayerControllerModule,
          // so no module instance is shared between two fragments.
          return new PlayerControllerFragmentSubcomponentImpl(new PlayerControllerModule(), fragment);
        }
      }

      private final class ActionSheetFragmentSubcomponentImpl implements ActionSheetFragmentBuilder_BindActionSheetFragment$app_productionRelease.ActionSheetFragmentSubcomponent {
        /**
         * The fragment argument is not kept; this subcomponent binds nothing from it.
         */
        ActionSheetFragmentSubcomponentImpl(ActionSheetFragment fragment) {}

        @Override
        public void inject(ActionSheetFragment fragment) {
          // The only member set on an action sheet is the dispatching injector from the enclosing
          // player-fragment subcomponent, assigned straight to the field.
          fragment.androidInjector = PlayerFragmentSubcomponentImpl.this.getDispatchingAndroidInjector();
        }
      }

      final class ActionSheetFragmentSubcomponentFactory implements ActionSheetFragmentBuilder_BindActionSheetFragment$app_productionRelease.ActionSheetFragmentSubcomponent.Factory {
        ActionSheetFragmentSubcomponentFactory() {}

        @Override
        public AndroidInjector<ActionSheetFragment> create(ActionSheetFragment fragment) {
          // Same null guard as the controller factory: a null fragment fails here rather than
          // later.
          if (fragment == null) {
            throw new NullPointerException();
          }
          return new ActionSheetFragmentSubcomponentImpl(fragment);
        }
      }
    }

    final class PlayerFragmentSubcomponentFactory implements DraggableFragmentBuilder_BindPlayerFragment$app_productionRelease.PlayerFragmentSubcomponent.Factory {
      PlayerFragmentSubcomponentFactory() {}

      @Override
      public AndroidInjector<PlayerFragment> create(PlayerFragment fragment) {
        // Rejects a null fragment before a PlayerModule or subcomponent is created.
        if (fragment == null) {
          throw new NullPointerException();
        }
        // Every player fragment gets its own subcomponent and a new PlayerModule. Nothing built
        // from the module is shared between two player fragments.
        return new PlayerFragmentSubcomponentImpl(new PlayerModule(), fragment);
      }
    }

    private final class UserListDialogFragmentSubcomponentImpl implements DraggableFragmentBuilder_BindActionListFragment$app_productionRelease.UserListDialogFragmentSubcomponent {
      private Provider<UserListDialogFragment> userListDialogFragmentProvider;

      private Provider<UserListView> userListViewProvider;

      private Provider<UserListModel> userListModelProvider;

      private Provider<ViewModel> userListViewModelProvider;
    }
  }
}
