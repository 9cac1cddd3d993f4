package com.zenlalia.android.di;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import com.zenlalia.android.App;
import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.api.AuthApi;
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
import com.zenlalia.android.initializers.AppInitializer;
import com.zenlalia.android.initializers.TimberInitializer;
import com.zenlalia.android.notification.service.KKFirebaseMessagingService;
import com.zenlalia.android.repository.SkuStore;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.repository.gift.GiftManager;
import com.zenlalia.android.repository.gift.GiftRemoteService;
import com.zenlalia.android.stream.StreamingService;
import com.zenlalia.android.ui.auth.RegionCodeFragment;
import com.zenlalia.android.ui.auth.RegionCodeFragment_MembersInjector;
import com.zenlalia.android.ui.auth.phonebind.PhoneBindActivity;
import com.zenlalia.android.ui.auth.phonelogin.PhoneLoginActivity;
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
import com.zenlalia.android.ui.camera.CameraPreviewActivity;
import com.zenlalia.android.ui.config.BroadcastConfigActivity;
import com.zenlalia.android.ui.deposit.DepositActivity;
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;
import com.zenlalia.android.ui.dialog.mediaprojection.MediaProjectionActivity;
import com.zenlalia.android.ui.dialog.usercard.UserCardDialogFragment;
import com.zenlalia.android.ui.dialog.usercard.UserCardModel;
import com.zenlalia.android.ui.dialog.usercard.UserCardView;
import com.zenlalia.android.ui.dialog.usercard.UserCardViewModel;
import com.zenlalia.android.ui.dialog.userlist.UserListDialogFragment;
import com.zenlalia.android.ui.dialog.userlist.model.UserListModel;
import com.zenlalia.android.ui.dialog.userlist.view.UserListView;
import com.zenlalia.android.ui.dialog.userlist.viewmodel.UserListViewModel;
import com.zenlalia.android.ui.draggable.inject.UserCardDialogFragmentModule;
import com.zenlalia.android.ui.draggable.inject.UserCardDialogFragmentModule_ProviderUserCardDialogFragmentFactory;
import com.zenlalia.android.ui.draggable.inject.UserCardDialogFragmentModule_ProviderUserCardModelFactory;
import com.zenlalia.android.ui.draggable.inject.UserCardDialogFragmentModule_ProviderUserCardViewModelFactory;
import com.zenlalia.android.ui.draggable.inject.UserListDialogFragmentModule;
import com.zenlalia.android.ui.draggable.inject.UserListDialogFragmentModule_ProviderUserListDialogFragmentFactory;
import com.zenlalia.android.ui.draggable.inject.UserListDialogFragmentModule_ProviderUserListModelFactory;
import com.zenlalia.android.ui.draggable.inject.UserListDialogFragmentModule_ProviderUserListViewModelFactory;
import com.zenlalia.android.ui.draggable.viewmodel.DraggableViewModel;
import com.zenlalia.android.ui.login.LoginActivity;
import com.zenlalia.android.ui.login.inject.LoginFragmentBuilder_BindThirdPartyFragment$app_productionRelease;
import com.zenlalia.android.ui.main.MainActivity;
import com.zenlalia.android.ui.main.injection.DraggableFragmentBuilder_BindActionListFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.DraggableFragmentBuilder_BindPanelFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.DraggableFragmentBuilder_BindPlayerFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.DraggableFragmentBuilder_BindUserCardFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.MainFragmentBuilder_ContributeMainSearchFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.MainModule;
import com.zenlalia.android.ui.main.viewmodel.MainViewModel;
import com.zenlalia.android.ui.profile.endlive.EndLiveActivity;
import com.zenlalia.android.ui.splash.SplashActivity;
import com.zenlalia.android.ui.web.WebBrowserActivity;
import com.zenlalia.android.utils.injection.DaggerAwareViewModelFactory;
import com.zenlalia.android.wxapi.WXEntryActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Root injection graph for the app. App-wide providers live here and are read by the nested
 * activity and fragment subcomponents, so they must be assigned before any subcomponent is
 * constructed. A subcomponent constructor copies the current field value, and a field still null
 * at that moment stays null inside the factory built from it.
 */
public final class DaggerAppComponent implements AppComponent {
  private final App app;

  private final AppModule appModule;

  private final SocketModule socketModule;

  /**
   * One provider per activity or service subcomponent factory. These fields feed the class-keyed
   * maps built in dispatchingAndroidInjector(), so a new injectable activity or service needs both
   * a field here and a map entry there.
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

  private Provider<
          ActivityBuilder_ContributeEndLiveActivity$app_productionRelease
          .EndLiveActivitySubcomponent
          .Factory>
      endLiveActivitySubcomponentFactory;

  private Provider<
          ActivityBuilder_ContributeWXEntryActivity$app_productionRelease
          .WXEntryActivitySubcomponent
          .Factory>
      wxEntryActivitySubcomponentFactory;

  private Provider<ServiceBuilder_BindStreamingService.StreamingServiceSubcomponent.Factory>
      streamingServiceSubcomponentFactory;

  private Provider<ServiceBuilder_BindFirebaseMessagingService.KKFirebaseMessagingServiceSubcomponent.Factory>
      kKFirebaseMessagingServiceSubcomponentFactory;

  private Provider<TimberInitializer> timberInitializerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<SharedPreferences> preferencesProvider;

  private Provider<AuthApi> provideAuthApiProvider;

  private Provider<AppApi> provideAppApiProvider;

  private Provider<UserMeStore> provideUserMeStoreProvider;

  private Provider<GiftRemoteService> giftRemoteServiceProvider;

  private Provider<GiftManager> giftManagerProvider;

  private Provider<AppConfig> appConfigProvider;

  private Provider<Set<AppInitializer>> appInitializersProvider;

  private Provider<SkuStore> provideSkuStoreProvider;

  private Provider<OkHttpClient> basicOkHttpClientProvider;

  /**
   * Per-activity graph for PhoneLoginActivity. Each activity instance gets its own copy, so the
   * providers below are bound to that instance rather than shared across activities.
   */
  final class PhoneLoginActivitySubcomponentImpl
      implements ActivityBuilder_BindPhoneLoginActivity.PhoneLoginActivitySubcomponent {
    /**
     * Passing `this` ties the fragment factory to this activity graph, so fragments injected
     * through it resolve against this activity's map.
     */
    private Provider<
            PhoneLoginFragmentBuilder_BindRegionCodeFragment$app_productionRelease
            .RegionCodeFragmentSubcomponent
            .Factory>
        regionCodeFragmentSubcomponentFactoryProvider =
            new RegionCodeFragmentFactoryProvider(this);

    private Provider<
            PhoneLoginFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease
            .GeneralAlertDialogFragmentSubcomponent
            .Factory>
        generalAlertDialogFragmentSubcomponentFactoryProvider =
            new GeneralAlertDialogFragmentFactoryProvider(this);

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
      this.phoneLoginActivityProvider = InstanceFactory.create(phoneLoginActivityParam);
      this.providePhoneLoginViewProvider =
          new PhoneLoginModule_ProvidePhoneLoginViewFactory(
              phoneLoginModuleParam, phoneLoginActivityProvider);
      // The model draws on four app-wide providers. All of them must already be set on the outer
      // component when this constructor runs.
      this.providePhoneLoginModelProvider =
          new PhoneLoginModule_ProvidePhoneLoginModelFactory(
              phoneLoginModuleParam, provideAuthApiProvider, provideAppApiProvider, provideUserMeStoreProvider, preferencesProvider);
      // Depends on the view and model providers, so it must come after both are assigned.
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
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          phoneLoginActivity, dispatchingAndroidInjector());
      // The map holds a single entry. This activity's factory can therefore only be asked for
      // PhoneLoginViewModel; other ViewModel classes have no provider here.
      phoneLoginActivity.viewModelFactory =
          new DaggerAwareViewModelFactory(
              Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
                  PhoneLoginViewModel.class, providePhoneLoginViewModelProvider));
      // The activity receives the Provider itself, not a dialog. No dialog is built during
      // injection, only when get() is called on it.
      phoneLoginActivity.signInFailedDialog = provideSignInFailedDialogProvider;
      phoneLoginActivity.getSmsFailedDialog = provideGetSmsFailedDialogProvider;
    }

    /**
     * Builds a new map on every call; nothing is cached between calls. The size hint 16 matches
     * the 16 put calls below: 12 activities, 2 services and this activity's 2 fragments. Keep the
     * count in step when adding entries.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
      return DispatchingAndroidInjector_Factory.a(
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
                  (Provider) kKFirebaseMessagingServiceSubcomponentFactory)
              .put(
                  RegionCodeFragment.class,
                  (Provider) regionCodeFragmentSubcomponentFactoryProvider)
              .put(
                  GeneralAlertDialogFragment.class,
                  (Provider) generalAlertDialogFragmentSubcomponentFactoryProvider)
              .build(),
          Collections.emptyMap());
    }

    /**
     * Fragment graph for GeneralAlertDialogFragment under the phone-login activity. The
     * constructor keeps neither argument.
     */
    private final class PLFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentImpl
        implements PhoneLoginFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent {
      PLFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentImpl(
          GeneralAlertDialogFragment fragment, SubcomponentConstructorMarker marker) {}

      @Override
      public void inject(GeneralAlertDialogFragment instance) {
        // Reuses the enclosing activity's injector, so anything the dialog injects in turn
        // resolves against the same map, including both fragment entries.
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
        // Rejects null before any subcomponent exists. The exception carries no message.
        if (generalAlertDialogFragment == null) {
          throw new NullPointerException();
        }
        // The marker argument is ignored by the constructor, so passing null is harmless.
        return new PLFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentImpl(generalAlertDialogFragment, null);
      }
    }

    private final class PLFB_BRCF$_R_RegionCodeFragmentSubcomponentImpl
        implements PhoneLoginFragmentBuilder_BindRegionCodeFragment$app_productionRelease.RegionCodeFragmentSubcomponent {
      PLFB_BRCF$_R_RegionCodeFragmentSubcomponentImpl(
          RegionCodeFragment fragment, SubcomponentConstructorMarker marker) {}

      @Override
      public void inject(RegionCodeFragment instance) {
        // The child injector is the enclosing activity's, giving nested fragments the same lookup
        // map.
        instance.childInjector = PhoneLoginActivitySubcomponentImpl.this.dispatchingAndroidInjector();
        // appConfigProvider is read at injection time. Each inject call gets whatever that
        // provider returns at that moment.
        RegionCodeFragment_MembersInjector.injectAppConfigService(instance, appConfigProvider.get());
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

  /**
   * Entry point for building a PhoneLoginActivity graph from the app-wide map.
   */
  final class PhoneLoginActivitySubcomponentFactory
      implements ActivityBuilder_BindPhoneLoginActivity.PhoneLoginActivitySubcomponent.Factory {
    PhoneLoginActivitySubcomponentFactory(SubcomponentConstructorMarker marker) {}

    @Override
    public ActivityBuilder_BindPhoneLoginActivity.PhoneLoginActivitySubcomponent create(
        PhoneLoginActivity phoneLoginActivity) {
      if (phoneLoginActivity == null) {
        throw new NullPointerException();
      }
      // A fresh PhoneLoginModule is created per activity, so no module state is shared between two
      // PhoneLoginActivity instances.
      return new PhoneLoginActivitySubcomponentImpl(new PhoneLoginModule(), phoneLoginActivity, null);
    }
  }

  final class LoginActivitySubcomponentImpl
      implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
    /**
     * Passing `this` binds the third-party login fragment factory to this activity's graph.
     */
    private Provider<
            LoginFragmentBuilder_BindThirdPartyFragment$app_productionRelease
            .ThirdPartyLoginFragmentSubcomponent
            .Factory>
        thirdPartyLoginFragmentSubcomponentFactoryProvider =
            new ThirdPartyLoginFragmentFactoryProvider(this);
  }

  /**
   * Per-activity graph for MainActivity. Its two ViewModel providers below are also exposed to its
   * fragment subcomponents.
   */
  final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    /**
     * Each fragment factory provider captures `this`, so the fragments it creates reach the
     * activity's providers through MainActivitySubcomponentImpl.this.
     */
    private Provider<
            DraggableFragmentBuilder_BindUserCardFragment$app_productionRelease
            .UserCardDialogFragmentSubcomponent
            .Factory>
        userCardDialogFragmentSubcomponentFactoryProvider =
            new UserCardDialogFragmentFactoryProvider(this);

    private Provider<
            DraggableFragmentBuilder_BindActionListFragment$app_productionRelease
            .UserListDialogFragmentSubcomponent
            .Factory>
        userListDialogFragmentSubcomponentFactoryProvider =
            new UserListDialogFragmentFactoryProvider(this);

    private Provider<
            DraggableFragmentBuilder_BindPlayerFragment$app_productionRelease
            .PlayerFragmentSubcomponent
            .Factory>
        playerFragmentSubcomponentFactoryProvider =
            new PlayerFragmentFactoryProvider(this);

    private Provider<DraggableFragmentBuilder_BindPanelFragment$app_productionRelease
            .PanelFragmentSubcomponent
            .Factory>
        panelFragmentSubcomponentFactoryProvider =
            new PanelFragmentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeMainSearchFragment$app_productionRelease
            .MainSearchFragmentSubcomponent
            .Factory>
        mainSearchFragmentSubcomponentFactoryProvider =
            new MainSearchFragmentFactoryProvider(this);

    /**
     * Read by the user card and user list fragment graphs when their inject runs, not when those
     * graphs are constructed. They see whatever this field holds at injection time.
     */
    private Provider<ViewModel> provideMainViewModelProvider;

    private Provider<ViewModel> provideDraggableViewModelProvider;

    /**
     * Fragment graph for one UserCardDialogFragment instance, built from a module created just for
     * it.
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
        this.userCardDialogFragmentProvider = InstanceFactory.create(arg1);
        this.provideUserCardDialogFragmentProvider =
            new UserCardDialogFragmentModule_ProviderUserCardDialogFragmentFactory(
                module, userCardDialogFragmentProvider);
        this.provideUserCardModelProvider =
            new UserCardDialogFragmentModule_ProviderUserCardModelFactory(
                module, provideAppApiProvider);
        // Unlike the user list view model, this one also takes the app-wide UserMeStore provider.
        this.provideUserCardViewModelProvider =
            new UserCardDialogFragmentModule_ProviderUserCardViewModelFactory(
                module,
                provideUserCardDialogFragmentProvider,
                provideUserCardModelProvider,
                provideUserMeStoreProvider);
      }

      @Override
      public void inject(UserCardDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.dispatchingAndroidInjector());
        // Merges the activity's MainViewModel and DraggableViewModel providers with the fragment's
        // own UserCardViewModel provider. The fragment's factory can then serve all three classes.
        // The size hint 3 matches the three put calls.
        instance.viewModelFactory =
            new DaggerAwareViewModelFactory(
                MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
                    .put(MainViewModel.class, MainActivitySubcomponentImpl.this.provideMainViewModelProvider)
                    .put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.provideDraggableViewModelProvider)
                    .put(UserCardViewModel.class, provideUserCardViewModelProvider)
                    .build());
      }
    }

    /**
     * Rejects a null fragment, then builds a graph with a new UserCardDialogFragmentModule each
     * time. Two fragment instances never share a module.
     */
    @SuppressWarnings("unchecked")
    final class UserCardDialogFragmentSubcomponentFactory
        implements DraggableFragmentBuilder_BindUserCardFragment$app_productionRelease.UserCardDialogFragmentSubcomponent.Factory {
      UserCardDialogFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

      @Override
      public AndroidInjector<UserCardDialogFragment> create(UserCardDialogFragment userCardDialogFragment) {
        if (userCardDialogFragment == null) {
          throw new NullPointerException();
        }
        return new UserCardDialogFragmentSubcomponentImpl(
            new UserCardDialogFragmentModule(),
              userCardDialogFragment,
              null);
      }
    }

    /**
     * Fragment graph for one UserListDialogFragment instance. It is wired like the user card
     * graph, minus the UserMeStore dependency.
     */
    @SuppressWarnings("unchecked")
    private final class UserListDialogFragmentSubcomponentImpl
        implements DraggableFragmentBuilder_BindActionListFragment$app_productionRelease.UserListDialogFragmentSubcomponent {
      private Provider<UserListDialogFragment> userListDialogFragmentProvider;

      private Provider<UserListView> provideUserListDialogFragmentProvider;

      private Provider<UserListModel> provideUserListModelProvider;

      private Provider<ViewModel> provideUserListViewModelProvider;

      UserListDialogFragmentSubcomponentImpl(
          UserListDialogFragmentModule module,
          UserListDialogFragment arg1,
          SubcomponentConstructorMarker marker) {
        this.userListDialogFragmentProvider = InstanceFactory.create(arg1);
        this.provideUserListDialogFragmentProvider =
            new UserListDialogFragmentModule_ProviderUserListDialogFragmentFactory(
                module, userListDialogFragmentProvider);
        this.provideUserListModelProvider =
            new UserListDialogFragmentModule_ProviderUserListModelFactory(
                module, provideAppApiProvider);
        // Needs both the view and the model providers, so it comes last.
        this.provideUserListViewModelProvider =
            new UserListDialogFragmentModule_ProviderUserListViewModelFactory(
                module,
                provideUserListDialogFragmentProvider,
                provideUserListModelProvider);
      }

      @Override
      public void inject(UserListDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.dispatchingAndroidInjector());
        // Same three-entry layout as the user card fragment. The activity's two shared ViewModel
        // providers sit alongside UserListViewModel, and the hint 3 equals the number of put
        // calls.
        instance.viewModelFactory =
            new DaggerAwareViewModelFactory(
                MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
                    .put(MainViewModel.class, MainActivitySubcomponentImpl.this.provideMainViewModelProvider)
                    .put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.provideDraggableViewModelProvider)
                    .put(UserListViewModel.class, provideUserListViewModelProvider)
                    .build());
      }
    }

    /**
     * Null-checks the fragment and pairs it with a freshly created UserListDialogFragmentModule.
     */
    final class UserListDialogFragmentSubcomponentFactory
        implements DraggableFragmentBuilder_BindActionListFragment$app_productionRelease.UserListDialogFragmentSubcomponent.Factory {
      UserListDialogFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {}

      @Override
      public AndroidInjector<UserListDialogFragment> create(
          UserListDialogFragment userListDialogFragment) {
        if (userListDialogFragment == null) {
          throw new NullPointerException();
        }
        return new UserListDialogFragmentSubcomponentImpl(
            new UserListDialogFragmentModule(),
              userListDialogFragment,
              null);
      }
    }
  }

  /**
   * Builds one MainActivity graph per activity instance.
   */
  final class MainActivitySubcomponentFactory
      implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory {
    MainActivitySubcomponentFactory(SubcomponentConstructorMarker marker) {}

    @Override
    public ActivityBuilder_BindMainActivity.MainActivitySubcomponent create(
        MainActivity mainActivity) {
      if (mainActivity == null) {
        throw new NullPointerException();
      }
      // A new MainModule per activity keeps module state from leaking between MainActivity
      // instances. Null was already rejected above.
      return new MainActivitySubcomponentImpl(new MainModule(), mainActivity, null);
    }
  }

}
