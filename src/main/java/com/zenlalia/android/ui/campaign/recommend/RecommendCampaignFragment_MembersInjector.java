/*
 * Fulfils Dagger's MembersInjector contract for RecommendCampaignFragment, but injectMembers
 * leaves the instance untouched.
 */
package com.zenlalia.android.ui.campaign.recommend;

import dagger.MembersInjector;

public final class RecommendCampaignFragment_MembersInjector implements MembersInjector<RecommendCampaignFragment> {
  @Override
  public void injectMembers(RecommendCampaignFragment instance) {
    // Nothing to inject
  }
}
