/*
 * Extracts the paged list from a Listing; the shared INSTANCE holds no state, so one object can
 * serve all uses.
 */
package com.zenlalia.android.ui.section.viewmodel;

import androidx.arch.core.util.Function;

import com.zenlalia.android.repository.paging.Listing;

final class PagedListMapper<I, O> implements Function {
	public static final PagedListMapper INSTANCE = new PagedListMapper<>();

	@Override
	public Object apply(final Object input) {
		return ((Listing) input).getPagedList();
	}
}
