/*
 * Function that returns the paged list of its Listing input; INSTANCE is a shared instance, since
 * the class holds no state.
 */
package com.zenlalia.android.ui.dialog.userlist.viewmodel;

import androidx.arch.core.util.Function;

import com.zenlalia.android.repository.paging.Listing;

final class PagedListSelector<I, O> implements Function {
    public static final PagedListSelector INSTANCE = new PagedListSelector<>();
    @Override
    public Object apply(Object input) {
        return ((Listing) input).getPagedList();
    }
}
