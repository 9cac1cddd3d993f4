/*
 * Chainable setters for a header model: either header data or a string-resource title, each
 * returning the builder.
 */
package com.zenlalia.android.ui.discover.view;

import androidx.annotation.StringRes;

import com.zenlalia.android.ui.discover.view.model.HeaderData;

import org.jetbrains.annotations.NotNull;

public interface HeaderHolderBuilder {

    HeaderHolderBuilder setHeaderData(@NotNull HeaderData headerData);

    HeaderHolderBuilder setTitleRes(@StringRes int titleRes);
}
