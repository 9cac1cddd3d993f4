/*
 * Reads one state out of a Listing. The shared networkState instance returns the listing's network
 * state and refreshState returns its refresh state, chosen by the int fixed at construction.
 */
package com.zenlalia.android.ui.discover.viewmodel;

import androidx.arch.core.util.Function;

import com.zenlalia.android.repository.paging.Listing;

public final class ListingStateMapper<I, O> implements Function
{
    public static final ListingStateMapper networkState = new ListingStateMapper(0);
    public static final ListingStateMapper refreshState = new ListingStateMapper(1);
    // 0 maps to the network state, 1 to the refresh state
    public final int switching_field;

    public ListingStateMapper(int i)
    {
        switching_field = i;
    }

    @Override
    public final Object apply(Object obj)
    {
        switch (switching_field)
        {
        case 0:
            return ((Listing)obj).getNetworkState();

        case 1:
            return ((Listing)obj).getRefreshState();
        }
        // Any switching_field value other than 0 or 1 reaches this line, so apply throws
        // NullPointerException instead of returning.
        throw null;
    }

}
