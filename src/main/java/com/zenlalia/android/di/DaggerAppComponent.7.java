package com.zenlalia.android.di;

import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import com.zenlalia.android.App;
import com.zenlalia.android.api.AppApi;
import com.zenlalia.android.api.LiveApi;
import com.zenlalia.android.di.modules.AppModule;
import com.zenlalia.android.di.modules.SocketModule;
import com.zenlalia.android.di.modules.builder.ActivityBuilder_BindLoginActivity;
import com.zenlalia.android.di.modules.builder.ActivityBuilder_BindMainActivity;
import com.zenlalia.android.di.modules.builder.ActivityBuilder_BindPhoneLoginActivity;
import com.zenlalia.android.di.modules.builder.ActivityBuilder_BindSplashActivity;
import com.zenlalia.android.initializers.TimberInitializer;
import com.zenlalia.android.initializers.WorkInitializer;
import com.zenlalia.android.repository.SysConfigStore;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.repository.gift.GiftRemoteService;
import com.zenlalia.android.socket.base.AppSocketFactory;
import com.zenlalia.android.ui.campaign.CampaignFragment;
import com.zenlalia.android.ui.campaign.hot.HotCampaignFragment;
import com.zenlalia.android.ui.campaign.hot.inject.HotCampaignModule;
import com.zenlalia.android.ui.campaign.hot.viewmodel.HotCampaignViewModel;
import com.zenlalia.android.ui.campaign.inject.CampaignModule;
import com.zenlalia.android.ui.campaign.inject.CampaignPageBuilder_BuildHotCampaignFragment$app_productionRelease;
import com.zenlalia.android.ui.campaign.viewmodel.CampaignViewModel;
import com.zenlalia.android.ui.category.GameCategoryFragment;
import com.zenlalia.android.ui.category.inject.GameCategoryModule;
import com.zenlalia.android.ui.category.inject.GameCategoryModule_ProvideGameCategoryModelFactory;
import com.zenlalia.android.ui.category.inject.GameCategoryModule_ProvideGameCategoryViewFactory;
import com.zenlalia.android.ui.category.inject.GameCategoryModule_ProvideGameCategoryViewModelFactory;
import com.zenlalia.android.ui.category.model.GameCategoryModel;
import com.zenlalia.android.ui.category.view.GameCategoryView;
import com.zenlalia.android.ui.category.viewmodel.GameCategoryViewModel;
import com.zenlalia.android.ui.discover.DiscoverFragment;
import com.zenlalia.android.ui.discover.inject.DiscoverModule;
import com.zenlalia.android.ui.discover.inject.DiscoverModule_ProvideDiscoverRepoFactory;
import com.zenlalia.android.ui.discover.inject.DiscoverModule_ProvideDiscoverViewFactory;
import com.zenlalia.android.ui.discover.inject.DiscoverModule_ProvideDiscoverViewModelFactory;
import com.zenlalia.android.ui.discover.repo.DiscoverRepo;
import com.zenlalia.android.ui.discover.viewmodel.DiscoverView;
import com.zenlalia.android.ui.discover.viewmodel.DiscoverViewModel;
import com.zenlalia.android.ui.draggable.viewmodel.DraggableViewModel;
import com.zenlalia.android.ui.follow.FollowFragment;
import com.zenlalia.android.ui.follow.inject.FollowModule;
import com.zenlalia.android.ui.follow.inject.FollowModule_ProvideFollowRepoFactory;
import com.zenlalia.android.ui.follow.inject.FollowModule_ProviderFollowViewModelFactory;
import com.zenlalia.android.ui.follow.repo.FollowRepo;
import com.zenlalia.android.ui.follow.viewmodel.FollowViewModel;
import com.zenlalia.android.ui.main.injection.DraggableFragmentBuilder_BindActionListFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.DraggableFragmentBuilder_BindPanelFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.DraggableFragmentBuilder_BindPlayerFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.DraggableFragmentBuilder_BindUserCardFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.MainFragmentBuilder_ContributeCampaignFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.MainFragmentBuilder_ContributeDiscoveryFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.MainFragmentBuilder_ContributeFollowFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.MainFragmentBuilder_ContributeGameCategoryFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.MainFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.MainFragmentBuilder_ContributeMainSearchFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.MainFragmentBuilder_ContributeProfileFragment$app_productionRelease;
import com.zenlalia.android.ui.main.injection.MainFragmentBuilder_ContributeSectionFragment$app_productionRelease;
import com.zenlalia.android.ui.main.viewmodel.MainViewModel;
import com.zenlalia.android.ui.profile.ProfileFragment;
import com.zenlalia.android.ui.profile.inject.ProfileModule;
import com.zenlalia.android.ui.profile.inject.ProfileModule_ProvideProfileModelFactory;
import com.zenlalia.android.ui.profile.inject.ProfileModule_ProviderProfileViewFactory;
import com.zenlalia.android.ui.profile.inject.ProfileModule_ProviderProfileViewModelFactory;
import com.zenlalia.android.ui.profile.model.ProfileModel;
import com.zenlalia.android.ui.profile.viewmodel.ProfileView;
import com.zenlalia.android.ui.profile.viewmodel.ProfileViewModel;
import com.zenlalia.android.ui.search.MainSearchFragment;
import com.zenlalia.android.ui.search.injection.SearchFragmentBuilder_BuildSearchAllFragment$app_productionRelease;
import com.zenlalia.android.ui.search.injection.SearchFragmentBuilder_BuildSearchCategoryFragment$app_productionRelease;
import com.zenlalia.android.ui.search.injection.SearchFragmentBuilder_BuildSearchLiveFragment$app_productionRelease;
import com.zenlalia.android.ui.search.injection.SearchFragmentBuilder_BuildSearchUserFragment$app_productionRelease;
import com.zenlalia.android.ui.search.model.MainSearchModel;
import com.zenlalia.android.ui.search.view.MainSearchView;
import com.zenlalia.android.ui.section.SectionFragment;
import com.zenlalia.android.ui.section.inject.SectionModule;
import com.zenlalia.android.ui.section.inject.SectionModule_ProvideSectionRepoFactory;
import com.zenlalia.android.ui.section.inject.SectionModule_ProvideSectionViewModelFactory;
import com.zenlalia.android.ui.section.repo.SectionRepo;
import com.zenlalia.android.ui.section.viewmodel.SectionViewModel;
import com.zenlalia.android.utils.injection.DaggerAwareViewModelFactory;
import com.zenlalia.android.worker.AppFilterWorker;
import com.zenlalia.android.worker.base.IWorkerFactory;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Root component. It holds app-wide providers, and the main activity subcomponent with its
 * per-fragment subcomponents is nested inside it. Nested classes read these fields directly, so
 * each one must be set before any subcomponent that uses it is built.
 */
public final class DaggerAppComponent implements AppComponent {
    private final App app;
    private final AppModule appModule;
    private final SocketModule socketModule;

    /**
     * Each activity gets its own subcomponent factory. A new subcomponent is built per activity
     * instance, and shared objects come only from this outer component.
     */
    private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>
            splashActivitySubcomponentFactory;

    private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Factory>
            loginActivitySubcomponentFactory;

    private Provider<ActivityBuilder_BindPhoneLoginActivity.PhoneLoginActivitySubcomponent.Factory>
            phoneLoginActivitySubcomponentFactory;

    private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory>
            mainActivitySubcomponentFactory;

    private Provider<TimberInitializer> timberInitializer;

    private Provider<OkHttpClient>
            okHttpClient;

    private Provider<AppApi>
            appApi;

    private Provider<AppFilterWorker.Factory>
            appFilterWorkerFactory;

    /**
     * Keyed by worker class. A worker type with no entry here has no factory to create it through
     * this map.
     */
    private Provider<Map<Class<? extends ListenableWorker>, Provider<IWorkerFactory>>>
            workerFactoryMap;

    private Provider<WorkInitializer>
            workInitializer;

    private Provider<UserMeStore>
            userMeStore;

    private Provider<LiveApi>
            liveApi;

    private Provider<GiftRemoteService>
            giftRemoteService;

    private Provider<AppSocketFactory>
            appSocketFactory;

    private Provider<SysConfigStore>
            sysConfigStore;

    /**
     * This is an inner class, not a static one. Fragment subcomponents under it reach app-level
     * providers through DaggerAppComponent.this and activity-level ViewModels through
     * MainActivitySubcomponentImpl.this.
     */
    final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
        /**
         * These field initializers run before any constructor body and pass this subcomponent
         * while it is still being constructed. The providers should only use it once a factory is
         * requested, not during construction.
         */
        private Provider<DraggableFragmentBuilder_BindUserCardFragment$app_productionRelease.UserCardDialogFragmentSubcomponent.Factory> userCardDialogFragmentSubcomponentFactory = new UserCardDialogFragmentFactoryProvider(this);
        private Provider<DraggableFragmentBuilder_BindActionListFragment$app_productionRelease.UserListDialogFragmentSubcomponent.Factory> userListDialogFragmentSubcomponentFactory = new UserListDialogFragmentFactoryProvider(this);
        private Provider<DraggableFragmentBuilder_BindPlayerFragment$app_productionRelease.PlayerFragmentSubcomponent.Factory> playerFragmentSubcomponentFactory = new PlayerFragmentFactoryProvider(this);
        private Provider<DraggableFragmentBuilder_BindPanelFragment$app_productionRelease.PanelFragmentSubcomponent.Factory> panelFragmentSubcomponentFactory = new PanelFragmentFactoryProvider(this);
        /**
         * Activity-scoped ViewModel provider. It is placed into every fragment's ViewModel map in
         * this subcomponent under MainViewModel.class.
         */
        private Provider<ViewModel> mainViewModel;
        /**
         * Placed into every fragment's ViewModel map under DraggableViewModel.class, next to
         * mainViewModel.
         */
        private Provider<ViewModel> draggableViewModel;
        private Provider<MainFragmentBuilder_ContributeGeneralAlertDialogFragment$app_productionRelease.GeneralAlertDialogFragmentSubcomponent.Factory> generalAlertDialogFragmentSubcomponentFactory = new GeneralAlertDialogFragmentFactoryProvider(this);
        private Provider<MainFragmentBuilder_ContributeMainSearchFragment$app_productionRelease.MainSearchFragmentSubcomponent.Factory> mainSearchFragmentSubcomponentFactory = new MainSearchFragmentFactoryProvider(this);
        private Provider<MainFragmentBuilder_ContributeDiscoveryFragment$app_productionRelease.DiscoverFragmentSubcomponent.Factory> discoverFragmentSubcomponentFactory = new DiscoverFragmentFactoryProvider(this);

        final class GameCategoryFragmentSubcomponentFactory implements MainFragmentBuilder_ContributeGameCategoryFragment$app_productionRelease.GameCategoryFragmentSubcomponent.Factory {
            /**
             * The marker parameter only selects this constructor and carries no state.
             */
            GameCategoryFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {
            }

            @Override
            public AndroidInjector create(GameCategoryFragment gameCategoryFragment) {
                // A null fragment is rejected before any module or subcomponent is built. No
                // half-made graph is created and no null reaches InstanceFactory.
                if (gameCategoryFragment == null) {
                    throw new NullPointerException();
                }
                // Each call builds a new module and subcomponent, so two instances of this
                // fragment never share fragment-level providers. Only the outer component's
                // providers are common to them. The marker argument is always null; the
                // constructor ignores it.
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
                return new CampaignFragmentSubcomponentImpl(new CampaignModule(), campaignFragment, null);
            }
        }

        /**
         * This is a fragment subcomponent that is also a parent. The hot campaign subcomponent
         * inside it reads campaignViewModel, so that field must be set before a hot campaign
         * fragment is injected.
         */
        final class CampaignFragmentSubcomponentImpl implements MainFragmentBuilder_ContributeCampaignFragment$app_productionRelease.CampaignFragmentSubcomponent {
            private Provider<ViewModel> campaignViewModel;
            private Provider<CampaignPageBuilder_BuildHotCampaignFragment$app_productionRelease.HotCampaignFragmentSubcomponent.Factory> hotCampaignFactoryProvider = new HotCampaignFragmentFactoryProvider(this);
            private Provider<CampaignFragment> campaignFragment;

            /**
             * This is a private inner class of the campaign subcomponent so that inject can reach
             * both the campaign and the activity ViewModel providers.
             */
            private final class HotCampaignFragmentSubcomponentImpl implements CampaignPageBuilder_BuildHotCampaignFragment$app_productionRelease.HotCampaignFragmentSubcomponent {
                private Provider<ViewModel> hotCampaignViewModel;
                private Provider<HotCampaignFragment> hotCampaignFragment;

                @Override
                public void inject(HotCampaignFragment hotCampaignFragment) {
                    // The injector comes from the campaign subcomponent, not the activity one.
                    // Fragments nested inside a hot campaign fragment are therefore resolved one
                    // level deeper than its siblings.
                    DaggerFragment_MembersInjector.injectAndroidInjector(hotCampaignFragment, CampaignFragmentSubcomponentImpl.this.getChildInjector());
                    // The map merges three scopes: MainViewModel and DraggableViewModel from the
                    // activity subcomponent, CampaignViewModel from the enclosing campaign
                    // subcomponent, and HotCampaignViewModel from this one. That is why the size
                    // passed is 4. A ViewModel class missing here cannot be obtained through this
                    // fragment's factory. A fresh factory is built on every injection, but the
                    // providers inside it are the shared fields.
                    hotCampaignFragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModel).put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModel).put(CampaignViewModel.class, CampaignFragmentSubcomponentImpl.this.campaignViewModel).put(HotCampaignViewModel.class, this.hotCampaignViewModel).build());
                }
            }

            final class HotCampaignFragmentSubcomponentFactory implements CampaignPageBuilder_BuildHotCampaignFragment$app_productionRelease.HotCampaignFragmentSubcomponent.Factory {
                HotCampaignFragmentSubcomponentFactory(SubcomponentConstructorMarker marker) {
                }

                @Override
                public AndroidInjector create(HotCampaignFragment hotCampaignFragment) {
                    // A null fragment fails here, before a HotCampaignModule is created.
                    if (hotCampaignFragment == null) {
                        throw new NullPointerException();
                    }
                    // A new module per hot campaign fragment, so nothing fragment-scoped is shared
                    // between instances.
                    return new HotCampaignFragmentSubcomponentImpl(new HotCampaignModule(), hotCampaignFragment, null);
                }
            }

        }

        private final class GameCategoryFragmentSubcomponentImpl implements MainFragmentBuilder_ContributeGameCategoryFragment$app_productionRelease.GameCategoryFragmentSubcomponent {
            private Provider<GameCategoryFragment> gameCategoryFragment;
            private Provider<GameCategoryView> gameCategoryView;
            private Provider<GameCategoryModel> gameCategoryModel;
            private Provider<ViewModel> gameCategoryViewModelProvider;

            /**
             * Assignment order matters. Each factory reads the provider fields at construction
             * time, so the fragment must be wrapped before the view factory, and the view and
             * model before the ViewModel factory. Moving a line up would hand a null provider to
             * the next factory.
             */
            GameCategoryFragmentSubcomponentImpl(GameCategoryModule gameCategoryModule, GameCategoryFragment gameCategoryFragment, SubcomponentConstructorMarker marker) {
                this.gameCategoryFragment = InstanceFactory.create(gameCategoryFragment);
                this.gameCategoryView = new GameCategoryModule_ProvideGameCategoryViewFactory(gameCategoryModule, this.gameCategoryFragment);
                // The model depends only on the app API, read from the outer component at
                // construction.
                this.gameCategoryModel = new GameCategoryModule_ProvideGameCategoryModelFactory(gameCategoryModule, DaggerAppComponent.this.appApi);
                this.gameCategoryViewModelProvider = new GameCategoryModule_ProvideGameCategoryViewModelFactory(gameCategoryModule, this.gameCategoryView, this.gameCategoryModel);
            }

            @Override
            public void inject(GameCategoryFragment gameCategoryFragment) {
                // Child fragments of this fragment get the activity subcomponent's injector, so
                // only bindings reachable from the main activity graph apply to them.
                DaggerFragment_MembersInjector.injectAndroidInjector(gameCategoryFragment, MainActivitySubcomponentImpl.this.buildInjector());
                // The size hint of 3 matches the three entries put. When adding a ViewModel for
                // this fragment, raise it with the entry count. The two activity-level entries are
                // repeated in every fragment map so shared ViewModels resolve from any screen.
                gameCategoryFragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModel).put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModel).put(GameCategoryViewModel.class, this.gameCategoryViewModelProvider).build());
            }
        }

        private final class ProfileFragmentSubcomponentImpl implements MainFragmentBuilder_ContributeProfileFragment$app_productionRelease.ProfileFragmentSubcomponent {
            private Provider<ProfileFragment> profileFragment;
            private Provider<ProfileView> profileView;
            private Provider<ProfileModel> profileModel;
            private Provider<ViewModel> profileViewModelProvider;

            /**
             * Same ordering rule: profileFragment, then profileView and profileModel, then the
             * ViewModel factory that takes both.
             */
            ProfileFragmentSubcomponentImpl(ProfileModule profileModule, ProfileFragment profileFragment, SubcomponentConstructorMarker marker) {
                this.profileFragment = InstanceFactory.create(profileFragment);
                this.profileView = new ProfileModule_ProviderProfileViewFactory(profileModule, this.profileFragment);
                // The three app-level providers are passed in the order the model factory's
                // constructor takes them: user store, live API, then app API. They are read from
                // the outer component here, so its fields must already be set before any profile
                // fragment is injected.
                this.profileModel = new ProfileModule_ProvideProfileModelFactory(profileModule, DaggerAppComponent.this.userMeStore, DaggerAppComponent.this.liveApi, DaggerAppComponent.this.appApi);
                this.profileViewModelProvider = new ProfileModule_ProviderProfileViewModelFactory(profileModule, this.profileView, this.profileModel);
            }

            @Override
            public void inject(ProfileFragment profileFragment) {
                // As with the other fragments, nested children are resolved through the activity
                // subcomponent's injector.
                DaggerFragment_MembersInjector.injectAndroidInjector(profileFragment, MainActivitySubcomponentImpl.this.buildInjector());
                profileFragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModel).put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModel).put(ProfileViewModel.class, this.profileViewModelProvider).build());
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
                return new ProfileFragmentSubcomponentImpl(new ProfileModule(), profileFragment, null);
            }
        }

        private final class SectionFragmentSubcomponentImpl implements MainFragmentBuilder_ContributeSectionFragment$app_productionRelease.SectionFragmentSubcomponent {
            private Provider<SectionRepo> sectionRepo;
            private Provider<ViewModel> sectionViewModelProvider;

            /**
             * This ViewModel is built only from the app API through the repo. The fragment
             * instance passed in is not wrapped into any provider. The repo must still be created
             * before the ViewModel factory that takes it.
             */
            SectionFragmentSubcomponentImpl(SectionModule sectionModule, SectionFragment sectionFragment, SubcomponentConstructorMarker marker) {
                this.sectionRepo = new SectionModule_ProvideSectionRepoFactory(sectionModule, DaggerAppComponent.this.appApi);
                this.sectionViewModelProvider = new SectionModule_ProvideSectionViewModelFactory(sectionModule, this.sectionRepo);
            }

            @Override
            public void inject(SectionFragment sectionFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(sectionFragment, MainActivitySubcomponentImpl.this.buildInjector());
                sectionFragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModel).put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModel).put(SectionViewModel.class, this.sectionViewModelProvider).build());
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
                return new SectionFragmentSubcomponentImpl(new SectionModule(), sectionFragment, null);
            }
        }

        private final class FollowFragmentSubcomponentImpl implements MainFragmentBuilder_ContributeFollowFragment$app_productionRelease.FollowFragmentSubcomponent {
            private Provider<FollowRepo> followRepo;
            private Provider<ViewModel> followViewModelProvider;

            /**
             * Same shape as the section subcomponent: repo from the app API first, then the
             * ViewModel factory that takes the repo.
             */
            FollowFragmentSubcomponentImpl(FollowModule followModule, FollowFragment followFragment, SubcomponentConstructorMarker marker) {
                this.followRepo = new FollowModule_ProvideFollowRepoFactory(followModule, DaggerAppComponent.this.appApi);
                this.followViewModelProvider = new FollowModule_ProviderFollowViewModelFactory(followModule, this.followRepo);
            }

            @Override
            public void inject(FollowFragment followFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(followFragment, MainActivitySubcomponentImpl.this.buildInjector());
                followFragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModel).put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModel).put(FollowViewModel.class, this.followViewModelProvider).build());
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
                return new FollowFragmentSubcomponentImpl(new FollowModule(), followFragment, null);
            }
        }

        private final class DiscoverFragmentSubcomponentImpl implements MainFragmentBuilder_ContributeDiscoveryFragment$app_productionRelease.DiscoverFragmentSubcomponent {
            private Provider<DiscoverFragment> discoverFragment;
            private Provider<DiscoverView> discoverView;
            private Provider<DiscoverRepo> discoverRepo;
            private Provider<ViewModel> discoverViewModelProvider;

            /**
             * Same ordering rule as the other fragment subcomponents. The fragment is wrapped
             * first because the view factory takes it, and view and repo must exist before the
             * ViewModel factory.
             */
            DiscoverFragmentSubcomponentImpl(DiscoverModule discoverModule, DiscoverFragment discoverFragment, SubcomponentConstructorMarker marker) {
                this.discoverFragment = InstanceFactory.create(discoverFragment);
                this.discoverView = new DiscoverModule_ProvideDiscoverViewFactory(discoverModule, this.discoverFragment);
                this.discoverRepo = new DiscoverModule_ProvideDiscoverRepoFactory(discoverModule, DaggerAppComponent.this.appApi);
                this.discoverViewModelProvider = new DiscoverModule_ProvideDiscoverViewModelFactory(discoverModule, this.discoverView, this.discoverRepo);
            }

            @Override
            public void inject(DiscoverFragment discoverFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(discoverFragment, MainActivitySubcomponentImpl.this.buildInjector());
                discoverFragment.viewModelFactory = new DaggerAwareViewModelFactory(MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MainViewModel.class, MainActivitySubcomponentImpl.this.mainViewModel).put(DraggableViewModel.class, MainActivitySubcomponentImpl.this.draggableViewModel).put(DiscoverViewModel.class, this.discoverViewModelProvider).build());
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
                return new DiscoverFragmentSubcomponentImpl(new DiscoverModule(), discoverFragment, null);
            }
        }

        /**
         * Holds one factory provider per search tab. Each gets this subcomponent so tab fragments
         * are injected beneath the main search fragment.
         */
        final class MainSearchFragmentSubcomponentImpl implements MainFragmentBuilder_ContributeMainSearchFragment$app_productionRelease.MainSearchFragmentSubcomponent {
            private Provider<SearchFragmentBuilder_BuildSearchAllFragment$app_productionRelease.SearchAllFragmentSubcomponent.Factory> searchAllFragmentSubcomponentFactory = new SearchAllFragmentFactoryProvider(this);
            private Provider<SearchFragmentBuilder_BuildSearchLiveFragment$app_productionRelease.SearchLiveFragmentSubcomponent.Factory> searchLiveFactoryProvider = new SearchLiveFragmentFactoryProvider(this);
            private Provider<SearchFragmentBuilder_BuildSearchUserFragment$app_productionRelease.SearchUserFragmentSubcomponent.Factory> searchUserFactoryProvider = new SearchUserFragmentFactoryProvider(this);
            /**
             * This is the fourth tab factory, for category search, built the same way as the three
             * above.
             */
            private Provider<SearchFragmentBuilder_BuildSearchCategoryFragment$app_productionRelease.SearchCategoryFragmentSubcomponent.Factory> searchCategoryFactoryProvider = new com.zenlalia.android.di.SearchCategoryFragmentFactoryProvider(this);
            private Provider<MainSearchFragment> mainSearchFragment;
            private Provider<MainSearchView> mainSearchView;
            private Provider<MainSearchModel> mainSearchModel;
        }
    }
}
