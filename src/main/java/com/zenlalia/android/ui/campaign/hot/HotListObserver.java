/*
 * Passes each value emitted to this observer on to the fragment's view controller through setData,
 * after logging it at debug level with Timber.
 */
package com.zenlalia.android.ui.campaign.hot;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import timber.log.Timber;

final class HotListObserver<T> implements Observer {
   final HotCampaignFragment fragment;

   HotListObserver(HotCampaignFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      // A value that is not an ArrayList fails this cast with ClassCastException, while null gets
      // through the cast.
      ArrayList list = (ArrayList)value;
      Timber.d("hotListLiveData " + list);
      HotCampaignFragment.accessViewController(this.fragment).setData(list);
   }
}
