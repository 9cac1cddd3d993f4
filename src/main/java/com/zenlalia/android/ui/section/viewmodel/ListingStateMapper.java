/*
 * Maps a Listing to one of its two states by kind: networkStateMapper (kind 0) reads
 * getNetworkState, and refreshStateMapper (kind 1) reads getRefreshState.
 */
package com.zenlalia.android.ui.section.viewmodel;

import androidx.arch.core.util.Function;

import com.zenlalia.android.repository.paging.Listing;

public final class ListingStateMapper<I, O> implements Function {
	public static final ListingStateMapper networkStateMapper = new ListingStateMapper<>(0);
	public static final ListingStateMapper refreshStateMapper = new ListingStateMapper<>(1);
	/**
	 * Set once in the constructor; any value other than 0 or 1 makes apply throw instead of
	 * returning a state.
	 */
	public final int kind;

	@Override
	public final Object apply(final Object input) {
		switch (this.kind) {
			case 0: {
				return ((Listing) input).getNetworkState();
			}
			case 1: {
				return ((Listing) input).getRefreshState();
			}
			default: {
				throw null;
			}
		}
	}

	public ListingStateMapper(int kind) {
		this.kind = kind;
	}
}
