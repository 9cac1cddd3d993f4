package com.zenlalia.android.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import com.zenlalia.android.App;
import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.api.ExternalApi;
import com.zenlalia.android.api.LiveApi;
import com.zenlalia.android.config.AppConfig;
import com.zenlalia.android.di.modules.AppModule;
import com.zenlalia.android.di.modules.SocketModule;
import com.zenlalia.android.di.modules.builder.ActivityBuilder_BindBroadcastConfigActivity;
import com.zenlalia.android.di.modules.builder.ActivityBuilder_BindLoginActivity;
import com.zenlalia.android.di.modules.builder.ActivityBuilder_BindMainActivity;
import com.zenlalia.android.di.modules.builder.ActivityBuilder_BindPhoneLoginActivity;
import com.zenlalia.android.di.modules.builder.ActivityBuilder_BindSplashActivity;
import com.zenlalia.android.di.modules.builder.ActivityBuilder_BindWebBrowserActivity;
import com.zenlalia.android.initializers.TimberInitializer;
import com.zenlalia.android.repository.SysConfigStore;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.repository.gift.GiftManager;
import com.zenlalia.android.socket.StateSocketController;
import com.zenlalia.android.socket.base.AppSocketFactory;
import com.zenlalia.android.socket.base.Authenticator;
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;
import com.zenlalia.android.ui.dialog.usercard.UserCardDialogFragment;
import com.zenlalia.android.ui.dialog.userlist.UserListDialogFragment;
import com.zenlalia.android.ui.draggable.interator.PanelChatRoomCommonCase;
import com.zenlalia.android.ui.draggable.interator.PanelGiftCommonCase;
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
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelAboutView;
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelAboutViewModel;
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelChatRoomView;
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelChatRoomViewModel;
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelGiftViewModel;
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelView;
import com.zenlalia.android.ui.draggable.panel.viewmodel.PanelViewModel;
import com.zenlalia.android.ui.draggable.player.PlayerFragment;
import com.zenlalia.android.ui.draggable.player.inject.ActionSheetFragmentBuilder_BindActionSheetFragment$app_productionRelease;
import com.zenlalia.android.ui.draggable.player.inject.PlayerControllerFragmentBuilder_BindPlayerControllerFragment$app_productionRelease;
import com.zenlalia.android.ui.draggable.player.inject.PlayerModule;
import com.zenlalia.android.ui.draggable.player.inject.PlayerModule_ProviderPlayerModelFactory;
import com.zenlalia.android.ui.draggable.player.inject.PlayerModule_ProviderPlayerViewFactory;
import com.zenlalia.android.ui.draggable.player.inject.PlayerModule_ProviderPlayerViewModelFactory;
import com.zenlalia.android.ui.draggable.player.model.PlayerModel;
import com.zenlalia.android.ui.draggable.player.viewmodel.PlayerView;
import com.zenlalia.android.ui.draggable.player.viewmodel.PlayerViewModel;
import com.zenlalia.android.ui.draggable.viewmodel.DraggableViewModel;
import com.zenlalia.android.ui.main.injection.DraggableFragmentBuilder_BindActionListFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.DraggableFragmentBuilder_BindPanelFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.DraggableFragmentBuilder_BindPlayerFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.DraggableFragmentBuilder_BindUserCardFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.MainFragmentBuilder_ContributeDiscoveryFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.MainFragmentBuilder_ContributeFollowFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.MainFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.MainFragmentBuilder_ContributeMainSearchFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.MainFragmentBuilder_ContributeProfileFragment$app_productionRelease;
import com.zenlalia.android.ui.main.viewmodel.MainViewModel;
import com.zenlalia.android.utils.injection.DaggerAwareViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Root component of the app graph. Nested subcomponents are inner (non-static) classes, so they
 * reach app-wide providers through DaggerAppComponent.this instead of copying them.
 */
public final class DaggerAppComponent implements AppComponent {
  private final App app;

  private final AppModule appModule;

  private final SocketModule socketModule;

  /**
   * One factory provider per activity subcomponent. Each activity type needs its own entry, or
   * that activity gets no injector.
   */
  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPhoneLoginActivity.PhoneLoginActivitySubcomponent.Factory> phoneLoginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindBroadcastConfigActivity.BroadcastConfigActivitySubcomponent.Factory> broadcastConfigActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindWebBrowserActivity.WebBrowserActivitySubcomponent.Factory> webBrowserActivitySubcomponentFactoryProvider;

  private Provider<TimberInitializer> timberInitializerProvider;

  private Provider<OkHttpClient> provideOkHttpProvider;

  private Provider<Context> contextProvider;

  private Provider<AppApi> apiProvider;

  private Provider<UserMeStore> userMeStoreProvider;

  private Provider<Authenticator> authenticatorProvider;

  private Provider<LiveApi> liveApiProvider;

  private Provider<GiftManager> giftManagerProvider;

  private Provider<AppSocketFactory> appSocketFactoryProvider;

  private Provider<SysConfigStore> sysConfigStoreProvider;

  /**
   * Unlike most providers here, this one is resolved with get() during chat room injection, not
   * handed to the fragment unresolved.
   */
  private Provider<AppConfig> provideAppConfigProvider;

  private Provider<StateSocketController> stateSocketControllerProvider;

  private Provider<ExternalApi> externalApiProvider;

  /**
   * Scope for the main activity. The MainViewModel and DraggableViewModel providers declared here
   * are reused by every fragment factory map below, so fragments under this activity share one
   * provider per ViewModel class.
   */
  final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {

    /**
     * These field initializers pass this before the constructor body runs. The provider objects
     * must only hold the reference at this point and must not use the subcomponent's other fields.
     */
    private Provider<DraggableFragmentBuilder_BindUserCardFragment$app_productionRelease.UserCardDialogFragmentSubcomponent.Factory> userCardDialogFragmentSubcomponentFactoryProvider = new UserCardDialogFragmentSubcomponentFactoryProvider(this);

    private Provider<DraggableFragmentBuilder_BindActionListFragment$app_productionRelease.UserListDialogFragmentSubcomponent.Factory> userListDialogFragmentSubcomponentFactoryProvider = new UserListDialogFragmentSubcomponentFactoryProvider(this);

    private Provider<DraggableFragmentBuilder_BindPlayerFragment$app_productionRelease.PlayerFragmentSubcomponent.Factory> playerFragmentSubcomponentFactoryProvider = new PlayerFragmentSubcomponentFactoryProvider(this);

    private Provider<DraggableFragmentBuilder_BindPanelFragment$app_productionRelease.PanelFragmentSubcomponent.Factory> panelFragmentSubcomponentFactoryProvider = new PanelFragmentSubcomponentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory> generalAlertDialogFragmentSubcomponentFactoryProvider = new GeneralAlertDialogFragmentSubcomponentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeMainSearchFragment$app_productionRelease.MainSearchFragmentSubcomponent.Factory> mainSearchFragmentSubcomponentFactoryProvider = new MainSearchFragmentSubcomponentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeDiscoveryFragment$app_productionRelease.DiscoverFragmentSubcomponent.Factory> discoverFragmentSubcomponentFactoryProvider = new DiscoverFragmentSubcomponentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeFollowFragment$app_productionRelease.FollowFragmentSubcomponent.Factory> followFragmentSubcomponentFactoryProvider = new FollowFragmentSubcomponentFactoryProvider(this);

    private Provider<MainFragmentBuilder_ContributeProfileFragment$app_productionRelease.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider = new ProfileFragmentSubcomponentFactoryProvider(this);

    private Provider<ViewModel> mainViewModelProvider;

    private Provider<ViewModel> draggableViewModelProvider;

    private Provider<DaggerAwareViewModelFactory> viewModelFactoryProvider;

    /**
     * Scope for the draggable panel. Its ViewModel providers sit between the activity's and the
     * chat room or about fragment's own.
     */
    final class PanelFragmentSubcomponentImpl implements DraggableFragmentBuilder_BindPanelFragment$app_productionRelease.PanelFragmentSubcomponent {

      private Provider<PanelFragmentBuilder_BindPanelChatRoomFragment$app_productionRelease.PanelChatRoomFragmentSubcomponent.Factory> panelChatRoomFragmentFactoryProvider = new PanelChatRoomFragmentFactoryProvider(this);

      private Provider<PanelFragmentBuilder_BindPanelAboutFragment$app_productionRelease.PanelAboutFragmentSubcomponent.Factory> panelAboutFragmentFactoryProvider = new PanelAboutFragmentFactoryProvider(this);

      private Provider<PanelFragment> panelFragmentProvider;

      private Provider<PanelView> providePanelViewProvider;

      private Provider<ViewModel> panelViewModelProvider;

      private Provider<PanelGiftCommonCase> panelGiftCommonCaseProvider;

      private Provider<ViewModel> panelGiftViewModelProvider;

      private final class PanelAboutFragmentSubcomponentImpl implements PanelFragmentBuilder_BindPanelAboutFragment$app_productionRelease.PanelAboutFragmentSubcomponent {

        private Provider<PanelAboutFragment> panelAboutFragmentProvider;

        private Provider<PanelAboutView> providePanelAboutViewProvider;

        private Provider<ViewModel> panelAboutViewModelProvider;

        PanelAboutFragmentSubcomponentImpl(PanelAboutModule module, PanelAboutFragment fragment) {
          // Order matters. Each later factory takes the provider assigned just before it, so
          // moving this below its users would hand them null.
          this.panelAboutFragmentProvider = InstanceFactory.a(fragment);

          this.providePanelAboutViewProvider = new PanelAboutModule_ProviderPanelAboutViewFactory(module, this.panelAboutFragmentProvider);

          this.panelAboutViewModelProvider = new PanelAboutModule_ProviderPanelAboutViewModelFactory(module, this.providePanelAboutViewProvider);
        }

        @Override
        public void inject(Object instance) {
          PanelAboutFragment fragment = (PanelAboutFragment) instance;
          // Uses the panel scope's injector, so child fragments of this fragment are injected with
          // the panel's bindings.
          DaggerFragment_MembersInjector.injectAndroidInjector(fragment, PanelFragmentSubcomponentImpl.this.dispatchingInjector());
          // The map holds providers from all three enclosing scopes, so this fragment's factory
          // can build ancestor ViewModels as well as its own. A ViewModel class missing from this
          // map gets no provider from it. The 5 is a size hint matching the five entries. Each
          // inject call builds a new factory and map.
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
        PanelAboutFragmentSubcomponentFactory() {}

        @Override
        public AndroidInjector create(Object instance) {
          PanelAboutFragment fragment = (PanelAboutFragment) instance;
          // Rejects null before any state is built, so a subcomponent never holds a null fragment.
          // The cast above lets null through, but a wrong type fails there with
          // ClassCastException.
          if (fragment == null) {
            throw new NullPointerException();
          }
          // A new module instance for each fragment, so module state is never shared between two
          // about fragments.
          return new PanelAboutFragmentSubcomponentImpl(new PanelAboutModule(), fragment);
        }
      }

      /**
       * Private and reached only through its factory. It keeps the module because inject uses it
       * again for the chat socket, after construction.
       */
      private final class PanelChatRoomFragmentSubcomponentImpl implements PanelFragmentBuilder_BindPanelChatRoomFragment$app_productionRelease.PanelChatRoomFragmentSubcomponent {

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

          // The dialog is built from the app-wide context, not from the fragment.
          this.provideNotEnoughBalanceDialogProvider = new PanelChatRoomModule_ProvideNotEnoughBalanceDialogFactory(module, DaggerAppComponent.this.contextProvider);

          this.providerUserCardDialogFragmentProvider = new PanelChatRoomModule_ProviderUserCardDialogFragmentFactory(module);

          this.providerManagerListProvider = new PanelChatRoomModule_ProviderManagerListFactory(module);

          this.providerMuteListProvider = new PanelChatRoomModule_ProviderMuteListFactory(module);

          this.panelChatRoomFragmentProvider = InstanceFactory.a(fragment);

          this.providePanelChatRoomViewProvider = new PanelChatRoomModule_ProvidePanelChatRoomViewFactory(module, this.panelChatRoomFragmentProvider);

          this.providePanelChatRoomCommonCaseProvider = new PanelChatRoomModule_ProvidePanelChatRoomCommonCaseFactory(module);

          // Must come after the view and common case providers, which it takes as inputs. The
          // app-level user store is passed in as a provider, not an instance.
          this.panelChatRoomViewModelProvider = new PanelChatRoomModule_ProvidePanelChatRoomViewModelFactory(module, DaggerAppComponent.this.userMeStoreProvider, this.providePanelChatRoomViewProvider, this.providePanelChatRoomCommonCaseProvider);
        }

        @Override
        public void inject(Object instance) {
          PanelChatRoomFragment fragment = (PanelChatRoomFragment) instance;
          // The panel scope's injector is handed down, so nested fragments resolve through the
          // panel's bindings.
          DaggerFragment_MembersInjector.injectAndroidInjector(fragment, PanelFragmentSubcomponentImpl.this.dispatchingInjector());
          // The fragment receives providers, not instances, so it chooses when each dialog or list
          // builder is obtained.
          fragment.notEnoughBalanceDialogProvider = this.provideNotEnoughBalanceDialogProvider;
          fragment.userCardDialogFragmentProvider = this.providerUserCardDialogFragmentProvider;
          fragment.managerListProvider = this.providerManagerListProvider;
          fragment.muteListProvider = this.providerMuteListProvider;
          // Same layout as the about fragment's map: activity and panel entries, plus this
          // fragment's own chat room ViewModel in the fifth slot.
          fragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5)
              .put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider)
              .put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider)
              .put(PanelViewModel.class, PanelFragmentSubcomponentImpl.this.panelViewModelProvider)
              .put(PanelGiftViewModel.class, PanelFragmentSubcomponentImpl.this.panelGiftViewModelProvider)
              .put(PanelChatRoomViewModel.class, this.panelChatRoomViewModelProvider)
              .build());
          // Evaluated at injection time, not deferred. The app config is resolved here through
          // get(), and each inject call asks the module for a chat socket again.
          fragment.chatSocket = PanelChatRoomModule_ProvideChatSocketFactory.provideChatSocket(this.panelChatRoomModule, DaggerAppComponent.this.getAppSocketFactory(), DaggerAppComponent.this.provideAppConfigProvider.get());
        }
      }

      /**
       * Holds no state. Each create call gets a fresh module and a fresh subcomponent.
       */
      final class PanelChatRoomFragmentSubcomponentFactory implements PanelFragmentBuilder_BindPanelChatRoomFragment$app_productionRelease.PanelChatRoomFragmentSubcomponent.Factory {
        PanelChatRoomFragmentSubcomponentFactory() {}

        @Override
        public AndroidInjector create(Object instance) {
          PanelChatRoomFragment fragment = (PanelChatRoomFragment) instance;
          // Null is refused before the subcomponent exists. A fragment of the wrong type fails
          // earlier, in the cast.
          if (fragment == null) {
            throw new NullPointerException();
          }
          return new PanelChatRoomFragmentSubcomponentImpl(new PanelChatRoomModule(), fragment);
        }
      }
    }

    final class PanelFragmentSubcomponentFactory implements DraggableFragmentBuilder_BindPanelFragment$app_productionRelease.PanelFragmentSubcomponent.Factory {
      PanelFragmentSubcomponentFactory() {}

      @Override
      public AndroidInjector create(Object instance) {
        PanelFragment fragment = (PanelFragment) instance;
        if (fragment == null) {
          throw new NullPointerException();
        }
        // A new PanelModule for every panel fragment. The panel subcomponent's chat room and about
        // factories are tied to this instance through this.
        return new PanelFragmentSubcomponentImpl(new PanelModule(), fragment);
      }
    }

    /**
     * Scope for the player fragment. It sits directly under the main activity scope, so its
     * factory map has no panel entries.
     */
    final class PlayerFragmentSubcomponentImpl implements DraggableFragmentBuilder_BindPlayerFragment$app_productionRelease.PlayerFragmentSubcomponent {

      /**
       * Initialized with this before the constructor body runs. The factory providers must not
       * touch the player providers assigned in the constructor until it finishes.
       */
      private Provider<ActionSheetFragmentBuilder_BindActionSheetFragment$app_productionRelease.ActionSheetFragmentSubcomponent.Factory> actionSheetFragmentSubcomponentFactoryProvider = new ActionSheetFragmentSubcomponentFactoryProvider(this);

      private Provider<PlayerControllerFragmentBuilder_BindPlayerControllerFragment$app_productionRelease.PlayerControllerFragmentSubcomponent.Factory> playerControllerFragmentSubcomponentFactoryProvider = new PlayerControllerFragmentSubcomponentFactoryProvider(this);

      private Provider<PlayerFragment> playerFragmentProvider;

      private Provider<PlayerView> providerPlayerViewProvider;

      private Provider<PlayerModel> providerPlayerModelProvider;

      private Provider<ViewModel> providerPlayerViewModelProvider;

      /**
       * Providers are assigned in dependency order: fragment, then view, then model, then the view
       * model that takes the view and the model.
       */
      PlayerFragmentSubcomponentImpl(PlayerModule module, PlayerFragment fragment) {
        this.playerFragmentProvider = InstanceFactory.a(fragment);

        this.providerPlayerViewProvider = new PlayerModule_ProviderPlayerViewFactory(module, this.playerFragmentProvider);

        // The player model draws only on app-level providers (user store, both APIs, context). It
        // does not depend on the fragment itself.
        this.providerPlayerModelProvider = new PlayerModule_ProviderPlayerModelFactory(module, DaggerAppComponent.this.userMeStoreProvider, DaggerAppComponent.this.apiProvider, DaggerAppComponent.this.externalApiProvider, DaggerAppComponent.this.contextProvider);

        // Must follow the view and model providers, which are passed in here. Swapping the order
        // would give this factory null inputs.
        this.providerPlayerViewModelProvider = new PlayerModule_ProviderPlayerViewModelFactory(module, DaggerAppComponent.this.userMeStoreProvider, this.providerPlayerViewProvider, this.providerPlayerModelProvider);
      }

      @Override
      public void inject(Object instance) {
        PlayerFragment fragment = (PlayerFragment) instance;
        // The call is unqualified, so it binds to the nearest enclosing class that declares
        // dispatchingInjector().
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dispatchingInjector());
        // The size hint 3 matches the three entries: the two activity ViewModels plus the player's
        // own. Panel ViewModels are not reachable from here.
        fragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
            .put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModelProvider)
            .put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModelProvider)
            .put(PlayerViewModel.class, this.providerPlayerViewModelProvider)
            .build());
      }
    }
  }
}
