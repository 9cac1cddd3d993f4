/*
 * Marker type for the deposit info row model; it declares no methods.
 */
package com.zenlalia.android.ui.deposit.view;

public interface InfoHolderBuilder {
}
