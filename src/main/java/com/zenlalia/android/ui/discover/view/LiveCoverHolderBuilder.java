package com.zenlalia.android.ui.discover.view;

/**
 * Empty; LiveCoverHolder_ implements it, but it adds no builder methods of its own.
 */
public interface LiveCoverHolderBuilder {
}
