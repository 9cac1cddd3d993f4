package com.zenlalia.android.ui.discover.view;

/**
 * Empty; PlaceHolder_ implements it, but it adds no builder methods of its own.
 */
public interface PlaceHolderBuilder {
}
