package com.zenlalia.android.di;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import com.zenlalia.android.App;
import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.billing.BillingModel;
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
import com.zenlalia.android.repository.gift.GiftRemoteService;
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
import com.zenlalia.android.ui.profile.endlive.EndLiveActivity;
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
import com.zenlalia.android.ui.search.injection.SearchModule;
import com.zenlalia.android.ui.search.injection.SearchModule_ProvideSearchLiveViewModelFactory;
import com.zenlalia.android.ui.search.model.ISearchRepository;
import com.zenlalia.android.ui.search.model.MainSearchModel;
import com.zenlalia.android.ui.search.view.MainSearchView;
import com.zenlalia.android.ui.search.viewmodel.MainSearchViewModel;
import com.zenlalia.android.ui.search.viewmodel.SearchViewModel;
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
import okhttp3.OkHttpClient;

// Dependency wiring of the app component for the main activity and its search fragments.
// Declared in other parts of this class:
//   DaggerAppComponent: private Provider<FollowStateStore> followStateStore
//   MainSearchFragmentSubcomponentImpl: searchLiveFactoryProvider, searchUserFactoryProvider,
//   searchCategoryFactoryProvider
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private final AppModule appModule;

  private final SocketModule socketModule;

  private final App app;

  /**
   * These activity and service factory providers are reused by the injector map of every nested
   * subcomponent, which reads them through DaggerAppComponent.this.
   */
  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindPhoneLoginActivity.PhoneLoginActivitySubcomponent.Factory>
      phoneLoginActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindBroadcastConfigActivity.BroadcastConfigActivitySubcomponent.Factory>
      broadcastConfigActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindWebBrowserActivity.WebBrowserActivitySubcomponent.Factory>
      webBrowserActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindMediaProjectionActivity.MediaProjectionActivitySubcomponent.Factory>
      mediaProjectionActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindPhoneBindActivity.PhoneBindActivitySubcomponent.Factory>
      phoneBindActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindCameraPreviewActivity.CameraPreviewActivitySubcomponent.Factory>
      cameraPreviewActivitySubcomponentFactory;

  private Provider<ActivityBuilder_BindDepositActivity.DepositActivitySubcomponent.Factory>
      depositActivitySubcomponentFactory;

  private Provider<ActivityBuilder_ContributeEndLiveActivity$app_productionRelease.EndLiveActivitySubcomponent.Factory>
      endLiveActivitySubcomponentFactory;

  private Provider<ActivityBuilder_ContributeWXEntryActivity$app_productionRelease.WXEntryActivitySubcomponent.Factory>
      wXEntryActivitySubcomponentFactory;

  private Provider<ServiceBuilder_BindStreamingService.StreamingServiceSubcomponent.Factory>
      streamingServiceSubcomponentFactory;

  private Provider<ServiceBuilder_BindFirebaseMessagingService.KKFirebaseMessagingServiceSubcomponent.Factory>
      kKFirebaseMessagingServiceSubcomponentFactory;

  /**
   * Read by each main search subcomponent when it builds its model, so it must be set before a
   * main activity subcomponent creates one.
   */
  private Provider<SharedPreferences> bindSharedPreferencesProvider;

  private Provider<TimberInitializer> timberInitializerProvider;

  private Provider<OkHttpClient> bindOkHttpClientProvider;

  /**
   * Shared by the main search model and search repository factories. Like the shared preferences
   * provider, it is read when a main search subcomponent is constructed.
   */
  private Provider<AppApi> bindAppApiProvider;

  private Provider<GiftRemoteService> provideGiftRemoteServiceProvider;

  /**
   * Injector for one MainActivity. The fifteen child factory providers are created in field
   * initializers, before any constructor code runs. Each holds this subcomponent, so the fragment
   * subcomponents they produce can reach its view model providers.
   */
  final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    private Provider<DraggableFragmentBuilder_BindUserCardFragment$app_productionRelease
      .UserCardDialogFragmentSubcomponent.Factory>
        userCardDialogFragmentSubcomponentFactoryProvider =
            new UserCardDialogFragmentFactoryProvider(this);

    private Provider<DraggableFragmentBuilder_BindActionListFragment$app_productionRelease
      .UserListDialogFragmentSubcomponent.Factory>
        userListDialogFragmentSubcomponentFactoryProvider =
            new UserListDialogFragmentFactoryProvider(this);

    private Provider<DraggableFragmentBuilder_BindPlayerFragment$app_productionRelease
      .PlayerFragmentSubcomponent.Factory>
        playerFragmentSubcomponentFactoryProvider = new PlayerFragmentFactoryProvider(this);

    private Provider<DraggableFragmentBuilder_BindPanelFragment$app_productionRelease
      .PanelFragmentSubcomponent.Factory>
        panelFragmentSubcomponentFactoryProvider = new PanelFragmentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease
      .GeneralAlertDialogFragmentSubcomponent.Factory>
        generalAlertDialogFragmentSubcomponentFactoryProvider =
            new GeneralAlertDialogFragmentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeMainSearchFragment$app_productionRelease
      .MainSearchFragmentSubcomponent.Factory>
        mainSearchFragmentSubcomponentFactoryProvider = new MainSearchFragmentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeDiscoveryFragment$app_productionRelease
      .DiscoverFragmentSubcomponent.Factory>
        discoverFragmentSubcomponentFactoryProvider = new DiscoverFragmentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeFollowFragment$app_productionRelease
      .FollowFragmentSubcomponent.Factory>
        followFragmentSubcomponentFactoryProvider = new FollowFragmentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeProfileFragment$app_productionRelease
      .ProfileFragmentSubcomponent.Factory>
        profileFragmentSubcomponentFactoryProvider = new ProfileFragmentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeSectionFragment$app_productionRelease
      .SectionFragmentSubcomponent.Factory>
        sectionFragmentSubcomponentFactoryProvider = new SectionFragmentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeGameCategoryFragment$app_productionRelease
      .GameCategoryFragmentSubcomponent.Factory>
        gameCategoryFragmentSubcomponentFactoryProvider =
            new GameCategoryFragmentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeCampaignFragment$app_productionRelease
      .CampaignFragmentSubcomponent.Factory>
        campaignFragmentSubcomponentFactoryProvider = new CampaignFragmentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeAnchorProfileFragment$app_productionRelease
      .AnchorProfileFragmentSubcomponent.Factory>
        anchorProfileFragmentSubcomponentFactoryProvider =
            new AnchorProfileFragmentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeEditProfileFragment$app_productionRelease
      .EditProfileFragmentSubcomponent.Factory>
        editProfileFragmentSubcomponentFactoryProvider =
            new EditProfileFragmentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeSettingFragment$app_productionRelease
      .SettingFragmentSubcomponent.Factory>
        settingFragmentSubcomponentFactoryProvider = new SettingFragmentFactoryProvider(this);

    private Provider<MainActivity> mainActivityProvider;

    private Provider<MainView> provideMainViewProvider;

    private Provider<BillingModel> billingModelProvider;

    /**
     * Typed as Provider<ViewModel> so it can go straight into the class-keyed view model maps of
     * every fragment nested under this activity.
     */
    private Provider<ViewModel> mainViewModelProvider;

    private Provider<ViewModel> draggableViewModelProvider;

    /**
     * Injector for one MainSearchFragment. It is inner to the main activity subcomponent so it can
     * read the activity's view model providers. It is also the parent of the four search fragment
     * subcomponents, which read its repository and view model providers.
     */
    final class MainSearchFragmentSubcomponentImpl
        implements MainFragmentBuilder_ContributeMainSearchFragment$app_productionRelease
            .MainSearchFragmentSubcomponent {
      private Provider<SearchFragmentBuilder_BuildSearchAllFragment$app_productionRelease
        .SearchAllFragmentSubcomponent.Factory>
          searchAllFragmentSubcomponentFactoryProvider = new SearchAllFragmentFactoryProvider(this);

      private Provider<MainSearchFragment> mainSearchFragmentProvider;

      private Provider<MainSearchView> provideMainSearchViewProvider;

      private Provider<MainSearchModel> provideMainSearchModelProvider;

      private Provider<ViewModel> mainSearchViewModelProvider;

      private Provider<ISearchRepository> searchRepositoryProvider;

      /**
       * Order matters here. Each provider is handed the providers it reads, so a field must be
       * assigned before the line that passes it on. The fragment provider feeds the view factory,
       * and the view and model providers feed the view model factory. Swapping these lines would
       * hand a factory a field that is still null.
       */
      MainSearchFragmentSubcomponentImpl(MainSearchModule module, MainSearchFragment fragment,
          AccessTag tag) {
        mainSearchFragmentProvider = InstanceFactory.a(fragment);
        provideMainSearchViewProvider =
            new MainSearchModule_ProvideMainSearchViewFactory(module, mainSearchFragmentProvider);
        // The model reads the app-wide API and shared preferences fields. Both must already be
        // assigned on the app component when a main search subcomponent is built, since they are
        // read here at construction rather than later.
        provideMainSearchModelProvider = new MainSearchModule_ProvideMainSearchModelFactory(module,
            DaggerAppComponent.this.bindAppApiProvider,
            DaggerAppComponent.this.bindSharedPreferencesProvider);
        mainSearchViewModelProvider = new MainSearchModule_ProvideMainSearchViewModelFactory(module,
            provideMainSearchViewProvider, provideMainSearchModelProvider);
        // Kept as a field because the three search child subcomponents below build their view
        // models on it. This subcomponent's own view model does not use it.
        searchRepositoryProvider = new MainSearchModule_ProvideSearchRepositoryFactory(module,
            DaggerAppComponent.this.bindAppApiProvider);
      }

      @Override
      public void inject(MainSearchFragment fragment) {
        // The dispatching injector is handed over before the view model factory is set. Both are
        // built fresh on each call, so repeated injection of the same fragment replaces them
        // rather than reusing earlier ones.
        DaggerFragment_MembersInjector.a(fragment, dispatchingAndroidInjectorOfObject());
        // The first two entries come from the enclosing main activity subcomponent, so this
        // fragment uses the same MainViewModel and DraggableViewModel providers as the activity.
        // Only MainSearchViewModel is added at this level. The map is built anew on every inject
        // call, and its size of 3 matches the three put calls.
        fragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder
            .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
            .put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider)
            .put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider)
            .put(MainSearchViewModel.class, mainSearchViewModelProvider)
            .build());
      }

      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        // This map is rebuilt on every call, so each fragment injected through this subcomponent
        // gets a new DispatchingAndroidInjector over the same 33 entries. Fourteen are activities
        // and services from the app component, fifteen are fragments from the main activity
        // subcomponent, and four are search fragments at this level. The size passed to
        // newMapBuilder matches the number of put calls, so keep it in step when an entry is added
        // or removed. Each field is typed to its own Factory subtype. Java generics don't let such
        // a Provider stand in for Provider<AndroidInjector.Factory<? extends Object>>, so the raw
        // (Provider) casts, covered by the class-level @SuppressWarnings("unchecked"), let them
        // share one map. The second map passed here is always empty.
        return DispatchingAndroidInjector_Factory.a(MapBuilder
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
            .put(WXEntryActivity.class, (Provider) DaggerAppComponent.this.wXEntryActivitySubcomponentFactory)
            .put(StreamingService.class,
                (Provider) DaggerAppComponent.this.streamingServiceSubcomponentFactory)
            .put(KKFirebaseMessagingService.class,
                (Provider) DaggerAppComponent.this.kKFirebaseMessagingServiceSubcomponentFactory)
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
            .build(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
      }

      /**
       * Injector for one search category fragment, created per fragment by its factory. Its view
       * model provider lives only as long as this subcomponent.
       */
      private final class SearchCategoryFragmentSubcomponentImpl
          implements SearchFragmentBuilder_BuildSearchCategoryFragment$app_productionRelease
              .SearchCategoryFragmentSubcomponent {
        private Provider<ViewModel> searchViewModelProvider;

        SearchCategoryFragmentSubcomponentImpl(SearchModule module, SearchCategoryFragment fragment,
            AccessTag tag) {
          // Each category subcomponent builds its own SearchViewModel factory and SearchModule
          // over the parent's repository provider. Two category fragments never share a factory,
          // but both read the same provider.
          searchViewModelProvider = new SearchModule_ProvideSearchLiveViewModelFactory(module,
              MainSearchFragmentSubcomponentImpl.this.searchRepositoryProvider);
        }

        @Override
        public void inject(SearchCategoryFragment fragment) {
          // Injection goes through the parent's dispatching injector. Nested search fragments
          // therefore resolve with the same 33-entry map as the main search fragment, including
          // the sibling search fragment factories.
          DaggerFragment_MembersInjector.a(fragment,
              MainSearchFragmentSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
          // Child search fragments see the same three parent entries plus their own
          // SearchViewModel, which makes the 4 entries sized here.
          fragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder
              .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4)
              .put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider)
              .put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider)
              .put(MainSearchViewModel.class, MainSearchFragmentSubcomponentImpl.this.mainSearchViewModelProvider)
              .put(SearchViewModel.class, searchViewModelProvider)
              .build());
        }
      }

      /**
       * Stateless factory that creates a separate category subcomponent for each fragment it is
       * given.
       */
      final class SearchCategoryFragmentSubcomponentFactory
          implements SearchFragmentBuilder_BuildSearchCategoryFragment$app_productionRelease
              .SearchCategoryFragmentSubcomponent.Factory {
        SearchCategoryFragmentSubcomponentFactory(AccessTag tag) {}

        @Override
        public AndroidInjector<SearchCategoryFragment> create(SearchCategoryFragment fragment) {
          // A null fragment fails here with a NullPointerException before any subcomponent or
          // module is created.
          if (fragment == null) {
            throw new NullPointerException();
          }
          // A new SearchModule is made on every create call, so module state never carries from
          // one category fragment to the next.
          return new SearchCategoryFragmentSubcomponentImpl(new SearchModule(), fragment, null);
        }
      }

      /**
       * Injector for one search user fragment. It differs from the category and live injectors
       * only in also receiving followStateStore.
       */
      private final class SearchUserFragmentSubcomponentImpl
          implements SearchFragmentBuilder_BuildSearchUserFragment$app_productionRelease
              .SearchUserFragmentSubcomponent {
        private Provider<ViewModel> searchViewModelProvider;

        SearchUserFragmentSubcomponentImpl(SearchModule module, SearchUserFragment fragment,
            AccessTag tag) {
          searchViewModelProvider = new SearchModule_ProvideSearchLiveViewModelFactory(module,
              MainSearchFragmentSubcomponentImpl.this.searchRepositoryProvider);
        }

        @Override
        public void inject(SearchUserFragment fragment) {
          DaggerFragment_MembersInjector.a(fragment,
              MainSearchFragmentSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
          // followStateStore is read from the app component each time a user search fragment is
          // injected, so it gets whatever that provider returns at that moment. Among the search
          // fragments shown, only this one receives it.
          fragment.followStateStore = DaggerAppComponent.this.followStateStore.get();
          fragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder
              .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4)
              .put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider)
              .put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider)
              .put(MainSearchViewModel.class, MainSearchFragmentSubcomponentImpl.this.mainSearchViewModelProvider)
              .put(SearchViewModel.class, searchViewModelProvider)
              .build());
        }
      }

      /**
       * Stateless factory that creates a separate user subcomponent for each fragment it is given.
       */
      final class SearchUserFragmentSubcomponentFactory
          implements SearchFragmentBuilder_BuildSearchUserFragment$app_productionRelease
              .SearchUserFragmentSubcomponent.Factory {
        SearchUserFragmentSubcomponentFactory(AccessTag tag) {}

        @Override
        public AndroidInjector<SearchUserFragment> create(SearchUserFragment fragment) {
          // A null fragment fails here with a NullPointerException before any subcomponent or
          // module is created.
          if (fragment == null) {
            throw new NullPointerException();
          }
          // A new SearchModule is made on every create call, so each user search fragment gets its
          // own module.
          return new SearchUserFragmentSubcomponentImpl(new SearchModule(), fragment, null);
        }
      }

      /**
       * Injector for one search live fragment, built on the same parent repository provider as the
       * other search tabs.
       */
      private final class SearchLiveFragmentSubcomponentImpl
          implements SearchFragmentBuilder_BuildSearchLiveFragment$app_productionRelease
              .SearchLiveFragmentSubcomponent {
        private Provider<ViewModel> searchViewModelProvider;

        SearchLiveFragmentSubcomponentImpl(SearchModule module, SearchLiveFragment fragment,
            AccessTag tag) {
          searchViewModelProvider = new SearchModule_ProvideSearchLiveViewModelFactory(module,
              MainSearchFragmentSubcomponentImpl.this.searchRepositoryProvider);
        }

        @Override
        public void inject(SearchLiveFragment fragment) {
          DaggerFragment_MembersInjector.a(fragment,
              MainSearchFragmentSubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
          // The same four-entry layout as the other search tabs: three parent view model providers
          // plus this subcomponent's SearchViewModel.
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
        SearchLiveFragmentSubcomponentFactory(AccessTag tag) {}
      }
    }
  }
}
