/*
 * Declares no methods; SingleRoomHolder_ implements it as its builder type.
 */
package com.zenlalia.android.ui.discover.view;

public interface SingleRoomHolderBuilder {
}
