/*
 * Relays each value this observer receives to the recommend fragment's view controller through
 * setData, after logging it at debug level.
 */
package com.zenlalia.android.ui.campaign.recommend;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import timber.log.Timber;

final class RecommendListObserver<T> implements Observer {
   final RecommendCampaignFragment fragment;

   RecommendListObserver(RecommendCampaignFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      // A value that is not an ArrayList fails this cast with ClassCastException, while null
      // passes through unchanged.
      ArrayList list = (ArrayList)value;
      Timber.d("recommendListLiveData " + list);
      RecommendCampaignFragment.accessViewController(this.fragment).setData(list);
   }
}
