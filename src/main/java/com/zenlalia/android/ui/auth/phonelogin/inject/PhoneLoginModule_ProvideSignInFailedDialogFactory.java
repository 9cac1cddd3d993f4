/*
 * Supplies the sign-in-failure alert dialog for the phone-login screen by passing the activity
 * from activityProvider to PhoneLoginModule.provideSignInFailedDialog.
 */
package com.zenlalia.android.ui.auth.phonelogin.inject;

import com.zenlalia.android.ui.auth.phonelogin.PhoneLoginActivity;
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneLoginModule_ProvideSignInFailedDialogFactory implements Factory<GeneralAlertDialogFragment> {
  private final PhoneLoginModule module;

  private final Provider<PhoneLoginActivity> activityProvider;

  public PhoneLoginModule_ProvideSignInFailedDialogFactory(PhoneLoginModule module,
      Provider<PhoneLoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GeneralAlertDialogFragment get() {
    // A new activity lookup and module call happen on every get(); this class keeps no dialog
    // between calls.
    GeneralAlertDialogFragment provided = module.provideSignInFailedDialog(activityProvider.get());
    // The module must not return null. If it does, a NullPointerException is thrown, because the
    // provides method is not declared nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
