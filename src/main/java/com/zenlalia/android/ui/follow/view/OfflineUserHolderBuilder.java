/*
 * Declares no methods, so implementing it adds no setters.
 */
package com.zenlalia.android.ui.follow.view;

public interface OfflineUserHolderBuilder {
}
