/*
 * Supplies the PhoneLoginView by handing the activity from activityProvider to
 * PhoneLoginModule.providePhoneLoginView.
 */
package com.zenlalia.android.ui.auth.phonelogin.inject;

import com.zenlalia.android.ui.auth.phonelogin.PhoneLoginActivity;
import com.zenlalia.android.ui.auth.phonelogin.viewmodel.PhoneLoginView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneLoginModule_ProvidePhoneLoginViewFactory implements Factory<PhoneLoginView> {
  private final PhoneLoginModule module;

  private final Provider<PhoneLoginActivity> activityProvider;

  public PhoneLoginModule_ProvidePhoneLoginViewFactory(PhoneLoginModule module,
      Provider<PhoneLoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PhoneLoginView get() {
    // The activity lookup and the module call are repeated on each get(); no view is stored in
    // this class.
    PhoneLoginView provided = module.providePhoneLoginView(activityProvider.get());
    // Returning null from the module is not allowed here and throws NullPointerException with the
    // non-nullable provides message.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
