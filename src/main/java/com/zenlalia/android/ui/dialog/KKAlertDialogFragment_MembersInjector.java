/*
 * Dagger members injector that fills a KKAlertDialogFragment's android injector field from a
 * provider. It sets only that one field, through the shared DaggerAppCompatDialogFragment injector
 * helper.
 */
package com.zenlalia.android.ui.dialog;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for KKAlertDialogFragment: sets the android injector, then each @Inject field from its
 * provider.
 */
public final class KKAlertDialogFragment_MembersInjector implements MembersInjector<KKAlertDialogFragment> {
  /**
   * Read on every injectMembers call, so each injection gets the provider's current instance.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public KKAlertDialogFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor.
   */
  public static MembersInjector<KKAlertDialogFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new KKAlertDialogFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(KKAlertDialogFragment instance) {
    // The provider is resolved here, at injection time, not when this injector is built.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
