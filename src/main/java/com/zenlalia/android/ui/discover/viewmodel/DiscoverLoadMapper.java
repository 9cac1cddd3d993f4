/*
 * Turns an incoming String into a fresh listing from the view model's repository. The string's
 * content does not affect the request, and the listing is always fetched with the argument 10.
 */
package com.zenlalia.android.ui.discover.viewmodel;

import androidx.arch.core.util.Function;

final class DiscoverLoadMapper<I, O> implements Function
{
    /**
     * Set once by the constructor; its repository supplies every listing that apply returns.
     */
    final DiscoverViewModel viewModel;

    @Override
    public Object apply(Object obj)
    {
        String s = (String)obj;
        return viewModel.getRepo$app_productionRelease().fetchListing(10);
    }

    DiscoverLoadMapper(DiscoverViewModel discoverviewmodel)
    {
        viewModel = discoverviewmodel;
    }
}
