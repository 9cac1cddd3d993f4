/*
 * Dagger members injector for the campaign fragment whose injectMembers leaves the instance
 * unchanged.
 */
package com.zenlalia.android.ui.campaign;

import dagger.MembersInjector;

public final class CampaignFragment_MembersInjector implements MembersInjector<CampaignFragment> {
    @Override
    public void injectMembers(CampaignFragment instance) {
    }
}
