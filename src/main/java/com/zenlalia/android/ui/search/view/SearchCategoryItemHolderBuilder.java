/*
 * Builder type for the category item model; it declares no setters.
 */
package com.zenlalia.android.ui.search.view;

public interface SearchCategoryItemHolderBuilder {
}
