/*
 * Fills a LoginActivity's injected members from four providers, fetching from them on every
 * injectMembers call. Each static inject method writes a single field, so any one can be called
 * without building a whole injector. The sign-in-failed dialog is the exception: the activity
 * receives its provider instead of an instance.
 */
package com.zenlalia.android.ui.login;

import androidx.lifecycle.ViewModelProvider;
import com.zenlalia.android.repository.UserMeStore;
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for LoginActivity: sets the android injector, then each @Inject field from its
 * provider.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UserMeStore> userMeStoreProvider;

  /**
   * Kept as a Provider because the activity field it fills holds a provider, not a dialog.
   */
  private final Provider<GeneralAlertDialogFragment> signInFailedDialogProvider;

  public LoginActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserMeStore> userMeStoreProvider,
      Provider<GeneralAlertDialogFragment> signInFailedDialogProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userMeStoreProvider = userMeStoreProvider;
    this.signInFailedDialogProvider = signInFailedDialogProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UserMeStore> userMeStoreProvider,
      Provider<GeneralAlertDialogFragment> signInFailedDialogProvider) {
    return new LoginActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, userMeStoreProvider, signInFailedDialogProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base activity's Android injector is set before any of LoginActivity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserMeStore(instance, userMeStoreProvider.get());
    // Passes the provider itself, not an instance, so the activity obtains a dialog only when it
    // calls get on it.
    injectSignInFailedDialog(instance, signInFailedDialogProvider);
  }

  public static void injectViewModelFactory(LoginActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUserMeStore(LoginActivity instance, UserMeStore userMeStore) {
    instance.userMeStore = userMeStore;
  }

  public static void injectSignInFailedDialog(LoginActivity instance, Provider<GeneralAlertDialogFragment> signInFailedDialog) {
    instance.signInFailedDialog = signInFailedDialog;
  }
}
