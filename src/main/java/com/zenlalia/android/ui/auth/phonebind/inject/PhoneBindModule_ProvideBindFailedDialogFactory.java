/*
 * Supplies the bind-failure alert dialog for the phone-bind screen by asking PhoneBindModule to
 * build it from the activity that activityProvider returns.
 */
package com.zenlalia.android.ui.auth.phonebind.inject;

import com.zenlalia.android.ui.auth.phonebind.PhoneBindActivity;
import com.zenlalia.android.ui.dialog.GeneralAlertDialogFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneBindModule_ProvideBindFailedDialogFactory implements Factory<GeneralAlertDialogFragment> {
  private final PhoneBindModule module;

  private final Provider<PhoneBindActivity> activityProvider;

  public PhoneBindModule_ProvideBindFailedDialogFactory(PhoneBindModule module,
      Provider<PhoneBindActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GeneralAlertDialogFragment get() {
    // Each get() fetches the activity and calls the module again. Nothing is cached here, so each
    // call's result is whatever the module returns for that call.
    GeneralAlertDialogFragment provided = module.provideBindFailedDialog(activityProvider.get());
    // A null from the module is rejected with a NullPointerException and never handed to the
    // caller, because the provides method is not marked nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
