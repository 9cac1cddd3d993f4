/*
 * Dagger members injector that fills a GeneralAlertDialogFragment's android injector field from a
 * provider. It sets only that one field, through the shared DaggerAppCompatDialogFragment injector
 * helper.
 */
package com.zenlalia.android.ui.dialog;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for GeneralAlertDialogFragment: sets the android injector, then each @Inject field from its
 * provider.
 */
public final class GeneralAlertDialogFragment_MembersInjector implements MembersInjector<GeneralAlertDialogFragment> {
  /**
   * Read on every injectMembers call, so each injection gets whatever instance the provider
   * returns at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public GeneralAlertDialogFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<GeneralAlertDialogFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new GeneralAlertDialogFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(GeneralAlertDialogFragment instance) {
    // The provider is resolved here, at injection time, not when this injector is built.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
