/*
 * Empty interface; it declares no methods and extends no other type.
 */
package com.zenlalia.android.ui.discover.view;

public interface CarouselCoverModelBuilder {
}
