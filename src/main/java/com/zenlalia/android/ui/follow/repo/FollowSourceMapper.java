/*
 * Turns a FollowDataSource into one of its state values through the androidx arch Function
 * interface. The selector chooses the state: 0 returns the network state and 1 returns the
 * initial-load state. The two shared static instances cover these two selectors.
 */
package com.zenlalia.android.ui.follow.repo;

import androidx.arch.core.util.Function;

import com.zenlalia.android.ui.follow.repo.data.FollowDataSource;

// Maps a FollowDataSource to one of its states; the selector picks which one.
public final class FollowSourceMapper<I, O> implements Function {
    public final int selector;

    public FollowSourceMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object input) {
        // Any selector other than 0 or 1 reaches throw null, which raises a NullPointerException
        // on every apply call.
        switch (selector) {
            case 0:
                return ((FollowDataSource) input).getNetworkState();
            case 1:
                return ((FollowDataSource) input).getInitialLoadState();
            default:
                throw null;
        }
    }

    public static final FollowSourceMapper networkStateMapper = new FollowSourceMapper<>(0);
    public static final FollowSourceMapper initialLoadStateMapper = new FollowSourceMapper<>(1);
}
