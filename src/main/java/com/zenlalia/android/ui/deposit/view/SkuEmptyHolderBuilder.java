/*
 * Marker type for the empty SKU row model; it declares no methods.
 */
package com.zenlalia.android.ui.deposit.view;

public interface SkuEmptyHolderBuilder {
}
