/*
 * Fills a SplashActivity's injected fields from three providers held since construction.
 * injectMembers sets the dispatching android injector first, through the DaggerAppCompatActivity
 * injector, then the view model factory, then the error dialog field. The static inject methods
 * each write one field and can be called on their own.
 */
package com.zenlalia.android.ui.splash;

import androidx.lifecycle.ViewModelProvider;
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for SplashActivity: sets the android injector, then each @Inject field from its
 * provider.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GeneralAlertDialogFragment> apiErrorDialogProvider;

  public SplashActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GeneralAlertDialogFragment> apiErrorDialogProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.apiErrorDialogProvider = apiErrorDialogProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GeneralAlertDialogFragment> apiErrorDialogProvider) {
    // Each call makes a new injector that shares the given providers, and nothing is fetched from
    // them until injectMembers runs.
    return new SplashActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, apiErrorDialogProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The provider itself is stored rather than a dialog, so no GeneralAlertDialogFragment is
    // built during injection; one is obtained only when the activity calls get() on it.
    injectApiErrorDialog(instance, apiErrorDialogProvider);
  }

  public static void injectViewModelFactory(SplashActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so it must be accessible from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectApiErrorDialog(SplashActivity instance, Provider<GeneralAlertDialogFragment> apiErrorDialog) {
    instance.apiErrorDialog = apiErrorDialog;
  }
}
