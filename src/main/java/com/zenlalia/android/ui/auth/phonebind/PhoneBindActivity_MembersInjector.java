/*
 * Wires a PhoneBindActivity after it is created. injectMembers passes the android injector to the
 * AppCompat base injector, then stores a ViewModelProvider.Factory instance and two dialog
 * Providers in the activity's fields. The four providers are fixed when the injector is built,
 * either directly or through create, and each injectMembers call reads them again. The static
 * inject methods let other code set one field at a time.
 */
package com.zenlalia.android.ui.auth.phonebind;

import androidx.lifecycle.ViewModelProvider;
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for PhoneBindActivity: sets the android injector, then each @Inject field from its
 * provider.
 */
public final class PhoneBindActivity_MembersInjector implements MembersInjector<PhoneBindActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Kept as a Provider and passed on unchanged, so the activity holds this provider and not a
   * dialog built at injection time.
   */
  private final Provider<GeneralAlertDialogFragment> bindFailedDialogProvider;

  private final Provider<GeneralAlertDialogFragment> getSmsFailedDialogProvider;

  public PhoneBindActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GeneralAlertDialogFragment> bindFailedDialogProvider,
      Provider<GeneralAlertDialogFragment> getSmsFailedDialogProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bindFailedDialogProvider = bindFailedDialogProvider;
    this.getSmsFailedDialogProvider = getSmsFailedDialogProvider;
  }

  public static MembersInjector<PhoneBindActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GeneralAlertDialogFragment> bindFailedDialogProvider,
      Provider<GeneralAlertDialogFragment> getSmsFailedDialogProvider) {
    return new PhoneBindActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, bindFailedDialogProvider, getSmsFailedDialogProvider);
  }

  @Override
  public void injectMembers(PhoneBindActivity instance) {
    // The base activity's android injector is set first, through the superclass injector, before
    // this class's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Unlike the view model factory on the line above, both dialog fields receive the providers
    // themselves. A dialog is obtained only when the activity calls get() on the field.
    injectBindFailedDialog(instance, bindFailedDialogProvider);
    injectGetSmsFailedDialog(instance, getSmsFailedDialogProvider);
  }

  public static void injectViewModelFactory(PhoneBindActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBindFailedDialog(PhoneBindActivity instance, Provider<GeneralAlertDialogFragment> bindFailedDialog) {
    instance.bindFailedDialog = bindFailedDialog;
  }

  public static void injectGetSmsFailedDialog(PhoneBindActivity instance, Provider<GeneralAlertDialogFragment> getSmsFailedDialog) {
    instance.getSmsFailedDialog = getSmsFailedDialog;
  }
}
