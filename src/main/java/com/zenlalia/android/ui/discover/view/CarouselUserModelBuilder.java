package com.zenlalia.android.ui.discover.view;

/**
 * Empty interface implemented by CarouselUserModel_; it requires no methods.
 */
public interface CarouselUserModelBuilder {
}
