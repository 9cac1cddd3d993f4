/*
 * Injects nothing into DepositActivity, because injectMembers has an empty body.
 */
package com.zenlalia.android.ui.deposit;

import dagger.MembersInjector;

public final class DepositActivity_MembersInjector implements MembersInjector<DepositActivity> {
  @Override
  public void injectMembers(DepositActivity instance) {
  }
}
