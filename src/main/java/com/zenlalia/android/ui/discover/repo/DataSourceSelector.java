/*
 * Reads one state value from a DiscoverDataSource, chosen by the integer selector: 0, as in
 * LOAD_TOTAL_SELECTOR, returns getInitialState, and 1, as in LOAD_PAGE_SELECTOR, returns
 * getNetworkState.
 */
package com.zenlalia.android.ui.discover.repo;

import androidx.arch.core.util.Function;

import com.zenlalia.android.ui.discover.repo.data.DiscoverDataSource;

public final class DataSourceSelector<I, O> implements Function {
    public static final DataSourceSelector LOAD_TOTAL_SELECTOR = new DataSourceSelector<>(0);
    public static final DataSourceSelector LOAD_PAGE_SELECTOR = new DataSourceSelector<>(1);
    public final int selector;

    @Override
    public final Object apply(Object inputData) {
        switch (selector) {
            case 0:
                return ((DiscoverDataSource) inputData).getInitialState();
            case 1:
                return ((DiscoverDataSource) inputData).getNetworkState();
            // Selectors other than 0 and 1 make apply throw a NullPointerException.
            default:
                throw null;
        }
    }

    public DataSourceSelector(int selector) {
        this.selector = selector;
    }

}
