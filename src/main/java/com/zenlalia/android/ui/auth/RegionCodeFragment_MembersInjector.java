/*
 * Fills in a RegionCodeFragment's injectable fields. injectMembers reads one value from each of
 * the two providers given at construction and assigns them: the android injector directly, and the
 * AppConfig through the static injectAppConfig, which other code can also call to set only that
 * field.
 */
package com.zenlalia.android.ui.auth;

import com.zenlalia.android.config.AppConfig;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class RegionCodeFragment_MembersInjector implements MembersInjector<RegionCodeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppConfig> appConfigProvider;

  public RegionCodeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppConfig> appConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static MembersInjector<RegionCodeFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppConfig> appConfigProvider) {
    return new RegionCodeFragment_MembersInjector(androidInjectorProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(RegionCodeFragment instance) {
    // Both providers are read again on every injectMembers call, so injecting the same fragment
    // twice overwrites both fields with whatever the providers return at that moment.
    instance.androidInjector = androidInjectorProvider.get();
    injectAppConfig(instance, appConfigProvider.get());
  }

  public static void injectAppConfig(RegionCodeFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
