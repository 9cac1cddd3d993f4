/*
 * Supplies the PhoneBindView by handing the activity from activityProvider to
 * PhoneBindModule.providePhoneBindView.
 */
package com.zenlalia.android.ui.auth.phonebind.inject;

import com.zenlalia.android.ui.auth.phonebind.PhoneBindActivity;
import com.zenlalia.android.ui.auth.phonebind.viewmodel.PhoneBindView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBindModule_ProvidePhoneBindViewFactory implements Factory<PhoneBindView> {
  private final PhoneBindModule module;

  private final Provider<PhoneBindActivity> activityProvider;

  public PhoneBindModule_ProvidePhoneBindViewFactory(PhoneBindModule module,
      Provider<PhoneBindActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PhoneBindView get() {
    // A fresh activity lookup and module call happen on each get(); nothing is stored here.
    PhoneBindView provided = module.providePhoneBindView(activityProvider.get());
    // The module may not return null here. Doing so throws NullPointerException with the
    // non-nullable provides message.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
