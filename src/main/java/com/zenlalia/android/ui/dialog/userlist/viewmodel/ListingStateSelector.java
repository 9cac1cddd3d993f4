/*
 * Selects one state value from a Listing, picking the getter by the integer selector: 0, as in
 * NETWORK_STATE, reads getNetworkState and 1, as in REFRESH_STATE, reads getRefreshState.
 */
package com.zenlalia.android.ui.dialog.userlist.viewmodel;

import androidx.arch.core.util.Function;

import com.zenlalia.android.repository.paging.Listing;

public final class ListingStateSelector<I, O> implements Function {

    public static final ListingStateSelector NETWORK_STATE = new ListingStateSelector<>(0);
    public static final ListingStateSelector REFRESH_STATE = new ListingStateSelector<>(1);
    public final int selector;

    @Override
    public final Object apply(Object input) {
        switch (selector) {
            case 0:
                return ((Listing) input).getNetworkState();
            case 1:
                return ((Listing) input).getRefreshState();
            // Any other selector reaches here, and apply throws a NullPointerException.
            default:
                throw null;
        }
    }

    public ListingStateSelector(int selector) {
        this.selector = selector;
    }
}
