package com.zenlalia.android.di;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import com.zenlalia.android.App;
import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.api.AuthApi;
import com.zenlalia.android.billing.PlayStoreBilling;
import com.zenlalia.android.di.modules.AppConfigModule;
import com.zenlalia.android.di.modules.AppModule;
import com.zenlalia.android.di.modules.BillingModule;
import com.zenlalia.android.di.modules.DatabaseModule;
import com.zenlalia.android.di.modules.InterceptorModule;
import com.zenlalia.android.di.modules.NetworkModule;
import com.zenlalia.android.di.modules.RepoModule;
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
import com.zenlalia.android.initializers.FrescoInitializer;
import com.zenlalia.android.notification.service.KKFirebaseMessagingService;
import com.zenlalia.android.repository.FollowStateStore;
import com.zenlalia.android.repository.SysConfigStore;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.socket.base.AppSocketFactory;
import com.zenlalia.android.stream.StreamingService;
import com.zenlalia.android.ui.auth.phonebind.PhoneBindActivity;
import com.zenlalia.android.ui.auth.phonelogin.PhoneLoginActivity;
import com.zenlalia.android.ui.camera.CameraPreviewActivity;
import com.zenlalia.android.ui.config.BroadcastConfigActivity;
import com.zenlalia.android.ui.deposit.DepositActivity;
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;
import com.zenlalia.android.ui.dialog.mediaprojection.MediaProjectionActivity;
import com.zenlalia.android.ui.login.LoginActivity;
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
import com.zenlalia.android.ui.login.model.LoginModel;
import com.zenlalia.android.ui.login.thirdparty.ThirdPartyLoginFragment;
import com.zenlalia.android.ui.login.viewmodel.LoginView;
import com.zenlalia.android.ui.login.viewmodel.LoginViewModel;
import com.zenlalia.android.ui.login.viewmodel.ThirdPartyLoginView;
import com.zenlalia.android.ui.login.viewmodel.ThirdPartyLoginViewModel;
import com.zenlalia.android.ui.main.MainActivity;
import com.zenlalia.android.ui.profile.endlive.EndLiveActivity;
import com.zenlalia.android.ui.splash.SplashActivity;
import com.zenlalia.android.ui.splash.injection.SplashFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease;
import com.zenlalia.android.ui.splash.injection.SplashModule;
import com.zenlalia.android.ui.splash.injection.SplashModule_ProvideNetworkErrorDialogFactory;
import com.zenlalia.android.ui.splash.injection.SplashModule_ProvideSplashModelFactory;
import com.zenlalia.android.ui.splash.injection.SplashModule_ProvideSplashViewFactory;
import com.zenlalia.android.ui.splash.injection.SplashModule_ProvideSplashViewModelFactory;
import com.zenlalia.android.ui.splash.model.SplashModel;
import com.zenlalia.android.ui.splash.viewmodel.SplashView;
import com.zenlalia.android.ui.splash.viewmodel.SplashViewModel;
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
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component. Its inner subcomponent classes read the app-level provider fields below
 * directly, so those fields must be assigned before any subcomponent factory runs. Otherwise a
 * subcomponent would capture null providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private final App appInstance;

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

  /**
   * This is a separate binding from preferencesProvider below. The login and splash models are
   * wired to preferencesProvider, not to this one.
   */
  private Provider<SharedPreferences> sharedPreferences;

  private Provider<FrescoInitializer> frescoInitializer;

  /**
   * This is the SharedPreferences provider handed to LoginModel and SplashModel. Swapping it for
   * sharedPreferences changes which preferences those models read.
   */
  private Provider<SharedPreferences> preferencesProvider;

  private Provider<AuthApi> authApi;

  private Provider<AppApi> appApi;

  private Provider<UserMeStore> userMeStore;

  private Provider<AppSocketFactory> appSocketFactory;

  private Provider<SysConfigStore> sysConfigStore;

  private Provider<Set<AppInitializer>> appInitializers;

  private Provider<FollowStateStore> followStateStore;

  private Provider<PlayStoreBilling> playStoreBilling;

  /**
   * Per-LoginActivity graph. It adds the login view, model, view model and sign-in-failed dialog
   * on top of the app-level providers, and owns the two fragment subcomponents used inside the
   * activity.
   */
  final class LoginActivitySubcomponentImpl implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
    /**
     * Each get() returns a new factory. The factory holds no state, so nothing is shared or lost
     * between calls.
     */
    private Provider<LoginFragmentBuilder_BindThirdPartyFragment$app_productionRelease.ThirdPartyLoginFragmentSubcomponent.Factory> thirdPartyLoginFragmentSubcomponentFactoryProvider = new Provider<LoginFragmentBuilder_BindThirdPartyFragment$app_productionRelease.ThirdPartyLoginFragmentSubcomponent.Factory>() {
      @Override
      public LoginFragmentBuilder_BindThirdPartyFragment$app_productionRelease.ThirdPartyLoginFragmentSubcomponent.Factory get() {
        return new ThirdPartyLoginFragmentSubcomponentFactory(null);
      }
    };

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

    /**
     * The order matters. The view-model factory takes the view and model providers as arguments,
     * so both must be assigned first; moving this line earlier would pass nulls.
     */
    LoginActivitySubcomponentImpl(LoginModule loginModule, LoginActivity activity, SubcomponentConstructorMarker ignoredConstructorMarker) {
      this.activityProvider = InstanceFactory.create(activity);
      this.provideLoginViewProvider = new LoginModule_ProvideLoginViewFactory(loginModule, activityProvider);
      // The model reads the outer component's authApi, appApi, userMeStore and preferencesProvider
      // fields, so these must already be set when a LoginActivity is injected.
      this.provideLoginModelProvider = new LoginModule_ProvideLoginModelFactory(loginModule, authApi, appApi, userMeStore, preferencesProvider);
      this.provideLoginViewModelProvider = new LoginModule_ProvideLoginViewModelFactory(loginModule, provideLoginViewProvider, provideLoginModelProvider);
      this.provideSignInFailedDialogProvider = new LoginModule_ProvideSignInFailedDialogFactory(loginModule, activityProvider);
    }

    @Override
    public void inject(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The map holds only LoginViewModel, so this activity's factory can resolve no other
      // view-model class.
      instance.viewModelFactory = new DaggerAwareViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LoginViewModel.class, provideLoginViewModelProvider));
      // The store is fetched once, here at injection, not on each use.
      instance.userMeStore = userMeStore.get();
      // The provider itself is stored, so the dialog is obtained when the activity calls get(),
      // not during injection.
      instance.signInFailedDialogProvider = provideSignInFailedDialogProvider;
    }

    // Injector covering every app-level activity and service plus this activity's fragments.
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The capacity is 16: 14 app-level activities and services plus this activity's two
      // fragments. A new map and injector are built on every call. The raw Map cast is needed
      // because the values are providers of unrelated factory types. The empty second map means
      // there are no string-keyed injectors.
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

    /**
     * This subcomponent has no bindings of its own. It only gives the dialog the login activity's
     * injector, so GeneralAlertDialogFragment shown here can inject ThirdPartyLoginFragment but
     * not the splash dialog's graph.
     */
    private final class LFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentImpl implements LoginFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent {
      LFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentImpl(GeneralAlertDialogFragment fragment, SubcomponentConstructorMarker ignoredConstructorMarker) {}

      @Override
      public void inject(GeneralAlertDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance,
                LoginActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
      }
    }

    final class LFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory implements LoginFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory {
      LFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory(SubcomponentConstructorMarker ignoredConstructorMarker) {}

      @Override
      public AndroidInjector<GeneralAlertDialogFragment> create(GeneralAlertDialogFragment instance) {
        // A null fragment is rejected here, before any subcomponent is built.
        if (instance == null) {
          throw new NullPointerException();
        }
        return new LFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentImpl(instance, null);
      }
    }

    /**
     * Per-fragment graph. It adds the third-party login view and view model and reuses the
     * enclosing activity's LoginViewModel provider.
     */
    private final class ThirdPartyLoginFragmentSubcomponentImpl implements LoginFragmentBuilder_BindThirdPartyFragment$app_productionRelease.ThirdPartyLoginFragmentSubcomponent {
      private final ThirdPartyModule thirdPartyModule;

      private Provider<ThirdPartyLoginFragment> fragmentProvider;

      private Provider<ThirdPartyLoginView> provideThirdPartyLoginViewProvider;

      private Provider<ViewModel> provideThirdPartyLoginViewModelProvider;

      /**
       * thirdPartyModule is kept because inject() calls the static login-provider methods on it
       * each time.
       */
      ThirdPartyLoginFragmentSubcomponentImpl(ThirdPartyModule thirdPartyModule, ThirdPartyLoginFragment fragment, SubcomponentConstructorMarker ignoredConstructorMarker) {
        this.thirdPartyModule = thirdPartyModule;
        this.fragmentProvider = InstanceFactory.create(fragment);
        this.provideThirdPartyLoginViewProvider = new ThirdPartyModule_ProvideThirdPartyLoginViewFactory(thirdPartyModule, fragmentProvider);
        // This must follow the view provider assignment, which it takes as an argument.
        this.provideThirdPartyLoginViewModelProvider = new ThirdPartyModule_ProvideThirdPartyLoginViewModelFactory(thirdPartyModule, provideThirdPartyLoginViewProvider);
      }

      @Override
      public void inject(ThirdPartyLoginFragment instance) {
        // The injector is set on the field directly rather than through a members injector. Like
        // the activity's, it is rebuilt on each call.
        instance.injector = LoginActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject();
        // Capacity is 2. The fragment can create both the activity-level LoginViewModel and its
        // own ThirdPartyLoginViewModel from one factory.
        instance.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                .put(LoginViewModel.class, LoginActivitySubcomponentImpl.this.provideLoginViewModelProvider)
                .put(ThirdPartyLoginViewModel.class, provideThirdPartyLoginViewModelProvider).build());
        // Capacity is 4, one entry per string key. Each login object is built right now by a
        // static provide call, so every inject() gets fresh instances. The raw cast lets the
        // differently typed values share one map.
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
        // A new ThirdPartyModule is made for each fragment, so no module state is shared between
        // fragments.
        return new ThirdPartyLoginFragmentSubcomponentImpl(new ThirdPartyModule(), instance, null);
      }
    }
  }

  final class LoginActivitySubcomponentFactory implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory {
    /**
     * The marker argument is always passed as null in this class; it only distinguishes this
     * constructor's signature.
     */
    LoginActivitySubcomponentFactory(SubcomponentConstructorMarker ignoredConstructorMarker) {
      super();
    }

    @Override
    public AndroidInjector<LoginActivity> create(LoginActivity instance) {
      // A null activity is rejected before a LoginModule is created.
      if (instance == null) {
        throw new NullPointerException();
      }
      // Each LoginActivity gets its own LoginModule and subcomponent.
      return new LoginActivitySubcomponentImpl(new LoginModule(), instance, null);
    }
  }

  /**
   * Per-SplashActivity graph: the splash view, model, view model and network-error dialog, plus
   * one dialog-fragment subcomponent.
   */
  final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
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

    /**
     * The view and model providers are assigned before the view-model factory that takes them.
     */
    SplashActivitySubcomponentImpl(SplashModule splashModule, SplashActivity activity, SubcomponentConstructorMarker ignoredConstructorMarker) {
      this.activityProvider = InstanceFactory.create(activity);
      this.provideSplashViewProvider = new SplashModule_ProvideSplashViewFactory(splashModule, activityProvider);
      // The argument order (preferences, sysConfigStore, userMeStore, authApi, appApi) must match
      // the factory's constructor. Several of these share a type only by name, so a swap may still
      // compile.
      this.provideSplashModelProvider = new SplashModule_ProvideSplashModelFactory(splashModule, preferencesProvider, sysConfigStore, userMeStore, authApi, appApi);
      this.provideSplashViewModelProvider = new SplashModule_ProvideSplashViewModelFactory(splashModule, provideSplashViewProvider, provideSplashModelProvider);
      this.provideNetworkErrorDialogProvider = new SplashModule_ProvideNetworkErrorDialogFactory(splashModule, activityProvider);
    }

    @Override
    public void inject(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Only SplashViewModel is mapped, so no other view-model class resolves from this activity's
      // factory.
      instance.viewModelFactory = new DaggerAwareViewModelFactory(Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SplashViewModel.class, provideSplashViewModelProvider));
      // The provider, not a dialog, is stored, so the dialog is obtained only when the activity
      // asks for it.
      instance.apiErrorDialog = provideNetworkErrorDialogProvider;
    }

    // Injector covering every app-level activity and service plus this activity's dialog fragment.
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The capacity is 15: the same 14 app-level entries plus the single dialog fragment.
      // ThirdPartyLoginFragment is absent, so it cannot be injected under this activity.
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

    /**
     * The same fragment class as the login dialog, but here it receives the splash activity's
     * injector. Which graph a GeneralAlertDialogFragment sees depends on the hosting activity.
     */
    private final class SFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentImpl implements SplashFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent {
      SFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentImpl(GeneralAlertDialogFragment fragment, SubcomponentConstructorMarker ignoredConstructorMarker) {}

      @Override
      public void inject(GeneralAlertDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance,
                SplashActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
      }
    }

    final class SFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory implements SplashFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory {
      SFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory(SubcomponentConstructorMarker ignoredConstructorMarker) {}

      @Override
      public AndroidInjector<GeneralAlertDialogFragment> create(GeneralAlertDialogFragment instance) {
        // A null fragment is rejected before the subcomponent is built.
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
      // A null activity is rejected before a SplashModule is created.
      if (instance == null) {
        throw new NullPointerException();
      }
      // Each SplashActivity gets its own SplashModule and subcomponent.
      return new SplashActivitySubcomponentImpl(new SplashModule(), instance, null);
    }
  }

  /**
   * Entry point for building the root graph from the App instance. All eight modules are newly
   * created, so none carry state from an earlier build.
   */
  private static final class Factory extends AppComponent.Builder {
    private Factory() {}

    @Override
    public AndroidInjector<App> create(App app) {
      // A null App is rejected before any module is constructed.
      if (app == null) {
        throw new NullPointerException();
      }
      // The trailing null is the constructor marker, not a module.
      return new DaggerAppComponent(new AppModule(), new AppConfigModule(), new BillingModule(),
              new DatabaseModule(), new NetworkModule(), new InterceptorModule(), new SocketModule(),
              new RepoModule(), app, null);
    }

    /**
     * The marker argument is ignored; it only separates this constructor from the private
     * no-argument one.
     */
    Factory(SubcomponentConstructorMarker ignoredConstructorMarker) {}
  }

}
