/*
 * Fills a ThirdPartyLoginFragment's fields from three providers: a DispatchingAndroidInjector, a
 * ViewModelProvider.Factory and a String-keyed map of LoginBase. injectMembers writes straight
 * into the fragment's fields, so those fields must be visible to this package. The static inject
 * methods set one field from a value the caller already holds, with no provider involved.
 */
package com.zenlalia.android.ui.login.thirdparty;

import androidx.lifecycle.ViewModelProvider;
import com.zenlalia.android.ui.login.LoginBase;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import java.util.Map;
import javax.inject.Provider;

/**
 * Dagger members injector for ThirdPartyLoginFragment: sets the android injector, then each @Inject field from its
 * provider.
 */
public final class ThirdPartyLoginFragment_MembersInjector implements MembersInjector<ThirdPartyLoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Each get yields the whole map, and the fragment keeps whatever reference it is handed.
   */
  private final Provider<Map<String, LoginBase>> tpLoginsProvider;

  public ThirdPartyLoginFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<String, LoginBase>> tpLoginsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tpLoginsProvider = tpLoginsProvider;
  }

  public static MembersInjector<ThirdPartyLoginFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Map<String, LoginBase>> tpLoginsProvider) {
    return new ThirdPartyLoginFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, tpLoginsProvider);
  }

  @Override
  public void injectMembers(ThirdPartyLoginFragment instance) {
    // The order is fixed: injector, then view-model factory, then logins. Each provider's get runs
    // at this point, so a provider that builds new objects gives every injected fragment its own.
    instance.androidInjector = androidInjectorProvider.get();
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTpLogins(instance, tpLoginsProvider.get());
  }

  /**
   * This overwrites any earlier value and does not reject null.
   */
  public static void injectViewModelFactory(ThirdPartyLoginFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTpLogins(ThirdPartyLoginFragment instance, Map<String, LoginBase> tpLogins) {
    instance.tpLogins = tpLogins;
  }
}
