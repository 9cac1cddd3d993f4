/*
 * Dagger MembersInjector for KKFirebaseMessagingService whose injectMembers does nothing, so the
 * instance passed in is left unchanged.
 */
package com.zenlalia.android.notification.service;

import dagger.MembersInjector;

public final class KKFirebaseMessagingService_MembersInjector implements MembersInjector<KKFirebaseMessagingService> {

  @Override
  public void injectMembers(KKFirebaseMessagingService instance) {
    // No members to inject.
  }
}
