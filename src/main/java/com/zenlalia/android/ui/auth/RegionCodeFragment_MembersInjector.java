package com.zenlalia.android.ui.auth;

import com.zenlalia.android.config.AppConfig;

import dagger.MembersInjector;

public final class RegionCodeFragment_MembersInjector implements MembersInjector<RegionCodeFragment> {

  /**
   * Assigns the field directly, so appConfig must stay visible within this package.
   */
  public static void injectAppConfig(RegionCodeFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
