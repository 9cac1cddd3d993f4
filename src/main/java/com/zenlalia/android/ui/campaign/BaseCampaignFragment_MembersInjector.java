/*
 * Dagger members injector for the base campaign fragment whose injectMembers leaves the instance
 * unchanged.
 */
package com.zenlalia.android.ui.campaign;

import dagger.MembersInjector;

public final class BaseCampaignFragment_MembersInjector implements MembersInjector<BaseCampaignFragment> {
    @Override
    public void injectMembers(BaseCampaignFragment instance) {
    }
}
