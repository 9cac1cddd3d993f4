/*
 * Declares chainable setters for an image-and-hint list model: a drawable resource, a string
 * resource and nullable id text. Each setter returns the builder.
 */
package com.zenlalia.android.ui.follow.view;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public interface ImageHintHolderBuilder {

    ImageHintHolderBuilder setImageRes(@DrawableRes int imageRes);
    ImageHintHolderBuilder setHintRes(@StringRes int hintRes);

    ImageHintHolderBuilder setIdText(@Nullable CharSequence charSequence);
}
