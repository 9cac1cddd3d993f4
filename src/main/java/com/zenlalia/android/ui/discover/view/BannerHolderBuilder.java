/*
 * Empty interface with no methods, constants or supertypes to implement.
 */
package com.zenlalia.android.ui.discover.view;

public interface BannerHolderBuilder {
}
