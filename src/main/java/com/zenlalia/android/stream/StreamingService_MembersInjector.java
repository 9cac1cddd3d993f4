/*
 * MembersInjector for StreamingService whose injectMembers leaves the given instance untouched.
 */
package com.zenlalia.android.stream;

import dagger.MembersInjector;

public final class StreamingService_MembersInjector implements MembersInjector<StreamingService> {

  @Override
  public void injectMembers(StreamingService instance) {
    // No members to inject.
  }
}
