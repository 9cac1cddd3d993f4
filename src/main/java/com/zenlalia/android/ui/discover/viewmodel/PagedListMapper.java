/*
 * Pulls the paged list out of a Listing. The single shared instance keeps no state, so every
 * caller can reuse it.
 */
package com.zenlalia.android.ui.discover.viewmodel;

import androidx.arch.core.util.Function;

import com.zenlalia.android.repository.paging.Listing;

final class PagedListMapper<I, O> implements Function
{
    public static final PagedListMapper instance = new PagedListMapper();

    @Override
    public Object apply(Object obj)
    {
        return ((Listing)obj).getPagedList();
    }
}
