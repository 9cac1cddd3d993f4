/*
 * Satisfies Dagger's member-injection contract for the broadcast config activity while setting no
 * fields on it.
 */
package com.zenlalia.android.ui.config;

import dagger.MembersInjector;

public final class BroadcastConfigActivity_MembersInjector implements
        MembersInjector<BroadcastConfigActivity> {
  @Override
  public void injectMembers(BroadcastConfigActivity instance) {
    // Nothing to inject
  }
}
