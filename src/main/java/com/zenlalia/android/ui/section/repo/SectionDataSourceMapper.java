/*
 * Maps a SectionDataSource to one of its two state values, chosen by kind: kind 0 reads
 * getInitialState and kind 1 reads getAfterState.
 */
package com.zenlalia.android.ui.section.repo;

import androidx.arch.core.util.Function;

import com.zenlalia.android.ui.section.repo.data.SectionDataSource;

public final class SectionDataSourceMapper<I, O> implements Function {
	/**
	 * Shared instances let callers pick a mapping by field instead of by raw kind number.
	 */
	public static final SectionDataSourceMapper initialKeyMapper = new SectionDataSourceMapper<>(0);
	public static final SectionDataSourceMapper nextKeyMapper = new SectionDataSourceMapper<>(1);
	/**
	 * Fixed at construction and read on every apply; only 0 and 1 are handled, and any other value
	 * makes apply throw.
	 */
	public final int kind;

	@Override
	public final Object apply(final Object input) {
		switch (this.kind) {
			case 0: {
				return ((SectionDataSource) input).getInitialState();
			}
			case 1: {
				return ((SectionDataSource) input).getAfterState();
			}
			default: {
				throw null;
			}
		}
	}

	public SectionDataSourceMapper(int kind) {
		this.kind = kind;
	}
}
