/*
 * Declares chainable setters for a header list model: header data, a string resource for the
 * title, and nullable id text. Each setter returns the builder so calls can be chained.
 */
package com.zenlalia.android.ui.follow.view;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zenlalia.android.ui.discover.view.model.HeaderData;

import org.jetbrains.annotations.NotNull;

public interface HeaderTopSpacingHolderBuilder {

    HeaderTopSpacingHolderBuilder setHeaderData(@NotNull HeaderData headerData);

    HeaderTopSpacingHolderBuilder setTitleRes(@StringRes int titleRes);

    HeaderTopSpacingHolderBuilder setIdText(@Nullable CharSequence charSequence);
}
