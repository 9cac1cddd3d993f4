/*
 * Wires a PhoneLoginActivity after it is created. injectMembers gives the android injector to the
 * AppCompat base injector, then stores one ViewModelProvider.Factory instance and two dialog
 * Providers, for sign-in failure and SMS-request failure, in the activity's fields. The providers
 * are fixed at construction or through create, and every injectMembers call reads them again. The
 * static inject methods allow setting a single field without the rest.
 */
package com.zenlalia.android.ui.auth.phonelogin;

import androidx.lifecycle.ViewModelProvider;
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for PhoneLoginActivity: sets the android injector, then each @Inject field from its
 * provider.
 */
public final class PhoneLoginActivity_MembersInjector implements MembersInjector<PhoneLoginActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GeneralAlertDialogFragment> signInFailedDialogProvider;

  /**
   * Holds the provider for the SMS-failure dialog. It is passed to the activity as is, not
   * resolved during injection.
   */
  private final Provider<GeneralAlertDialogFragment> getSmsFailedDialogDialogProvider;

  public PhoneLoginActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GeneralAlertDialogFragment> signInFailedDialogProvider,
      Provider<GeneralAlertDialogFragment> getSmsFailedDialogDialogProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.signInFailedDialogProvider = signInFailedDialogProvider;
    this.getSmsFailedDialogDialogProvider = getSmsFailedDialogDialogProvider;
  }

  public static MembersInjector<PhoneLoginActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GeneralAlertDialogFragment> signInFailedDialogProvider,
      Provider<GeneralAlertDialogFragment> getSmsFailedDialogDialogProvider) {
    return new PhoneLoginActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, signInFailedDialogProvider, getSmsFailedDialogDialogProvider);
  }

  @Override
  public void injectMembers(PhoneLoginActivity instance) {
    // The superclass's android injector is assigned before any PhoneLoginActivity field, using the
    // base activity's own members injector.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Only the view model factory is resolved with get() during injection. The two dialog fields
    // receive their providers, so the activity controls when, and how often, it asks for a dialog.
    injectSignInFailedDialog(instance, signInFailedDialogProvider);
    injectGetSmsFailedDialogDialog(instance, getSmsFailedDialogDialogProvider);
  }

  public static void injectViewModelFactory(PhoneLoginActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSignInFailedDialog(PhoneLoginActivity instance, Provider<GeneralAlertDialogFragment> signInFailedDialog) {
    instance.signInFailedDialog = signInFailedDialog;
  }

  public static void injectGetSmsFailedDialogDialog(PhoneLoginActivity instance, Provider<GeneralAlertDialogFragment> getSmsFailedDialogDialog) {
    instance.getSmsFailedDialogDialog = getSmsFailedDialogDialog;
  }
}
