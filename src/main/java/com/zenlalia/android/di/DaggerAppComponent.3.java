package com.zenlalia.android.di;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import com.zenlalia.android.App;
import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.api.AuthApi;
import com.zenlalia.android.api.LiveApi;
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
import com.zenlalia.android.initializers.FrescoInitializer;
import com.zenlalia.android.notification.service.KKFirebaseMessagingService;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.repository.gift.GiftRepo;
import com.zenlalia.android.stream.StreamingService;
import com.zenlalia.android.ui.auth.RegionCodeFragment;
import com.zenlalia.android.ui.auth.RegionCodeFragment_MembersInjector;
import com.zenlalia.android.ui.auth.phonebind.PhoneBindActivity;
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
import com.zenlalia.android.ui.auth.phonelogin.PhoneLoginActivity;
import com.zenlalia.android.ui.camera.CameraPreviewActivity;
import com.zenlalia.android.ui.camera.inject.CameraPreviewModule;
import com.zenlalia.android.ui.camera.inject.CameraPreviewModule_ProvideCameraPreviewViewFactory;
import com.zenlalia.android.ui.camera.inject.CameraPreviewModule_ProvideCameraPreviewViewModelFactory;
import com.zenlalia.android.ui.camera.viewmodel.CameraPreviewView;
import com.zenlalia.android.ui.camera.viewmodel.CameraPreviewViewModel;
import com.zenlalia.android.ui.config.BroadcastConfigActivity;
import com.zenlalia.android.ui.config.inejct.BroadcastConfigFragmentBuilder_BindGameConfigFragment;
import com.zenlalia.android.ui.deposit.DepositActivity;
import com.zenlalia.android.ui.deposit.inject.DepositModule;
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;
import com.zenlalia.android.ui.dialog.mediaprojection.MediaProjectionActivity;
import com.zenlalia.android.ui.dialog.mediaprojection.inject.MediaProjectModule;
import com.zenlalia.android.ui.dialog.mediaprojection.inject.MediaProjectModule_ProvideMediaProjectViewModelFactory;
import com.zenlalia.android.ui.dialog.mediaprojection.inject.MediaProjectModule_ProvidePermissionHelperFactory;
import com.zenlalia.android.ui.dialog.mediaprojection.viewmodel.MediaProjectViewModel;
import com.zenlalia.android.ui.login.LoginActivity;
import com.zenlalia.android.ui.main.MainActivity;
import com.zenlalia.android.ui.photo.injection.PhotoChooserModule;
import com.zenlalia.android.ui.photo.injection.PhotoChooserModule_ProvidePhotoChooserModelFactory;
import com.zenlalia.android.ui.photo.injection.PhotoChooserModule_ProvidePhotoChooserViewModelFactory;
import com.zenlalia.android.ui.photo.model.PhotoChooserModel;
import com.zenlalia.android.ui.photo.viewmodel.PhotoChooserViewModel;
import com.zenlalia.android.ui.profile.endlive.EndLiveActivity;
import com.zenlalia.android.ui.splash.SplashActivity;
import com.zenlalia.android.ui.web.WebBrowserActivity;
import com.zenlalia.android.ui.web.inject.WebBrowserModule;
import com.zenlalia.android.ui.web.inject.WebBrowserModule_ProvidePermissionHelperFactory;
import com.zenlalia.android.ui.web.inject.WebBrowserModule_ProvideWebBrowserModelFactory;
import com.zenlalia.android.ui.web.inject.WebBrowserModule_ProvideWebBrowserViewFactory;
import com.zenlalia.android.ui.web.inject.WebBrowserModule_ProvideWebBrowserViewModelFactory;
import com.zenlalia.android.ui.web.viewmodel.WebBrowserModel;
import com.zenlalia.android.ui.web.viewmodel.WebBrowserView;
import com.zenlalia.android.ui.web.viewmodel.WebBrowserViewModel;
import com.zenlalia.android.utils.injection.DaggerAwareViewModelFactory;
import com.zenlalia.android.utils.permission.PermissionHelper;
import com.zenlalia.android.wxapi.WXEntryActivity;
import com.squareup.moshi.Moshi;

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

/**
 * Root component. It holds the app-wide providers, and the activity and service subcomponents
 * below read them through DaggerAppComponent.this. That is why those subcomponent classes are
 * inner, not static. A subcomponent sees only what a field here holds at the time it is built or
 * injected.
 */
public final class DaggerAppComponent implements AppComponent {
    private final App app;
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
    private Provider<ActivityBuilder_ContributeWXEntryActivity$app_productionRelease.WXEntryActivitySubcomponent.Factory> wxEntryActivitySubcomponentFactoryProvider;
    private Provider<ServiceBuilder_BindStreamingService.StreamingServiceSubcomponent.Factory> streamingServiceSubcomponentFactoryProvider;
    private Provider<ServiceBuilder_BindFirebaseMessagingService.KKFirebaseMessagingServiceSubcomponent.Factory> firebaseMessagingServiceSubcomponentFactoryProvider;
    private Provider<App> appProvider;
    private Provider<FrescoInitializer> frescoInitializerProvider;
    private Provider<Context> contextProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<Moshi> moshiProvider;
    private Provider<AuthApi> authApiProvider;
    private Provider<AppApi> appApiProvider;
    private Provider<UserMeStore> userMeStoreProvider;
    private Provider<GiftRepo> giftRepoProvider;
    private Provider<LiveApi> liveApiProvider;
    private Provider<AppConfig> appConfigProvider;
    private Provider<Set<AppInitializer>> appInitializersProvider;

    final class DepositActivitySubcomponentFactory
            implements ActivityBuilder_BindDepositActivity.DepositActivitySubcomponent.Factory {

        @Override
        public AndroidInjector<DepositActivity> create(DepositActivity activity) {
            // A null activity fails here with NullPointerException, before any module or
            // subcomponent is created.
            if (activity == null) {
                throw new NullPointerException();
            }
            // A new DepositModule is built on every create, so no module instance is shared
            // between activity instances.
            return new DepositActivitySubcomponentImpl(new DepositModule(), activity);
        }
    }

    /**
     * Camera preview subcomponent. The chain runs from activity to view to view model, and each
     * step must be assigned after the provider it consumes.
     */
    private final class CameraPreviewActivitySubcomponentImpl
            implements ActivityBuilder_BindCameraPreviewActivity.CameraPreviewActivitySubcomponent {
        private Provider<CameraPreviewActivity> cameraPreviewActivityProvider;
        private Provider<CameraPreviewView> provideCameraPreviewViewProvider;
        private Provider<ViewModel> provideCameraPreviewViewModelProvider;

        CameraPreviewActivitySubcomponentImpl(CameraPreviewModule module, CameraPreviewActivity activity) {
            // Wraps the given activity, so every get on this provider returns that same activity
            // instance.
            cameraPreviewActivityProvider = InstanceFactory.create(activity);
            provideCameraPreviewViewProvider =
                    new CameraPreviewModule_ProvideCameraPreviewViewFactory(module, cameraPreviewActivityProvider);
            // Must follow the view provider assignment above. Swapping the two would hand this
            // factory a null provider.
            provideCameraPreviewViewModelProvider =
                    new CameraPreviewModule_ProvideCameraPreviewViewModelFactory(module, provideCameraPreviewViewProvider);
        }

        @Override
        public void inject(CameraPreviewActivity activity) {
            // Uses the app-level dispatching injector. Fragments in this activity resolve only
            // against app-wide bindings.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            // The map's only entry is CameraPreviewViewModel, so this factory is wired to provide
            // that one ViewModel class.
            activity.viewModelFactory = new DaggerAwareViewModelFactory(
                    Collections.singletonMap(CameraPreviewViewModel.class, provideCameraPreviewViewModelProvider));
        }
    }

    final class CameraPreviewActivitySubcomponentFactory
            implements ActivityBuilder_BindCameraPreviewActivity.CameraPreviewActivitySubcomponent.Factory {
        CameraPreviewActivitySubcomponentFactory() {}

        @Override
        public AndroidInjector<CameraPreviewActivity> create(CameraPreviewActivity activity) {
            if (activity == null) {
                throw new NullPointerException();
            }
            // A fresh CameraPreviewModule is built per create, tying module state to one activity
            // instance.
            return new CameraPreviewActivitySubcomponentImpl(new CameraPreviewModule(), activity);
        }
    }

    /**
     * PhoneBind subcomponent. Unlike the others, it contributes fragment subcomponents, so its
     * injector map extends the app-level map with two fragment entries.
     */
    final class PhoneBindActivitySubcomponentImpl
            implements ActivityBuilder_BindPhoneBindActivity.PhoneBindActivitySubcomponent {
        // Providers that hand out the factories of the fragment subcomponents below
        private Provider<PhoneBindFragmentBuilder_BindRegionCodeFragment$app_productionRelease.RegionCodeFragmentSubcomponent.Factory> regionCodeFragmentSubcomponentFactoryProvider = new RegionCodeFragmentSubcomponentFactoryProvider(this);
        /**
         * Field initializers run before the constructor body. Both fragment factory providers
         * therefore exist before any inject call reaches getPhoneBindDispatchingAndroidInjector.
         */
        private Provider<PhoneBindFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory> generalAlertDialogFragmentSubcomponentFactoryProvider = new GeneralAlertDialogFragmentSubcomponentFactoryProvider(this);
        private Provider<PhoneBindActivity> phoneBindActivityProvider;
        private Provider<PhoneBindView> providePhoneBindViewProvider;
        private Provider<PhoneBindModel> providePhoneBindModelProvider;
        private Provider<ViewModel> provideBindViewModelProvider;
        private Provider<GeneralAlertDialogFragment> provideBindFailedDialogProvider;
        private Provider<GeneralAlertDialogFragment> provideGetSmsFailedDialogProvider;

        /**
         * Assignment order matters. Each factory stores the provider fields it is given when it is
         * constructed, so a field read before it is assigned would be passed as null.
         */
        PhoneBindActivitySubcomponentImpl(PhoneBindModule module, PhoneBindActivity activity) {
            phoneBindActivityProvider = InstanceFactory.create(activity);
            providePhoneBindViewProvider = new PhoneBindModule_ProvidePhoneBindViewFactory(module, phoneBindActivityProvider);
            // Model dependencies come from the app component's providers rather than from
            // PhoneBindModule.
            Provider<AuthApi> authApi = DaggerAppComponent.this.authApiProvider;
            Provider<AppApi> appApi = DaggerAppComponent.this.appApiProvider;
            Provider<UserMeStore> userMeStore = DaggerAppComponent.this.userMeStoreProvider;
            providePhoneBindModelProvider = new PhoneBindModule_ProvidePhoneBindModelFactory(module, authApi, appApi, userMeStore);
            // Needs the view and model providers, which are assigned above.
            provideBindViewModelProvider = new PhoneBindModule_ProvideBindViewModelFactory(module,
                    providePhoneBindViewProvider, providePhoneBindModelProvider);
            // Both dialog providers take the activity provider. The activity receives the Provider
            // itself rather than an instance, so the activity decides when a dialog is obtained.
            provideBindFailedDialogProvider = new PhoneBindModule_ProvideBindFailedDialogFactory(module, phoneBindActivityProvider);
            provideGetSmsFailedDialogProvider = new PhoneBindModule_ProvideGetSmsFailedDialogFactory(module, phoneBindActivityProvider);
        }

        @Override
        public void inject(PhoneBindActivity activity) {
            // Uses this activity's own dispatching injector, not the app-level one. Without it,
            // RegionCodeFragment and GeneralAlertDialogFragment hosted here would have no binding
            // to resolve.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getPhoneBindDispatchingAndroidInjector());
            activity.viewModelFactory = new DaggerAwareViewModelFactory(
                    Collections.singletonMap(PhoneBindViewModel.class, provideBindViewModelProvider));
            activity.bindFailedDialogProvider = provideBindFailedDialogProvider;
            activity.getSmsFailedDialogProvider = provideGetSmsFailedDialogProvider;
        }

        /**
         * Builds a fresh injector on every call. The activity and each fragment injected here get
         * distinct injector instances that share the same providers. The 16 entries are the 14
         * app-level activities and services plus the two fragment subcomponents of this activity.
         * The raw (Provider) casts are needed because a Provider of a specific Factory type is not
         * a Provider<AndroidInjector.Factory<?>> in Java generics. The empty second map means no
         * injector is bound by class name.
         */
        private DispatchingAndroidInjector<Object> getPhoneBindDispatchingAndroidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16)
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
                    .put(WXEntryActivity.class, (Provider) DaggerAppComponent.this.wxEntryActivitySubcomponentFactoryProvider)
                    .put(StreamingService.class, (Provider) DaggerAppComponent.this.streamingServiceSubcomponentFactoryProvider)
                    .put(KKFirebaseMessagingService.class, (Provider) DaggerAppComponent.this.firebaseMessagingServiceSubcomponentFactoryProvider)
                    .put(RegionCodeFragment.class, (Provider) regionCodeFragmentSubcomponentFactoryProvider)
                    .put(GeneralAlertDialogFragment.class, (Provider) generalAlertDialogFragmentSubcomponentFactoryProvider)
                    .build(), Collections.emptyMap());
        }

        /**
         * Takes the fragment but keeps nothing from it. Injection only supplies the dispatching
         * injector.
         */
        private final class PBFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentImpl
                implements PhoneBindFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent {
            PBFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentImpl(GeneralAlertDialogFragment fragment) {}

            @Override
            public void inject(GeneralAlertDialogFragment fragment) {
                // The dialog fragment gets the PhoneBind injector, so fragments nested inside it
                // resolve against the same 16-entry map.
                DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(fragment,
                        PhoneBindActivitySubcomponentImpl.this.getPhoneBindDispatchingAndroidInjector());
            }
        }

        final class PBFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory
                implements PhoneBindFragmentBuilder_BindGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory {
            PBFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentFactory() {}

            @Override
            public AndroidInjector<GeneralAlertDialogFragment> create(GeneralAlertDialogFragment fragment) {
                if (fragment == null) {
                    throw new NullPointerException();
                }
                return new PBFB_BGADF$_R_GeneralAlertDialogFragmentSubcomponentImpl(fragment);
            }
        }

        private final class PBFB_BRCF$_R_RegionCodeFragmentSubcomponentImpl
                implements PhoneBindFragmentBuilder_BindRegionCodeFragment$app_productionRelease.RegionCodeFragmentSubcomponent {
            PBFB_BRCF$_R_RegionCodeFragmentSubcomponentImpl(RegionCodeFragment fragment) {}

            @Override
            public void inject(RegionCodeFragment fragment) {
                // Sets the injector field directly. RegionCodeFragment_MembersInjector is used
                // only for the config.
                fragment.androidInjector = PhoneBindActivitySubcomponentImpl.this.getPhoneBindDispatchingAndroidInjector();
                // AppConfig is fetched from the app provider at each injection, not when the
                // subcomponent is created.
                RegionCodeFragment_MembersInjector.injectAppConfig(fragment, DaggerAppComponent.this.appConfigProvider.get());
            }
        }

        final class PBFB_BRCF$_R_RegionCodeFragmentSubcomponentFactory
                implements PhoneBindFragmentBuilder_BindRegionCodeFragment$app_productionRelease.RegionCodeFragmentSubcomponent.Factory {
            PBFB_BRCF$_R_RegionCodeFragmentSubcomponentFactory() {}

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
        PhoneBindActivitySubcomponentFactory() {}

        @Override
        public AndroidInjector<PhoneBindActivity> create(PhoneBindActivity activity) {
            if (activity == null) {
                throw new NullPointerException();
            }
            // A fresh PhoneBindModule is built per create, so each PhoneBindActivity gets its own
            // provider graph.
            return new PhoneBindActivitySubcomponentImpl(new PhoneBindModule(), activity);
        }
    }

    /**
     * Media projection subcomponent. The permission helper depends on the activity, and the view
     * model depends on the helper, so the assignment order below is fixed.
     */
    private final class MediaProjectionActivitySubcomponentImpl
            implements ActivityBuilder_BindMediaProjectionActivity.MediaProjectionActivitySubcomponent {
        private Provider<MediaProjectionActivity> mediaProjectionActivityProvider;
        private Provider<PermissionHelper> providePermissionHelperProvider;
        private Provider<ViewModel> provideMediaProjectViewModelProvider;

        MediaProjectionActivitySubcomponentImpl(MediaProjectModule module, MediaProjectionActivity activity) {
            mediaProjectionActivityProvider = InstanceFactory.create(activity);
            providePermissionHelperProvider =
                    new MediaProjectModule_ProvidePermissionHelperFactory(module, mediaProjectionActivityProvider);
            // Must follow the permission helper assignment above. Otherwise the view model factory
            // would receive null.
            provideMediaProjectViewModelProvider =
                    new MediaProjectModule_ProvideMediaProjectViewModelFactory(module, providePermissionHelperProvider);
        }

        @Override
        public void inject(MediaProjectionActivity activity) {
            // Uses the app-level injector, as the camera preview activity does. No fragment
            // bindings specific to this activity exist.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            activity.viewModelFactory = new DaggerAwareViewModelFactory(
                    Collections.singletonMap(MediaProjectViewModel.class, provideMediaProjectViewModelProvider));
        }
    }

    final class MediaProjectionActivitySubcomponentFactory
            implements ActivityBuilder_BindMediaProjectionActivity.MediaProjectionActivitySubcomponent.Factory {
        MediaProjectionActivitySubcomponentFactory() {}

        @Override
        public AndroidInjector<MediaProjectionActivity> create(MediaProjectionActivity activity) {
            if (activity == null) {
                throw new NullPointerException();
            }
            return new MediaProjectionActivitySubcomponentImpl(new MediaProjectModule(), activity);
        }
    }

    /**
     * Web browser subcomponent. It combines two modules: the photo chooser parts reuse this
     * activity's permission helper provider.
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

        /**
         * Both modules are created fresh by the factory below for each activity instance.
         */
        WebBrowserActivitySubcomponentImpl(WebBrowserModule webBrowserModule, PhotoChooserModule photoChooserModule,
                WebBrowserActivity activity) {
            webBrowserActivityProvider = InstanceFactory.create(activity);
            provideWebBrowserViewProvider = new WebBrowserModule_ProvideWebBrowserViewFactory(webBrowserModule,
                    webBrowserActivityProvider);
            Provider<Context> context = DaggerAppComponent.this.contextProvider;
            Provider<SharedPreferences> sharedPreferences = DaggerAppComponent.this.sharedPreferencesProvider;
            Provider<UserMeStore> userMeStore = DaggerAppComponent.this.userMeStoreProvider;
            Provider<AuthApi> authApi = DaggerAppComponent.this.authApiProvider;
            provideWebBrowserModelProvider = new WebBrowserModule_ProvideWebBrowserModelFactory(webBrowserModule, context,
                    sharedPreferences, userMeStore, authApi);
            provideWebBrowserViewModelProvider = new WebBrowserModule_ProvideWebBrowserViewModelFactory(webBrowserModule,
                    provideWebBrowserViewProvider, provideWebBrowserModelProvider);
            // Must be assigned before the photo chooser model provider, which consumes it on the
            // next step.
            providePermissionHelperProvider = new WebBrowserModule_ProvidePermissionHelperFactory(webBrowserModule,
                    webBrowserActivityProvider);
            // Takes the app-level context and UserMeStore providers plus this activity's
            // permission helper.
            providePhotoChooserModelProvider = PhotoChooserModule_ProvidePhotoChooserModelFactory.create(photoChooserModule,
                    DaggerAppComponent.this.contextProvider, providePermissionHelperProvider,
                    DaggerAppComponent.this.userMeStoreProvider);
            providePhotoChooserViewModelProvider = PhotoChooserModule_ProvidePhotoChooserViewModelFactory.create(
                    photoChooserModule, providePhotoChooserModelProvider);
        }

        @Override
        public void inject(WebBrowserActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
            // Two entries, matching the builder size of 2. Both WebBrowserViewModel and
            // PhotoChooserViewModel can be built from this one factory.
            activity.viewModelFactory = new DaggerAwareViewModelFactory(
                    MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(WebBrowserViewModel.class, provideWebBrowserViewModelProvider)
                    .put(PhotoChooserViewModel.class, providePhotoChooserViewModelProvider).build());
            // Moshi is fetched once, when the activity is injected, and stored as an instance
            // rather than a provider.
            activity.moshi = DaggerAppComponent.this.moshiProvider.get();
        }
    }

    final class WebBrowserActivitySubcomponentFactory
            implements ActivityBuilder_BindWebBrowserActivity.WebBrowserActivitySubcomponent.Factory {
        WebBrowserActivitySubcomponentFactory() {}

        @Override
        public AndroidInjector<WebBrowserActivity> create(WebBrowserActivity activity) {
            if (activity == null) {
                throw new NullPointerException();
            }
            // The module arguments follow the constructor order: web browser module first, then
            // the photo chooser module.
            return new WebBrowserActivitySubcomponentImpl(new WebBrowserModule(), new PhotoChooserModule(), activity);
        }
    }

    final class BroadcastConfigActivitySubcomponentImpl
            implements ActivityBuilder_BindBroadcastConfigActivity.BroadcastConfigActivitySubcomponent {

        private final BroadcastConfigActivity activity;

        private Provider<BroadcastConfigFragmentBuilder_BindGameConfigFragment.GameConfigFragmentSubcomponent.Factory> gameConfigFragmentSubcomponentFactoryProvider;
    }
}
