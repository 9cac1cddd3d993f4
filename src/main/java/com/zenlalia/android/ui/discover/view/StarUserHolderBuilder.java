/*
 * An empty interface that declares no methods or constants at all.
 */
package com.zenlalia.android.ui.discover.view;

public interface StarUserHolderBuilder {
}
