/*
 * Dagger members injector for DiscoverFragment whose injectMembers leaves the instance unchanged.
 */
package com.zenlalia.android.ui.discover;

import dagger.MembersInjector;

public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {

    @Override
    public void injectMembers(DiscoverFragment instance) {
    }

}
