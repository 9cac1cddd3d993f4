/*
 * Satisfies Dagger's member-injection contract for the permission alert dialog fragment, leaving
 * every field of the instance untouched.
 */
package com.zenlalia.android.ui.config;

import dagger.MembersInjector;

public final class PermissionAlertDialogFragment_MembersInjector implements
        MembersInjector<PermissionAlertDialogFragment> {
  @Override
  public void injectMembers(PermissionAlertDialogFragment instance) {
    // Nothing to inject
  }
}
