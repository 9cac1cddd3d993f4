/*
 * Satisfies Dagger's MembersInjector contract for HotCampaignFragment, but injectMembers changes
 * nothing on the instance.
 */
package com.zenlalia.android.ui.campaign.hot;

import dagger.MembersInjector;

public final class HotCampaignFragment_MembersInjector implements MembersInjector<HotCampaignFragment> {
  @Override
  public void injectMembers(HotCampaignFragment instance) {
    // Nothing to inject
  }
}
