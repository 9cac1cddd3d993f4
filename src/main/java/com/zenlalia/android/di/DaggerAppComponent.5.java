package com.zenlalia.android.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import com.zenlalia.android.App;
import com.zenlalia.android.billing.BillingModel;
import com.zenlalia.android.database.dao.AppDao;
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
import com.zenlalia.android.repository.AppStore;
import com.zenlalia.android.repository.FollowStateStore;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.repository.gift.GiftManager;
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
import com.zenlalia.android.ui.edit.inject.EditProfileFragmentBuilder_BindEditNicknameFragment$app_productionRelease;
import com.zenlalia.android.ui.edit.inject.EditProfileFragmentBuilder_BindEditSignatureFragment$app_productionRelease;
import com.zenlalia.android.ui.edit.inject.EditProfileModule;
import com.zenlalia.android.ui.edit.inject.EditProfileModule_ProvideEditProfileModelFactory;
import com.zenlalia.android.ui.edit.inject.EditProfileModule_ProvideEditProfileViewFactory;
import com.zenlalia.android.ui.edit.inject.EditProfileModule_ProvideEditProfileViewModelFactory;
import com.zenlalia.android.ui.edit.inject.EditProfileModule_ProvideGenderModifyDialogFactory;
import com.zenlalia.android.ui.edit.inject.EditProfileModule_ProvidePermissionHelperFactory;
import com.zenlalia.android.ui.edit.model.EditProfileModel;
import com.zenlalia.android.ui.edit.view.EditProfileView;
import com.zenlalia.android.ui.edit.viewmodel.EditProfileViewModel;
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
import com.zenlalia.android.ui.photo.injection.PhotoChooserModule;
import com.zenlalia.android.ui.photo.injection.PhotoChooserModule_ProvidePhotoChooserModelFactory;
import com.zenlalia.android.ui.photo.injection.PhotoChooserModule_ProvidePhotoChooserViewModelFactory;
import com.zenlalia.android.ui.photo.model.PhotoChooserModel;
import com.zenlalia.android.ui.photo.viewmodel.PhotoChooserViewModel;
import com.zenlalia.android.ui.profile.ProfileFragment;
import com.zenlalia.android.ui.profile.anchor.AnchorProfileFragment;
import com.zenlalia.android.ui.profile.endlive.EndLiveActivity;
import com.zenlalia.android.ui.search.MainSearchFragment;
import com.zenlalia.android.ui.section.SectionFragment;
import com.zenlalia.android.ui.setting.SettingFragment;
import com.zenlalia.android.ui.setting.inject.SettingModule;
import com.zenlalia.android.ui.setting.inject.SettingModule_ProvideLogoutConfirmDialogFactory;
import com.zenlalia.android.ui.setting.inject.SettingModule_ProvideSettingModelFactory;
import com.zenlalia.android.ui.setting.inject.SettingModule_ProvideSettingViewFactory;
import com.zenlalia.android.ui.setting.inject.SettingModule_ProvideSettingViewModelFactory;
import com.zenlalia.android.ui.setting.model.SettingModel;
import com.zenlalia.android.ui.setting.view.SettingView;
import com.zenlalia.android.ui.setting.viewmodel.SettingViewModel;
import com.zenlalia.android.ui.splash.SplashActivity;
import com.zenlalia.android.ui.web.WebBrowserActivity;
import com.zenlalia.android.utils.injection.DaggerAwareViewModelFactory;
import com.zenlalia.android.utils.permission.PermissionHelper;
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
 * Root component of the app. It holds the app-wide providers, plus one subcomponent factory for
 * each activity and service that is injected through the dispatching injector. Fields are
 * package-private or private and are reached from inner subcomponents through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private final App app;

  private final AppModule appModule;

  private final SocketModule socketModule;

  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPhoneLoginActivity.PhoneLoginActivitySubcomponent.Factory>
      phoneLoginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindBroadcastConfigActivity.BroadcastConfigActivitySubcomponent.Factory>
      broadcastConfigActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWebBrowserActivity.WebBrowserActivitySubcomponent.Factory>
      webBrowserActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMediaProjectionActivity.MediaProjectionActivitySubcomponent.Factory>
      mediaProjectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPhoneBindActivity.PhoneBindActivitySubcomponent.Factory>
      phoneBindActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCameraPreviewActivity.CameraPreviewActivitySubcomponent.Factory>
      cameraPreviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDepositActivity.DepositActivitySubcomponent.Factory>
      depositActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeEndLiveActivity$app_productionRelease.EndLiveActivitySubcomponent.Factory>
      endLiveActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_ContributeWXEntryActivity$app_productionRelease.WXEntryActivitySubcomponent.Factory>
      wXEntryActivitySubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindStreamingService.StreamingServiceSubcomponent.Factory>
      streamingServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindFirebaseMessagingService.KKFirebaseMessagingServiceSubcomponent.Factory>
      kKFirebaseMessagingServiceSubcomponentFactoryProvider;

  /**
   * Two separate SharedPreferences bindings exist, this one and preferencesProvider. Both are
   * passed side by side to the setting model factory, so merging them or swapping their order
   * changes which preferences each parameter receives.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<TimberInitializer> timberInitializerProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Context> contextProvider;

  private Provider<SharedPreferences> preferencesProvider;

  private Provider<AppDao> appDaoProvider;

  private Provider<AppStore> appStoreProvider;

  private Provider<UserMeStore> userMeStoreProvider;

  private Provider<GiftRemoteService> giftRemoteServiceProvider;

  private Provider<GiftManager> giftManagerProvider;

  private Provider<FollowStateStore> followStateStoreProvider;

  /**
   * One instance exists per injected MainActivity. Every fragment factory below is built with this
   * instance, so those fragments resolve the activity-scoped providers (main and draggable view
   * models, billing, main view) from the same activity graph.
   */
  final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    /**
     * Field initializers run before any constructor body. Each factory provider only stores the
     * reference to this, so nothing resolves the activity's own providers until a fragment is
     * actually injected.
     */
    private Provider<DraggableFragmentBuilder_BindUserCardFragment$app_productionRelease.UserCardDialogFragmentSubcomponent.Factory>
        userCardDialogFragmentSubcomponentFactoryProvider = new UserCardDialogFragmentFactoryProvider(this);

    private Provider<DraggableFragmentBuilder_BindActionListFragment$app_productionRelease.UserListDialogFragmentSubcomponent.Factory>
        userListDialogFragmentSubcomponentFactoryProvider = new UserListDialogFragmentFactoryProvider(this);

    private Provider<DraggableFragmentBuilder_BindPlayerFragment$app_productionRelease.PlayerFragmentSubcomponent.Factory>
        playerFragmentSubcomponentFactoryProvider = new PlayerFragmentFactoryProvider(this);

    private Provider<DraggableFragmentBuilder_BindPanelFragment$app_productionRelease.PanelFragmentSubcomponent.Factory>
        panelFragmentSubcomponentFactoryProvider = new PanelFragmentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory>
        generalAlertDialogFragmentSubcomponentFactoryProvider = new GeneralAlertDialogFragmentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeMainSearchFragment$app_productionRelease.MainSearchFragmentSubcomponent.Factory>
        mainSearchFragmentSubcomponentFactoryProvider = new MainSearchFragmentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeDiscoveryFragment$app_productionRelease.DiscoverFragmentSubcomponent.Factory>
        discoverFragmentSubcomponentFactoryProvider = new DiscoverFragmentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeFollowFragment$app_productionRelease.FollowFragmentSubcomponent.Factory>
        followFragmentSubcomponentFactoryProvider = new FollowFragmentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeProfileFragment$app_productionRelease.ProfileFragmentSubcomponent.Factory>
        profileFragmentSubcomponentFactoryProvider = new ProfileFragmentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeSectionFragment$app_productionRelease.SectionFragmentSubcomponent.Factory>
        sectionFragmentSubcomponentFactoryProvider = new SectionFragmentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeGameCategoryFragment$app_productionRelease.GameCategoryFragmentSubcomponent.Factory>
        gameCategoryFragmentSubcomponentFactoryProvider = new GameCategoryFragmentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeCampaignFragment$app_productionRelease.CampaignFragmentSubcomponent.Factory>
        campaignFragmentSubcomponentFactoryProvider = new CampaignFragmentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeAnchorProfileFragment$app_productionRelease.AnchorProfileFragmentSubcomponent.Factory>
        anchorProfileFragmentSubcomponentFactoryProvider = new AnchorProfileFragmentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeEditProfileFragment$app_productionRelease.EditProfileFragmentSubcomponent.Factory>
        editProfileFragmentSubcomponentFactoryProvider = new EditProfileFragmentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeSettingFragment$app_productionRelease.SettingFragmentSubcomponent.Factory>
        settingFragmentSubcomponentFactoryProvider = new SettingFragmentFactoryProvider(this);

    /**
     * The view model providers are typed as Provider<ViewModel> rather than the concrete class, so
     * they can go straight into the class-keyed maps handed to DaggerAwareViewModelFactory.
     */
    private Provider<MainActivity> mainActivityProvider;

    private Provider<MainView> provideMainViewProvider;

    private Provider<BillingModel> billingModelProvider;

    private Provider<ViewModel> mainViewModelProvider;

    private Provider<ViewModel> draggableViewModelProvider;

    private Provider<GeneralAlertDialogFragment> generalAlertDialogFragmentProvider;

    // Injector factories for every activity and service of the app plus the fragments hosted by the main activity.
    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // A new injector and map are built on every call, that is, once per injected fragment. The
      // size hint 29 is the 12 activities plus 2 services plus 15 fragments listed below. Adding
      // an entry without raising the hint still works and only costs a resize. The raw Provider
      // casts are needed because Java generics are invariant: a Provider of a concrete Factory
      // type is not a Provider<AndroidInjector.Factory<?>>. A class missing from this map cannot
      // be injected through the returned injector.
      return DispatchingAndroidInjector_Factory.newInstance(
          MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(29)
              .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
              .put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)
              .put(PhoneLoginActivity.class, (Provider) DaggerAppComponent.this.phoneLoginActivitySubcomponentFactoryProvider)
              .put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
              .put(BroadcastConfigActivity.class, (Provider) DaggerAppComponent.this.broadcastConfigActivitySubcomponentFactoryProvider)
              .put(WebBrowserActivity.class, (Provider) DaggerAppComponent.this.webBrowserActivitySubcomponentFactoryProvider)
              .put(MediaProjectionActivity.class, (Provider) DaggerAppComponent.this.mediaProjectionActivitySubcomponentFactoryProvider)
              .put(PhoneBindActivity.class, (Provider) DaggerAppComponent.this.phoneBindActivitySubcomponentFactoryProvider)
              .put(CameraPreviewActivity.class, (Provider) DaggerAppComponent.this.cameraPreviewActivitySubcomponentFactoryProvider)
              .put(DepositActivity.class, (Provider) DaggerAppComponent.this.depositActivitySubcomponentFactoryProvider)
              .put(EndLiveActivity.class, (Provider) DaggerAppComponent.this.endLiveActivitySubcomponentFactoryProvider)
              .put(WXEntryActivity.class, (Provider) DaggerAppComponent.this.wXEntryActivitySubcomponentFactoryProvider)
              .put(StreamingService.class, (Provider) DaggerAppComponent.this.streamingServiceSubcomponentFactoryProvider)
              .put(KKFirebaseMessagingService.class, (Provider) DaggerAppComponent.this.kKFirebaseMessagingServiceSubcomponentFactoryProvider)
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
     * Subcomponent for a single SettingFragment. It lives as long as that injection, and its
     * providers are rebuilt for each new fragment.
     */
    private final class SettingFragmentSubcomponentImpl implements MainFragmentBuilder_ContributeSettingFragment$app_productionRelease.SettingFragmentSubcomponent {
      private Provider<SettingFragment> arg0Provider;

      private Provider<SettingView> provideSettingViewProvider;

      private Provider<SettingModel> provideSettingModelProvider;

      private Provider<ViewModel> provideSettingViewModelProvider;

      private Provider<GeneralAlertDialogFragment> provideLogoutConfirmDialogProvider;

      /**
       * Assignment order matters. Each factory captures the provider references it is given at
       * construction time, so arg0Provider has to be set before the view and dialog factories. The
       * view and model also have to be set before the view model factory. Moving a line up would
       * hand a null provider to a factory.
       */
      SettingFragmentSubcomponentImpl(SettingModule settingModule, SettingFragment arg0) {
        // The fragment itself is bound as an instance, so every get() on this provider returns
        // this same fragment object.
        this.arg0Provider = InstanceFactory.create(arg0);
        this.provideSettingViewProvider = new SettingModule_ProvideSettingViewFactory(settingModule, arg0Provider);
        // The four app-wide providers are positional and must match the parameter order of the
        // module's setting model method: follow state, user, sharedPreferences, then preferences.
        this.provideSettingModelProvider = new SettingModule_ProvideSettingModelFactory(settingModule, DaggerAppComponent.this.followStateStoreProvider, DaggerAppComponent.this.userMeStoreProvider, DaggerAppComponent.this.sharedPreferencesProvider, DaggerAppComponent.this.preferencesProvider);
        this.provideSettingViewModelProvider = new SettingModule_ProvideSettingViewModelFactory(settingModule, provideSettingViewProvider, provideSettingModelProvider);
        this.provideLogoutConfirmDialogProvider = new SettingModule_ProvideLogoutConfirmDialogFactory(settingModule, arg0Provider);
      }

      @Override
      public void inject(SettingFragment arg0) {
        // The injector is taken from the main activity scope, so children of this fragment resolve
        // against the main activity's class map.
        DaggerFragment_MembersInjector.injectAndroidInjector(arg0, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Size hint 3 covers two activity-level view models plus this fragment's own. Because
        // MainViewModel and DraggableViewModel come from the activity providers, the fragment can
        // ask this factory for them next to SettingViewModel. A new factory is created on each
        // inject call.
        arg0.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider).put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider).put(SettingViewModel.class, provideSettingViewModelProvider).build());
        // The provider is injected, not a dialog. Each get() calls the module's dialog method
        // again, and nothing here caches the result, so the fragment gets a fresh dialog per call.
        arg0.logoutConfirmDialogProvider = provideLogoutConfirmDialogProvider;
      }
    }

    /**
     * Handed to the dispatching injector for SettingFragment.class. It creates one subcomponent
     * per fragment instance passed to create.
     */
    final class SettingFragmentSubcomponentFactory implements MainFragmentBuilder_ContributeSettingFragment$app_productionRelease.SettingFragmentSubcomponent.Factory {
      SettingFragmentSubcomponentFactory() {
      }

      @Override
      public AndroidInjector<SettingFragment> create(SettingFragment arg0) {
        // The fragment is the bound instance for the whole subcomponent. A null is rejected here,
        // before any provider is built.
        if (arg0 == null) {
          throw new NullPointerException();
        }
        // A fresh SettingModule is created for every fragment, so no module state carries over
        // from one SettingFragment to the next.
        return new SettingFragmentSubcomponentImpl(new SettingModule(), arg0);
      }
    }

    /**
     * Subcomponent for a single EditProfileFragment. It has its own nickname and signature factory
     * providers, so the edit sub-fragments are created against this fragment's graph instead of
     * the main activity's.
     */
    final class EditProfileFragmentSubcomponentImpl implements MainFragmentBuilder_ContributeEditProfileFragment$app_productionRelease.EditProfileFragmentSubcomponent {
      /**
       * These are built with this subcomponent, so the nickname and signature subcomponents can
       * reach the edit profile bindings, such as its fragment instance.
       */
      private Provider<EditProfileFragmentBuilder_BindEditNicknameFragment$app_productionRelease.EditNicknameFragmentSubcomponent.Factory> editNicknameFragmentSubcomponentFactoryProvider = new EditNicknameFragmentFactoryProvider(this);

      private Provider<EditProfileFragmentBuilder_BindEditSignatureFragment$app_productionRelease.EditSignatureFragmentSubcomponent.Factory> editSignatureFragmentSubcomponentFactoryProvider = new EditSignatureFragmentFactoryProvider(this);

      private Provider<EditProfileFragment> arg0Provider;

      private Provider<EditProfileView> provideEditProfileViewProvider;

      private Provider<EditProfileModel> provideEditProfileModelProvider;

      private Provider<ViewModel> provideEditProfileViewModelProvider;

      private Provider<PermissionHelper> providePermissionHelperProvider;

      private Provider<PhotoChooserModel> providePhotoChooserModelProvider;

      private Provider<ViewModel> providePhotoChooserViewModelProvider;

      private Provider<GeneralAlertDialogFragment> provideGenderModifyDialogProvider;

      /**
       * Both modules are supplied by the caller and are used only while wiring the providers
       * below.
       */
      EditProfileFragmentSubcomponentImpl(EditProfileModule editProfileModule,
          PhotoChooserModule photoChooserModule, EditProfileFragment arg0) {
        // This must be set first. The view, permission helper and gender dialog factories all
        // capture it.
        this.arg0Provider = InstanceFactory.create(arg0);
        this.provideEditProfileViewProvider = new EditProfileModule_ProvideEditProfileViewFactory(editProfileModule, arg0Provider);
        // The context and user providers are the app-wide ones, so the model shares them with
        // every other screen instead of holding copies.
        this.provideEditProfileModelProvider = new EditProfileModule_ProvideEditProfileModelFactory(editProfileModule, DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.userMeStoreProvider, DaggerAppComponent.this.appApiProvider);
        this.provideEditProfileViewModelProvider = new EditProfileModule_ProvideEditProfileViewModelFactory(editProfileModule, provideEditProfileViewProvider, provideEditProfileModelProvider);
        // It must be assigned before the photo chooser model, which receives this provider as an
        // argument.
        this.providePermissionHelperProvider = new EditProfileModule_ProvidePermissionHelperFactory(editProfileModule, arg0Provider);
        // Takes the app context, this fragment's permission helper and the shared user store, in
        // that order.
        this.providePhotoChooserModelProvider = PhotoChooserModule_ProvidePhotoChooserModelFactory.create(photoChooserModule, DaggerAppComponent.this.contextProvider, providePermissionHelperProvider, DaggerAppComponent.this.userMeStoreProvider);
        this.providePhotoChooserViewModelProvider = PhotoChooserModule_ProvidePhotoChooserViewModelFactory.create(photoChooserModule, providePhotoChooserModelProvider);
        this.provideGenderModifyDialogProvider = new EditProfileModule_ProvideGenderModifyDialogFactory(editProfileModule, arg0Provider);
      }

      @Override
      public void inject(EditProfileFragment arg0) {
        DaggerFragment_MembersInjector.injectAndroidInjector(arg0, getDispatchingAndroidInjectorOfObject());
        // Size hint 4 covers the two activity-level view models plus the edit profile and photo
        // chooser view models. Both of the latter are keyed by their own class, so the fragment
        // can obtain either one from the same factory.
        arg0.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider).put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider).put(EditProfileViewModel.class, provideEditProfileViewModelProvider).put(PhotoChooserViewModel.class, providePhotoChooserViewModelProvider).build());
        // As with the logout dialog, a provider is injected. Each get() runs the module's gender
        // dialog method again.
        arg0.genderModifyDialogProvider = provideGenderModifyDialogProvider;
      }
    }
  }

}
