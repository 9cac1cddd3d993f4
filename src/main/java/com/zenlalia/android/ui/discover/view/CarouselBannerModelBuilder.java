/*
 * Declares no members; CarouselBannerModel_ lists it among its implemented interfaces.
 */
package com.zenlalia.android.ui.discover.view;

public interface CarouselBannerModelBuilder {
}
