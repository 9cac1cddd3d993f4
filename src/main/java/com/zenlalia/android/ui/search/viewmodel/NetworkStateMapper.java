/*
 * A shared function that returns the network-state part of a Listing. An input that is not a
 * Listing makes the cast throw.
 */
package com.zenlalia.android.ui.search.viewmodel;

import androidx.arch.core.util.Function;

import com.zenlalia.android.repository.paging.Listing;

final class NetworkStateMapper<I, O> implements Function {
   public static final NetworkStateMapper INSTANCE = new NetworkStateMapper();

   @Override
   public final Object apply(Object listing) {
      return ((Listing)listing).getNetworkState();
   }
}
